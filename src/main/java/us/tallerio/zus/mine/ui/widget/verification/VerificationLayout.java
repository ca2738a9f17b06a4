/*
 * Base view for one checkable input row. It inflates a shared frame with a title, an optional
 * icon, a verification message and a container, and reads its styled attributes. The subclass then
 * adds its input through initChildViews and addVerifyView. checkInvaild asks either an attached
 * VerificationCheck or the subclass whether the input is invalid, and applyVerification switches
 * the visibility of the title, the message and the icon to match.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;

/**
 * 验证基础界面
 */

public abstract class VerificationLayout<Value, Result> extends FrameLayout implements VerificationView<Value, Result> {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_verify)
    VerifyTextView mTvVerify;
    @InjectView(R.id.container)
    FrameLayout mContainer;
    @InjectView(R.id.img_icon)
    ImageView mImgIcon;

    /**
     * When true, an invalid result replaces the title with the verification text, and a valid
     * result swaps them back.
     */
    private boolean swapOnVerify;
    /**
     * For iconResId, a value of -1 means the attribute was not given. Icon handling below checks this before
     * touching mImgIcon.
     */
    private int iconResId = -1;
    private int titleColor = -1;
    protected VerificationCheck check;

    public VerificationLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public VerificationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerificationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_verification_layout, this);
        ButterKnife.inject(this);

        // Attributes are read by position in the VerificationLayout styleable: 0 is the title, 1
        // is swapOnVerify, 2 is the title color and 3 is the icon. The array is recycled in
        // finally even if a read throws.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.VerificationLayout);
        String title;
        boolean hasTitleColor;
        try {
            title = t.getString(0);
            swapOnVerify = t.getBoolean(1, false);
            iconResId = t.getResourceId(3, -1);
            titleColor = t.getColor(2, -1);
            hasTitleColor = t.hasValue(2);
        } finally {
            t.recycle();
        }
        mTvTitle.setText(title);
        if (iconResId != -1) {
            mImgIcon.setImageResource(iconResId);
            mImgIcon.setVisibility(VISIBLE);
        }
        // hasValue is needed because the -1 default is also a real color, opaque white
        // (0xFFFFFFFF), so titleColor alone cannot tell whether the attribute was set.
        if (hasTitleColor) {
            mTvTitle.setTextColor(titleColor);
        }

        // Runs from the constructor after injection, so subclasses can use the views here, but
        // their own field initializers have not run yet at this point.
        initChildViews(context);
    }

    abstract void initChildViews(Context context);

    public void addVerifyView(View view) {
        mContainer.addView(view);
    }

    /**
     * INVALID and INVALID_PHOTO count as failures, and any other value counts as passing.
     * INVISIBLE rather than GONE keeps each view's space, so the row's size does not change when
     * they swap.
     */
    protected void applyVerification(Verification verification) {
        if (verification == Verification.INVALID || verification == Verification.INVALID_PHOTO) {
            mTvVerify.showVerification(verification);
            if (swapOnVerify) {
                mTvTitle.setVisibility(INVISIBLE);
                mTvVerify.setVisibility(VISIBLE);
            }
            if (iconResId != -1) {
                mImgIcon.setVisibility(INVISIBLE);
            }
        } else {
            mTvVerify.setVisibility(INVISIBLE);
            if (swapOnVerify) {
                mTvTitle.setVisibility(VISIBLE);
                mTvVerify.setVisibility(INVISIBLE);
            }
            if (iconResId != -1) {
                mImgIcon.setVisibility(VISIBLE);
            }
        }
    }


    public VerificationCheck getCheck() {
        return check;
    }

    public void setCheck(VerificationCheck check) {
        this.check = check;
    }

    abstract boolean isVerifyInvalid();

    @Override
    public boolean checkInvaild() {
        // An attached check takes precedence over the subclass test. Only INVALID or VERIFIED are
        // applied here, and the method returns true when the input failed.
        boolean result = getCheck() != null ? getCheck().isVerifyInvalid() : isVerifyInvalid();
        if (result) {
            applyVerification(Verification.INVALID);
        } else {
            applyVerification(Verification.VERIFIED);
        }
        return result;
    }

    @Override
    public void setIconClick(OnClickListener listener) {
        if (iconResId != -1) {
            mImgIcon.setOnClickListener(listener);
        }
    }
}
