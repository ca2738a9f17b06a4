/*
 * Text view that limits the size of its compound drawables to a maximum width and height taken
 * from the CompoundDrawableTextView styleable. It shrinks each drawable while keeping its aspect
 * ratio. Each constructor reads the limits once, and when either is positive, the drawables
 * already set by the superclass are resized. Every later setCompoundDrawables call sends each
 * drawable through the same resize before the superclass stores it.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import us.tallerio.zus.R;


public class CompoundDrawableTextView extends AppCompatTextView {
    /**
     * Pixel limits, -1 when the attribute is absent; a value not above zero means no limit on that
     * axis.
     */
    private int maxWidth;
    private int maxHeight;

    public CompoundDrawableTextView(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public CompoundDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public CompoundDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompoundDrawableTextView, defStyleAttr, defStyleRes);
        try {
            maxWidth = a.getDimensionPixelSize(1, -1);
            maxHeight = a.getDimensionPixelSize(0, -1);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading a dimension
            // throws.
            a.recycle();
        }
        if (maxWidth > 0 || maxHeight > 0) {
            resizeCompoundDrawables();
        }
    }

    private void resizeCompoundDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable d : drawables) {
            resizeDrawable(d);
        }
        // Goes through the overridden setter, which resizes again; drawables already within the
        // limits come out unchanged, so the repeat is harmless.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private void resizeDrawable(Drawable d) {
        if (d == null) return;
        Rect bounds = d.getBounds();
        // Height per unit of width, used to keep the proportions when one side is clamped.
        float ratio = (float) bounds.height() / bounds.width();
        float drawableWidth = bounds.width(), drawableHeight = bounds.height();
        // Width is clamped first, then height. Example: 200x100 bounds with max width 100 and max
        // height 40 gives ratio 0.5, then 100x50, then 80x40.
        if (maxWidth > 0 && drawableWidth > maxWidth) {
            drawableWidth = maxWidth;
            drawableHeight = drawableWidth * ratio;
        }
        if (maxHeight > 0 && drawableHeight > maxHeight) {
            drawableHeight = maxHeight;
            drawableWidth = drawableHeight / ratio;
        }
        // Left and top stay fixed, so the drawable shrinks toward its top-left corner.
        bounds.right = bounds.left + Math.round(drawableWidth);
        bounds.bottom = bounds.top + Math.round(drawableHeight);
        d.setBounds(bounds);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        resizeDrawable(left);
        resizeDrawable(top);
        resizeDrawable(right);
        resizeDrawable(bottom);
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
