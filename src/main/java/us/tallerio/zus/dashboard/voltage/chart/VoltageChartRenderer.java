/*
 * Draws a line chart for voltage data on top of MPAndroidChart's LineChartRenderer, changing how
 * point circles and value labels are placed. For each data set, drawCircles pre-renders one bitmap
 * per circle colour into a CircleBitmapCache kept in bitmapCaches. It rebuilds these only when the
 * set's circle settings change and stamps them at each visible entry. Both drawCircles and
 * drawValues skip entries whose attached data is Boolean false. Both also pull circles or labels
 * inward so they are not cut off at the left edge or past the last visible entry.
 */
package us.tallerio.zus.dashboard.voltage.chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.List;

public class VoltageChartRenderer extends LineChartRenderer {

    /**
     * Holds one cache per data set object. A cache is created the first time that set is drawn and
     * kept for later frames, so bitmaps are rebuilt only when needed.
     */
    private final HashMap<IDataSet<?>, CircleBitmapCache> bitmapCaches = new HashMap<>();
    /**
     * Scratch (x, y) pair passed to Transformer.pointValuesToPixel, which rewrites it in place
     * from chart values to pixels. It is reused for every point so drawing allocates nothing per
     * point.
     */
    private final float[] pointBuffer = new float[2];

    public VoltageChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler
            viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Draws each visible entry's circle as a cached bitmap instead of drawing shapes per point.
     * For each data set that is visible, has circles enabled and has entries, it refreshes the
     * set's bitmaps if needed. It then finds the pixel x of the last entry in the visible window
     * and walks the entries from mXBounds.min to min + range, converting each to pixels and
     * picking a bitmap by entry index.
     */
    @Override
    protected void drawCircles(Canvas c) {

        // Fill style serves both the full circles and the ring path that buildBitmaps draws with
        // mRenderPaint.
        mRenderPaint.setStyle(Paint.Style.FILL);

        // Y values are scaled by the animator's Y phase so circles follow the line as it animates
        // in. With a phase of 0.5, an entry with y = 12 is placed at y = 6 before transforming.
        float phaseY = mAnimator.getPhaseY();

        pointBuffer[0] = 0f;
        pointBuffer[1] = 0f;

        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() ||
                    dataSet.getEntryCount() == 0) {
                continue;
            }

            // Set here because buildBitmaps paints opaque holes with mCirclePaintInner.
            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            // Computes the visible entry window (min, max, range) for this set, which the index
            // loop below depends on.
            mXBounds.set(mChart, dataSet);

            float circleRadius = dataSet.getCircleRadius();
            float circleHoleRadius = dataSet.getCircleHoleRadius();
            // A hole is drawn only when enabled and when its radius lies strictly between 0 and
            // the circle radius. For example, radius 6 with hole radius 6 gives no hole.
            boolean drawCircleHole = dataSet.isDrawCircleHoleEnabled() &&
                    circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0.f;
            // A hole coloured ColorTemplate.COLOR_NONE is cut out of the circle path instead of
            // painted, so the chart shows through.
            boolean drawTransparentCircleHole = drawCircleHole &&
                    dataSet.getCircleHoleColor() == ColorTemplate.COLOR_NONE;

            CircleBitmapCache circleBitmapCache;
            if (bitmapCaches.containsKey(dataSet)) {
                circleBitmapCache = bitmapCaches.get(dataSet);
            } else {
                circleBitmapCache = new CircleBitmapCache();
                bitmapCaches.put(dataSet, circleBitmapCache);
            }

            // Bitmaps are rebuilt when the cache reallocates: on first use, or when the circle
            // colour count changes. They are also rebuilt when a radius, the hole or a colour
            // differs from the last build.
            if (circleBitmapCache.resizeBitmaps(dataSet) ||
                    circleBitmapCache.isStale(dataSet, drawCircleHole, drawTransparentCircleHole)) {
                circleBitmapCache.buildBitmaps(dataSet, drawCircleHole, drawTransparentCircleHole);
            }

            // Inclusive end of the window. With min = 10 and range = 25, the loop covers indices
            // 10 to 35.
            int entryTo = mXBounds.min + mXBounds.range;

            // Clamped at 0 so a negative window end still reads a valid index. timeX becomes the
            // pixel x of that entry and is the right limit for circle placement.
            int lastIndex = Math.max(entryTo, 0);
            Entry lastEntry = dataSet.getEntryForIndex(lastIndex);
            pointBuffer[0] = lastEntry.getX();
            pointBuffer[1] = lastEntry.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            float timeX = pointBuffer[0];

            for (int j = mXBounds.min; j <= entryTo; j++) {

                Entry e = dataSet.getEntryForIndex(j);

                if (e == null) {
                    break;
                }

                // Entries whose data is Boolean false get no circle. Entries with no data or other
                // data types are drawn normally.
                if(e.getData() != null && e.getData() instanceof Boolean && !((Boolean)e.getData())){
                    continue;
                }

                pointBuffer[0] = e.getX();
                pointBuffer[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(pointBuffer);

                // A point past the right edge ends the loop for this set. A point left of the
                // viewport, or above or below it, is only skipped.
                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    break;
                }

                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0]) ||
                        !mViewPortHandler.isInBoundsY(pointBuffer[1])) {
                    continue;
                }

                // Bitmaps cycle by entry index modulo the colour count. With three colours, entry
                // 7 uses bitmap 1.
                Bitmap circleBitmap = circleBitmapCache.getBitmap(j);

                if (circleBitmap != null) {
                    // keep circles near the left and right edges fully inside the chart
                    if(pointBuffer[0] < circleRadius){
                        c.drawBitmap(circleBitmap, pointBuffer[0],
                                pointBuffer[1] - circleRadius, null);

                    } else if((timeX - pointBuffer[0]) < (2 * circleRadius)){
                        c.drawBitmap(circleBitmap, timeX - (2 * circleRadius),
                                pointBuffer[1] - circleRadius, null);
                    } else {
                        c.drawBitmap(circleBitmap, pointBuffer[0] - circleRadius,
                                pointBuffer[1] - circleRadius, null);
                    }

                }
            }
        }
    }

    /**
     * Passes straight through to the base class. drawValues calls it with the already clamped x.
     */
    @Override
    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry,
                          int dataSetIndex, float x, float y, int color) {
        super.drawValue(c, formatter, value, entry, dataSetIndex, x, y, color);
    }

    /**
     * Draws labels and icons for the visible entries of each data set that passes
     * shouldDrawValues. Pixel positions come from generateTransformedValuesLine. Labels sit above
     * their points and are pulled inward near both chart edges.
     */
    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {

            List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                ILineDataSet dataSet = dataSets.get(i);


                if (!shouldDrawValues(dataSet))
                    continue;

                applyValueTextStyle(dataSet);

                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                // make sure the values do not interfear with the circles
                int valOffset = (int) (dataSet.getCircleRadius() * 2.5f);

                if (!dataSet.isDrawCirclesEnabled())
                    valOffset = valOffset / 2;

                mXBounds.set(mChart, dataSet);

                // positions holds x at even and y at odd indices, one pair per entry starting at
                // mXBounds.min, so pair j / 2 maps to entry index min + j / 2.
                float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);

                // getInstance hands out a pooled copy of the offset, so converting it to pixels
                // leaves the data set's own offset in dp. The copy is returned to the pool after
                // the loop.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // Margin of 12 dp used against both edges. At a density of 3 it is 36 pixels.
                float screenLeftPadding = Utils.convertDpToPixel(12f);
                // lastXIndex points at the x of the final pair, so screenRightPadding is the pixel
                // x of the last visible entry. With no positions, both fall back to 0.
                int lastXIndex = positions.length > 1 ? positions.length - 2 : 0;
                float screenRightPadding = (positions.length > lastXIndex) ? positions[lastXIndex] : 0f;

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    if (!mViewPortHandler.isInBoundsRight(x))
                        break;

                    // skip values outside the viewport
                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y))
                        continue;

                    Entry entry = dataSet.getEntryForIndex((j / 2) + mXBounds.min);
                    if(entry.getData() != null && entry.getData() instanceof Boolean && !((Boolean)entry.getData())){
                        continue;
                    }

                    if (dataSet.isDrawValuesEnabled()) {
                        // keep value labels away from the chart edges
                        if(x < screenLeftPadding)
                            x = screenLeftPadding;
                        else if(screenRightPadding - x < screenLeftPadding)
                            x = screenRightPadding - screenLeftPadding;
                        // The label is drawn valOffset pixels above the point, and its colour is
                        // chosen by the pair index j / 2.
                        drawValue(c, dataSet.getValueFormatter(), entry.getY(), entry, i, x, y - valOffset, dataSet.getValueTextColor((j / 2)));
                    }

                    // When values are enabled, x here is the already clamped label position, so
                    // icons follow the label rather than the raw point.
                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.getIcon();

                        Utils.drawImage(
                                c,
                                icon,
                                (int) (x + iconsOffset.x),
                                (int) (y + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                // Returns the one pooled copy taken for this set.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    /**
     * Always allows drawing, so only shouldDrawValues and the per-set flags decide whether labels
     * appear.
     */
    @Override
    protected boolean isDrawingValuesAllowed(ChartInterface chart) {
        return true;
    }

    /**
     * Holds one circle bitmap per circle colour for a data set, along with the radius, hole and
     * colour settings they were built with. resizeBitmaps must run before buildBitmaps, because
     * buildBitmaps writes into the array that resizeBitmaps allocates.
     */
    private class CircleBitmapCache {

        private Bitmap[] circleBitmaps;

        private final Path circlePathBuffer = new Path();

        /**
         * Settings captured at the last buildBitmaps call, which isStale compares against the data
         * set.
         */
        private int[] builtColors;
        private float builtRadius;
        private float builtHoleRadius;
        private int builtHoleColor;
        private boolean builtHole;
        private boolean builtTransparentHole;

        /**
         * Reports true before the first build and whenever the colour count, either radius, the
         * hole colour or either hole flag differs. Otherwise it compares each colour in order and
         * reports true at the first mismatch.
         */
        private boolean isStale(ILineDataSet dataSet, boolean drawCircleHole, boolean
                drawTransparentCircleHole) {
            if (builtColors == null || builtColors.length != dataSet.getCircleColorCount() ||
                    builtRadius != dataSet.getCircleRadius() ||
                    builtHoleRadius != dataSet.getCircleHoleRadius() ||
                    builtHoleColor != dataSet.getCircleHoleColor() ||
                    builtHole != drawCircleHole ||
                    builtTransparentHole != drawTransparentCircleHole) {
                return true;
            }
            for (int i = 0; i < builtColors.length; i++) {
                if (builtColors[i] != dataSet.getCircleColor(i)) {
                    return true;
                }
            }
            return false;
        }

        protected void buildBitmaps(ILineDataSet dataSet, boolean drawCircleHole, boolean
                drawTransparentCircleHole) {

            final int colorCount = dataSet.getCircleColorCount();
            final float circleRadius = dataSet.getCircleRadius();
            final float circleHoleRadius = dataSet.getCircleHoleRadius();

            builtColors = new int[colorCount];
            builtRadius = circleRadius;
            builtHoleRadius = circleHoleRadius;
            builtHoleColor = dataSet.getCircleHoleColor();
            builtHole = drawCircleHole;
            builtTransparentHole = drawTransparentCircleHole;

            for (int i = 0; i < colorCount; i++) {

                builtColors[i] = dataSet.getCircleColor(i);
                // ARGB_4444 stores 4 bits per channel, half the memory of ARGB_8888.
                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                // The side is 2.1 times the radius, truncated, which leaves a little room around
                // the circle. Radius 10 gives a 21 by 21 pixel bitmap.
                Bitmap circleBitmap = Bitmap.createBitmap((int) (circleRadius * 2.1), (int) (circleRadius * 2.1), conf);
                Canvas canvas = new Canvas(circleBitmap);
                circleBitmaps[i] = circleBitmap;
                mRenderPaint.setColor(dataSet.getCircleColor(i));

                if (drawTransparentCircleHole) {

                    // Begin path for circle with hole
                    circlePathBuffer.reset();

                    // A clockwise outer circle and a counter-clockwise inner one cancel under the
                    // path's default winding fill, so the centre stays unfilled.
                    circlePathBuffer.addCircle(
                            circleRadius,
                            circleRadius,
                            circleRadius,
                            Path.Direction.CW);

                    // Cut hole in path
                    circlePathBuffer.addCircle(
                            circleRadius,
                            circleRadius,
                            circleHoleRadius,
                            Path.Direction.CCW);

                    // Fill in-between
                    canvas.drawPath(circlePathBuffer, mRenderPaint);

                } else {

                    canvas.drawCircle(
                            circleRadius,
                            circleRadius,
                            circleRadius,
                            mRenderPaint);

                    // An opaque hole is painted over the filled circle with the hole paint whose
                    // colour drawCircles set.
                    if (drawCircleHole) {
                        canvas.drawCircle(
                                circleRadius,
                                circleRadius,
                                circleHoleRadius,
                                mCirclePaintInner);
                    }
                }
            }
        }

        /**
         * Maps any entry index onto the bitmaps by taking it modulo the array length.
         */
        protected Bitmap getBitmap(int index) {
            return circleBitmaps[index % circleBitmaps.length];
        }


        /**
         * Allocates a fresh, empty array when none exists or the colour count has changed, and
         * returns true so the caller rebuilds. Otherwise it keeps the existing bitmaps and returns
         * false.
         */
        protected boolean resizeBitmaps(ILineDataSet dataSet) {

            final int colorCount = dataSet.getCircleColorCount();

            boolean recreate = false;

            if (circleBitmaps == null) {
                circleBitmaps = new Bitmap[colorCount];
                recreate = true;
            } else if (circleBitmaps.length != colorCount) {
                circleBitmaps = new Bitmap[colorCount];
                recreate = true;
            }

            return recreate;
        }
    }
}
