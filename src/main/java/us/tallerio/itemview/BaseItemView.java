package us.tallerio.itemview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * A settings row: it reads its attributes, inflates its layout into itself and binds the views,
 * in that order, while it is constructed. A thin divider runs along its bottom unless turned off.
 */
public abstract class BaseItemView extends FrameLayout {

    private final Paint dividerPaint = new Paint();
    private boolean dividerEnabled = true;

    public BaseItemView(@NonNull final Context context) {
        this(context, null);
    }

    public BaseItemView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemView(@NonNull final Context context, @Nullable final AttributeSet attrs,
                        @AttrRes final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseItemView(@NonNull final Context context, @Nullable final AttributeSet attrs,
                        @AttrRes final int defStyleAttr, @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
        dividerPaint.setColor(0x1F808080);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true);
        initViews();
    }

    @CallSuper
    protected void loadAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs,
                                  @AttrRes final int defStyleAttr, @StyleRes final int defStyleRes) {
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    @CallSuper
    protected void initViews() {
    }

    /** Called once the views are found and show their state. */
    @CallSuper
    protected void onViewsBound() {
    }

    protected View findView(@IdRes final int id) {
        return findViewById(id);
    }

    public void setDividerEnable(final boolean enabled) {
        dividerEnabled = enabled;
        invalidate();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerEnabled) {
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
    }
}
