/*
 * Measures a FrameLayout as a square whose side comes from either the width spec or the height
 * spec, clamped to optional maximum and minimum sizes. readAttributes stores the bounds and the
 * spec choice once. onMeasure then picks the spec, clamps it and gives the same spec to
 * FrameLayout for both dimensions.
 */
package us.tallerio.zus.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import us.tallerio.zus.R;


public class BoundedFrameLayout extends FrameLayout {
    private static final int MODE_WIDTH = 0;
    private static final int MODE_HEIGHT = 1;
    
    /**
     * Bounds are in pixels; the default of -1, or any value of 0 or less, turns that bound off.
     */
    private int maxSize;
    private int minSize;
    /**
     * 0 selects the width spec; any other value selects the height spec.
     */
    private int useHeight;

    public BoundedFrameLayout(@NonNull Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public BoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public BoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BoundedFrameLayout, defStyleAttr, defStyleRes);

        // attribute indices: 0 max size, 1 min size, 2 spec to use
        useHeight = ta.getInt(2, MODE_WIDTH);
        maxSize = ta.getDimensionPixelSize(0, -1);
        minSize = ta.getDimensionPixelSize(1, -1);

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Despite its name, this holds the height spec whenever useHeight is not MODE_WIDTH.
        int newWidthSpec = useHeight == MODE_WIDTH ? widthMeasureSpec : heightMeasureSpec;

        // A spec larger than the maximum becomes EXACTLY maxSize: with maxSize 300px and an
        // AT_MOST 500px spec, the result is 300x300.
        if (maxSize > 0 && View.MeasureSpec.getSize(newWidthSpec) > maxSize) {
            newWidthSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY);
            super.onMeasure(newWidthSpec, newWidthSpec);
            return;
        }

        if (minSize > 0 && View.MeasureSpec.getSize(newWidthSpec) < minSize)
            newWidthSpec = MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY);

        // Within the bounds, the original spec, mode included, is passed for both dimensions, so
        // the layout stays square.
        super.onMeasure(newWidthSpec, newWidthSpec);
    }
}
