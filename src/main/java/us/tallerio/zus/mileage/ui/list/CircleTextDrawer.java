/*
 * Draws a timeline label: a filled gray circle at a fixed x and the given y, with gray text to its
 * right, vertically centred on that y. One reused text builder backs a DynamicLayout, so each call
 * swaps the text and the layout re-flows it.
 */
package us.tallerio.zus.mileage.ui.list;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;

class CircleTextDrawer {

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private int diameter;
    private int circleX;
    private float radius;
    private Paint circlePaint;
    private DynamicLayout textLayout;

    CircleTextDrawer(int circleX, int diameter, int textWidth, float textSize) {
        this.circleX = circleX;
        this.diameter = diameter;
        // Integer division, so a diameter of 15 gives a radius of 7.0, not 7.5.
        radius = diameter / 2;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.GRAY);

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GRAY);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textLayout = new DynamicLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
    }

    void drawLabel(Canvas canvas, CharSequence labelText, float textY) {
        // draw circle
        canvas.drawCircle(circleX, textY, radius, circlePaint);

        // draw text
        text.clear();
        text.append(labelText);
        canvas.save();
        // Text starts one diameter right of the circle's centre, which is half a diameter past its
        // edge. It is moved up by half the layout height so it centres on textY.
        canvas.translate(circleX + diameter, textY - textLayout.getHeight() / 2);
        textLayout.draw(canvas);
        canvas.restore();
    }
}
