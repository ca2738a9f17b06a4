/*
 * Provides the shared frame for a labelled form field that can flag itself as invalid. init
 * inflates a title, an error text, an optional icon and a container, reads the vv* attributes,
 * then asks the subclass to put its own input view into the container. checkInvalid decides
 * validity through a VerifyChecker when one is set and otherwise through the subclass.
 * applyVerification then swaps the error text against the title and icon.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.zus.R;

public abstract class BaseVerificationView<Value, Result> extends FrameLayout implements Verifiable<Value, Result> {
    private FrameLayout container;
    private TextView titleView;
    private VerifyTextView verifyView;
    private ImageView iconView;

    /**
     * When true, the error text takes the title's place while the field is invalid, and the title
     * comes back once it is valid.
     */
    private boolean titleMode;

    /**
     * -1 means no vvIcon was given; the icon view is then never shown, hidden or wired to a click.
     */
    private int iconResId = -1;

    protected VerifyChecker checker;

    public BaseVerificationView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BaseVerificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseVerificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void setIconClick(OnClickListener l) {
        if (iconResId != -1) {
            iconView.setOnClickListener(l);
        }
    }

    /**
     * Called from init, which the constructors run, so it executes before subclass field
     * initialisers. Subclass fields assigned here must not carry initialisers, or the assignment
     * is overwritten. Implementations add their view with addVerifyView.
     */
    abstract void initVerifyView(Context context, ViewGroup parent);

    abstract boolean isVerifyInvalid();


    /**
     * Only INVALID and INVALID_PHOTO count as failures; every other state hides the error text and
     * restores the title and icon.
     */
    protected void applyVerification(Verification verification) {
        if (verification == Verification.INVALID || verification == Verification.INVALID_PHOTO) {
            //invalid
            verifyView.showVerification(verification);
            if (titleMode) {
                titleView.setVisibility(INVISIBLE);
                verifyView.setVisibility(VISIBLE);
            }
            if (iconResId != -1) {
                iconView.setVisibility(INVISIBLE);
            }
        } else {
            //valid
            verifyView.setVisibility(INVISIBLE);
            if (titleMode) {
                titleView.setVisibility(VISIBLE);
                verifyView.setVisibility(INVISIBLE);
            }
            if (iconResId != -1) {
                iconView.setVisibility(VISIBLE);
            }
        }
    }

    public void addVerifyView(View view) {
        container.addView(view);
    }

    @Override
    public boolean checkInvalid() {
        boolean invalid;
        // A checker set with setCheck takes precedence over the subclass's own emptiness test.
        if (getCheck() != null) {
            invalid = getCheck().isVerifyInvalid();
        } else {
            invalid = isVerifyInvalid();
        }
        if (invalid) {
            applyVerification(Verification.INVALID);
        } else {
            applyVerification(Verification.VERIFIED);
        }
        return invalid;
    }

    /**
     * The layout is inflated before the findViewById calls that depend on it, and the attribute
     * array is recycled in finally even if reading fails.
     */
    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_verification_layout, this);

        String title = "";
        int titleColor = -1;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerificationView);

        try {
            title = array.getString(R.styleable.VerificationView_vvTitle);
            titleMode = array.getBoolean(R.styleable.VerificationView_vvTitleMode, false);
            iconResId = array.getResourceId(R.styleable.VerificationView_vvIcon, -1);
            titleColor = array.getColor(R.styleable.VerificationView_vvTitleColor, -1);
        } finally {
            array.recycle();
        }

        titleView = (TextView) findViewById(R.id.txt_title);
        verifyView = (VerifyTextView) findViewById(R.id.tv_verify);
        container = (FrameLayout) findViewById(R.id.container);
        iconView = (ImageView) findViewById(R.id.img_icon);

        titleView.setText(title);

        if (iconResId != -1) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(VISIBLE);
        }

        if (titleColor != -1) {
            titleView.setTextColor(titleColor);
        }

        // Runs last so the container already exists and the title, icon and colour are set up.
        initVerifyView(context, container);
    }


    public void setCheck(VerifyChecker check) {
        this.checker = check;
    }

    public VerifyChecker getCheck() {
        return this.checker;
    }
}
