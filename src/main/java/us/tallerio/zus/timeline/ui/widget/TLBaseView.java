package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * A timeline card as a view: it inflates the card's layout, binds the card's views, and shows the
 * card's data when it is set.
 */
public abstract class TLBaseView<T> extends FrameLayout {
    protected T data;

    /**
     * Kept between binds, so each bind clears it before building its text.
     */
    protected final SpannableStringBuilder textBuilder = new SpannableStringBuilder();

    public TLBaseView(@NonNull Context context) {
        this(context, null);
    }

    public TLBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TLBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.inject(this);
    }

    public void setData(T data) {
        this.data = data;
        bindData();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void bindData();
}
