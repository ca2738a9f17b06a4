/*
 * Draws a filled cubic Bézier bulge that grows in from one side edge as a signed progress changes.
 * onBoundsChange fixes the curve's vertical layout, and setProgress moves both control points
 * inward by |progress| times the width. A negative progress rotates the canvas 180 degrees about
 * the centre, so the bulge comes from the right edge instead of the left.
 */
package me.jun.slidableview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.util.Log;

public class BezierDrawable extends Drawable {

	private Rect mBounds = new Rect();
	private Paint mPaint;
	private Path mPath;

	// 进度（可正负值，左滑和右滑）
	private float progress = 0.0f;
	// 终点
	private PointF endPoint;
	// 上控制点
	private PointF controllerTop;
	// 下控制点
	private PointF controllerBottom;

	private PointF centerPoint;

	public BezierDrawable() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		mPaint.setColor(Color.CYAN);
		mPaint.setStyle(Paint.Style.FILL);

		mPath = new Path();

		endPoint = new PointF();
		controllerTop = new PointF();
		controllerBottom = new PointF();
		centerPoint = new PointF();
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
		refreshControllerPoint(Math.abs(progress));
		invalidateSelf();
	}

	/**
	 * Both control points share one x, so the curve stays symmetric top to bottom; for example,
	 * width 200 and progress 0.5 give x = 100. The width is read at call time, and onBoundsChange
	 * resets x to 0, so progress must be set again after a resize.
	 */
	private void refreshControllerPoint(float progress) {
		controllerTop.x = mBounds.width() * progress;
		controllerBottom.x = mBounds.width() * progress;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		mBounds = bounds;

		endPoint.x = 0;
		endPoint.y = bounds.bottom;
		endPoint.y = bounds.height();

		controllerTop.x = 0;
		// Control points sit height/2.5 above and below the middle: height 100 gives y = 10 and y
		// = 90. The height/2 term uses integer division.
		controllerTop.y = bounds.height() / 2 - bounds.height() / 2.5f;

		controllerBottom.x = 0;
		controllerBottom.y = bounds.height() / 2 + bounds.height() / 2.5f;

		centerPoint.x = bounds.width() / 2;
		centerPoint.y = bounds.height() / 2;
	}

	@Override
	public int getIntrinsicWidth() {
		return mBounds.width();
	}

	@Override
	public int getIntrinsicHeight() {
		return mBounds.height();
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		Log.i("draw", "p: " + this.progress);

		final boolean needFlip = this.progress < 0;
		if (needFlip) {
			canvas.save();
			canvas.rotate(180, centerPoint.x, centerPoint.y);
		}

		// After reset the path starts at (0,0), so the curve runs from the top-left corner to
		// endPoint, and filling closes it along the left edge.
		mPath.reset();
		mPath.cubicTo(controllerTop.x, controllerTop.y, controllerBottom.x,
				controllerBottom.y, endPoint.x, endPoint.y);
		canvas.drawPath(mPath, mPaint);

		if (needFlip) {
			canvas.restore();
		}
	}

	@Override
	public void setAlpha(int alpha) {
		mPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

}
