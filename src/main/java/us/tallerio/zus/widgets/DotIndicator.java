/*
 * Draws a horizontal row of equal circles in one color, then a single circle in the selected color
 * on top of them, placed by a page index plus a fractional offset. The constructors read size,
 * gap, count and colors from XML through initAttributes. Each setter changes one field and
 * redraws. setViewPager takes the dot count from the pager's adapter and registers a listener that
 * moves the selected dot. onMeasure sizes the view to the row when wrap_content is used, and
 * save/restore keeps the shape and color fields in a Bundle that wraps the View's own state.
 */
package us.tallerio.zus.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;

/**
 * A drawable view that indicate ViewPager positions using dots in horizontally.
 */
public class DotIndicator extends View {

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; KEY_SAVED_INSTANCE holds
     * the View's own state nested inside that Bundle.
     */
    private static final String KEY_SAVED_INSTANCE = "saved_instance";
    private static final String KEY_DOT_COUNT = "dot_count";
    private static final String KEY_DOT_SIZE = "dot_size";
    private static final String KEY_DOT_INTERVAL = "dot_interval";
    private static final String KEY_DOT_COLOR = "dot_color";
    private static final String KEY_DOT_SELECTED_COLOR = "dot_selected_color";

    /**
     * Number of circles drawn; zero or less draws nothing at all, including the selected dot.
     */
    private int dotCount;
    /**
     * Gap in pixels between the edges of neighbouring dots; dotSize is each dot's diameter in
     * pixels.
     */
    private float dotInterval;
    private float dotSize;

    /**
     * Only the page listener in setViewPager sets these; the offset is the pager's 0..1 fraction,
     * which lets the selected dot sit between two slots.
     */
    private int currentPosition;
    private float positionOffset;

    @ColorInt
    private int dotColor;
    @ColorInt
    private int dotSelectedColor;

    /**
     * A single Paint is reused for both passes in onDraw, with its color switched between them.
     */
    private Paint paint;

    public DotIndicator(Context context) {
        super(context);

        initAttributes(null, 0, 0);
    }

    /**
     * Converts dp to pixels using the display density and truncates, so at density 2.0 a value of
     * 4dp gives 8px.
     */
    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Read view custom XML attributes
     */
    private void initAttributes(@Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The numeric indexes below are positions in R.styleable.DotIndicator: 1 is the
        // count, 2 the interval, 4 the size, 0 the color and 3 the selected color. Reordering that
        // array changes what each field reads.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DotIndicator, defStyleAttr, defStyleRes);

        try {
            // With no count attribute the row starts empty until setDotCount or setViewPager
            // supplies one.
            this.dotCount = ta.getInteger(1, 0);

            // getDimensionPixelSize rounds the attribute to whole pixels; both interval and size
            // default to 4dp.
            this.dotInterval = ta.getDimensionPixelSize(2, dpToPx(4f));

            this.dotSize = ta.getDimensionPixelSize(4, dpToPx(4f));

            // Both colors are read as resource ids rather than color values, and each id is passed
            // to SkinUtils.getColor.
            this.dotColor = SkinUtils.getColor(ta.getResourceId(0, R.color.description_text));

            this.dotSelectedColor = SkinUtils.getColor(ta.getResourceId(3, R.color.indicator_select_color));
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads above throws.
            ta.recycle();
        }

        this.paint = new Paint();
        this.paint.setAntiAlias(true);

        //Preview in the Studio mode.
        if (isInEditMode() && this.dotCount == 0) {
            // Only the layout editor preview gets four placeholder dots, and only when no count
            // was given.
            this.dotCount = 4;
        }
    }

    @ColorInt
    public int getDotColor() {
        return dotColor;
    }

    public int getDotCount() {
        return dotCount;
    }

    public float getDotInterval() {
        return dotInterval;
    }

    @ColorInt
    public int getDotSelectedColor() {
        return dotSelectedColor;
    }

    public float getDotSize() {
        return dotSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.dotCount <= 0) {
            return;
        }

        // Dots start at the top-left padding corner, and each circle fits a dotSize square.
        float drawPositionX = getPaddingLeft();
        float drawPositionY = getPaddingTop();
        float radius = dotSize / 2f;

        paint.setColor(this.dotColor);

        // Dot i has its left edge at paddingLeft + i * (dotSize + dotInterval); with size 8,
        // interval 4 and no padding the centers fall at 4, 16, 28 and 40.
        for (int index = 0; index < this.dotCount; index++) {
            float dotCenterX = drawPositionX + radius;
            float dotCenterY = drawPositionY + radius;
            canvas.drawCircle(dotCenterX, dotCenterY, radius, paint);

            drawPositionX += this.dotSize + dotInterval;
        }

        // Uses the same step as the row, scaled by position plus offset, so the dot slides between
        // slots: position 1, offset 0.5, size 8, interval 4 gives x = 18 and center 22, halfway
        // between 16 and 28.
        drawPositionX = getPaddingLeft() + (this.currentPosition + this.positionOffset) * (this.dotSize + this.dotInterval);
        drawPositionY = getPaddingTop();
        float selectedDotCenterX = drawPositionX + radius;
        float selectedDotCenterY = drawPositionY + radius;

        // Drawn after the row so it covers the base dot beneath it.
        paint.setColor(this.dotSelectedColor);
        canvas.drawCircle(selectedDotCenterX, selectedDotCenterY, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Obtain the actual allotted sizes
        int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int desiredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Content width is n diameters plus n - 1 gaps: 4 dots of size 8 with interval 4 give 32 +
        // 12 = 44; with zero dots the result is negative, hence the clamps below.
        int calculatedWidth = (int) (this.dotSize * this.dotCount + this.dotInterval * (this.dotCount - 1));
        int calculatedHeight = (int) this.dotSize;

        calculatedWidth = Math.max(0, calculatedWidth);
        calculatedHeight = Math.max(0, calculatedHeight);

        // Only AT_MOST (wrap_content) uses the content size plus padding; EXACTLY and UNSPECIFIED
        // both take the spec's size as is.
        int measuredWidth = (widthMode == MeasureSpec.AT_MOST) ? calculatedWidth + getPaddingLeft() + getPaddingRight() : desiredWidth;
        int measuredHeight = (heightMode == MeasureSpec.AT_MOST) ? calculatedHeight + getPaddingTop() + getPaddingBottom() : desiredHeight;

        setMeasuredDimension(
                measuredWidth,
                measuredHeight
        );
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle like the one onSaveInstanceState builds is unpacked; any other state goes
        // to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            this.dotCount = bundle.getInt(KEY_DOT_COUNT);
            this.dotSize = bundle.getFloat(KEY_DOT_SIZE);
            this.dotInterval = bundle.getFloat(KEY_DOT_INTERVAL);
            this.dotColor = bundle.getInt(KEY_DOT_COLOR);
            this.dotSelectedColor = bundle.getInt(KEY_DOT_SELECTED_COLOR);

            // The superclass receives exactly the state it produced, not the wrapping Bundle.
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SAVED_INSTANCE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SAVED_INSTANCE, superState);
        bundle.putInt(KEY_DOT_COUNT, this.dotCount);
        bundle.putFloat(KEY_DOT_SIZE, this.dotSize);
        bundle.putFloat(KEY_DOT_INTERVAL, this.dotInterval);
        bundle.putInt(KEY_DOT_COLOR, this.dotColor);
        bundle.putInt(KEY_DOT_SELECTED_COLOR, this.dotSelectedColor);

        return bundle;
    }

    public void setDotColor(@ColorInt int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    /**
     * Only invalidate() is called here, so a new count is drawn but the view is not remeasured by
     * this call.
     */
    public void setDotCount(@IntRange(from = 0) int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotInterval(@FloatRange(from = 0f) float dotInterval) {
        this.dotInterval = dotInterval;
        invalidate();
    }

    public void setDotSelectedColor(@ColorInt int dotSelectedColor) {
        this.dotSelectedColor = dotSelectedColor;
        invalidate();
    }

    public void setDotSize(@FloatRange(from = 0f) float dotSize) {
        this.dotSize = dotSize;
        invalidate();
    }

    /**
     * A null pager is ignored, and the count is read once from the adapter as it is at call time.
     */
    public void setViewPager(final ViewPager viewPager, final boolean scrollUpdates) {
        if (viewPager == null) {
            return;
        }

        if (viewPager.getAdapter() != null) {
            //Manually populate the dots base on number of pages of the View Pager
            setDotCount(viewPager.getAdapter().getCount());
        }

        // scrollUpdates picks the driving callback: true follows onPageScrolled on every frame
        // with a fractional offset, so the dot glides; false jumps on onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!scrollUpdates) {
                    return;
                }

                DotIndicator.this.currentPosition = position;
                DotIndicator.this.positionOffset = positionOffset;
                // postInvalidate schedules the redraw from the listener's thread without having to
                // touch the view directly.
                postInvalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (scrollUpdates) {
                    return;
                }

                DotIndicator.this.currentPosition = position;
                // The offset is reset to zero so the dot sits exactly on the selected page's slot.
                DotIndicator.this.positionOffset = 0f;
                postInvalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each constructor passes its own style arguments to initAttributes; the one-argument form
     * passes null attrs, so only defaults apply.
     */
    public DotIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs, 0, 0);
    }

    public DotIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument View constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DotIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(attrs, defStyleAttr, defStyleRes);
    }


}
