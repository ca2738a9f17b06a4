/*
 * Finds a text size in sp at which a string's measured width or height comes closest to a target
 * pixel count. height or width starts a builder; text, idealPixelSize and optional limits follow,
 * and toSp or toPx runs a bisection over the size range, measuring each candidate with one shared
 * Paint and Rect. text must be set first, since measuring calls text.length(), and the search
 * assumes bounds grow with size.
 */
package us.tallerio.zus.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;

public class TextSizeFinder {

    public static TextSizeFinder height(Context context) {
        return new TextSizeFinder(context, Orientation.Vertical);
    }

    public static TextSizeFinder width(Context context) {
        return new TextSizeFinder(context, Orientation.Horizontal);
    }

    private Context context;
    private String text;
    private int idealPixels;
    private float minTextSize = 12f;
    private float maxTextSize = 144f;
    private float precision = 0.1f;
    private Orientation orientation;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect textBounds = new Rect();
    private boolean debugEnabled;

    private TextSizeFinder(Context context, Orientation orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * The format string is only applied when debug output is on.
     */
    private void debugLog(String fmt, Object... args) {
        if (!debugEnabled) {
            return;
        }

        Log.d("TextSizeCompat", String.format(fmt, args));
    }

    /**
     * Bisection over [minTextSize, maxTextSize] that halves the interval toward the size where the
     * measured delta changes sign, and returns the lower end once the gap is no more than
     * precision.
     */
    private float binarySearchSize() {
        float min = minTextSize;
        float mid;
        float max = maxTextSize;

        int loopCount = 0;
        long start = System.currentTimeMillis();


        // Each pass takes three measurements; with the defaults 12 to 144 sp and precision 0.1 the
        // gap halves from 132 to about 0.064 in 11 passes.
        while ((max - min) > precision) {
            loopCount++;

            int dLeft = measureDelta(min);
            int dRight = measureDelta(max);

            // Both ends over target means even the smallest size is too big, so the minimum is
            // returned; the mirror case below returns the maximum.
            if (dLeft > 0 && dRight > 0) { // downsize
                return min;
            }
            if (dLeft < 0 && dRight < 0) { // upsize
                return max;
            }

            mid = (min + max) / 2f;
            // The same sign at min and mid puts the crossing above mid, so the lower end moves up;
            // a zero delta at mid gives a product of 0 and pulls the upper end down instead.
            if (dLeft * measureDelta(mid) > 0) { // smaller side to match bounds
                min = mid;
            } else {
                max = mid;
            }
        }

        long end = System.currentTimeMillis();
        debugLog("resolve loop count = %d, time spent = %d", loopCount, (end - start));


        return min;
    }

    /**
     * Measured bound minus idealPixels, positive when the text is too big. getTextBounds gives the
     * tight bounds of the drawn glyphs, so the height depends on the characters, not on font
     * ascent and descent.
     */
    private int measureDelta(float size) {
        paint.setTextSize(spToPx(size));
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return (orientation == Orientation.Horizontal
                ? textBounds.width()
                : textBounds.height()) - idealPixels;
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public TextSizeFinder debug(boolean on) {
        this.debugEnabled = on;
        return this;
    }

    public TextSizeFinder idealPixelSize(int pixels) {
        idealPixels = pixels;
        return this;
    }


    public TextSizeFinder maxTextSize(float sp) {
        maxTextSize = sp;
        return this;
    }

    public TextSizeFinder minTextSize(float sp) {
        minTextSize = sp;
        return this;
    }

    /**
     * The stopping gap in sp; smaller values cost more passes.
     */
    public TextSizeFinder sizeDelta(float deltaSp) {
        precision = deltaSp;
        return this;
    }

    public TextSizeFinder text(String value) {
        text = value;
        return this;
    }

    /**
     * Converts the found sp size to pixels with the same display metrics used while measuring.
     */
    public float toPx() {
        return spToPx(toSp());
    }

    public float toSp() {
        return binarySearchSize();
    }


    private enum Orientation {
        Vertical,
        Horizontal
    }
}
