/*
 * Reads a square mode plus optional maximum and minimum sizes from styled attributes when
 * constructed. During measuring it takes either the width or the height measure spec and clamps
 * that spec's size to those bounds. It then hands the same spec to FrameLayout for both
 * dimensions, so the layout comes out square.
 */
package us.tallerio.zus.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import us.tallerio.zus.R;


/**
 * A {@link FrameLayout} that can force a square aspect ratio.
 */
public class SquareFrameLayout extends FrameLayout {
    /**
     * Any stored mode other than this value falls through to the height spec in onMeasure.
     */
    private static final int MODE_WIDTH = 0;
    private static final int MODE_HEIGHT = 1;

    private int squareMode;
    /**
     * Holds -1 when the attribute is absent, and onMeasure ignores any bound that is not positive.
     */
    private int maxSize;
    private int minSize;

    public SquareFrameLayout(@NonNull Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // The defaults come from the given style attribute and style resource, which are 0 in the
        // shorter constructors.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.SquareFrameLayout, defStyleAttr, defStyleRes);

        // The indices 0, 1 and 2 are positions in the SquareFrameLayout styleable array, not
        // attribute IDs.
        squareMode = array.getInt(2, MODE_WIDTH);
        maxSize = array.getDimensionPixelSize(0, -1);
        minSize = array.getDimensionPixelSize(1, -1);

        // The TypedArray is shared and must be recycled once the values are copied into fields.
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = squareMode == MODE_WIDTH ? widthMeasureSpec : heightMeasureSpec;

        // The maximum is checked first. With maxSize 200 and a spec size of 300, the spec becomes
        // EXACTLY 200. When neither bound applies, the original spec and its mode pass through
        // unchanged.
        if (maxSize > 0 && MeasureSpec.getSize(size) > maxSize) {
            size = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
        } else if (minSize > 0 && MeasureSpec.getSize(size) < minSize) {
            size = MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY);
        }

        // Using one spec for both axes is what makes the view square.
        super.onMeasure(size, size);
    }
}
