/*
 * Draws a score as a 270-degree ring that opens at the bottom, with the number in the centre, an
 * optional text at the ring's start height and a grade label under the number. onMeasure fixes a
 * square size and derives stroke width, radius, centre, arc bounds and text sizes, which onDraw
 * then reads. animateProgress colours the paints for the target score and runs a ValueAnimator
 * whose updates write progress. The progress setter clamps the value and redraws, and detaching
 * cancels a running animation.
 */
package us.tallerio.zus.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.OvershootInterpolator
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class ScoreRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {
  /**
   * OvershootInterpolator makes animated values pass the target briefly, so updates can exceed
   * maxProgress or fall below 0 until the setter clamps them.
   */
  private val animator: ValueAnimator by lazy {
    ValueAnimator().apply {
      duration = 1500
      addUpdateListener(this@ScoreRingView)
      interpolator = OvershootInterpolator()
    }
  }
  private val progressPaint: Paint by lazy {
    Paint().apply {
      strokeCap = Paint.Cap.ROUND
      color = ScoreColor.parseScore(progress).color
      color = Color.BLACK
      isAntiAlias = true
      style = Paint.Style.STROKE
      isDither = true
    }
  }
  private val backgroundPaint: Paint by lazy {
    Paint().apply {
      strokeCap = Paint.Cap.ROUND
      color = SkinUtils.getColor(context, R.color.ring_gray)
      isAntiAlias = true
      style = Paint.Style.STROKE
      isDither = true
    }
  }
  private val progressTextPaint: Paint by lazy {
    Paint().apply {
      color = SkinUtils.getColor(context, R.color.ring_gray)
      isAntiAlias = true
      style = Paint.Style.FILL
      textAlign = Paint.Align.CENTER
      isDither = true
    }
  }
  private val datePaint: Paint by lazy {
    Paint().apply {
      color = SkinUtils.getColor(context, R.color.description_text)
      isAntiAlias = true
      style = Paint.Style.FILL
      textAlign = Paint.Align.CENTER
      isDither = true
    }
  }
  private val gradePaint: Paint by lazy {
    Paint().apply {
      color = SkinUtils.getColor(context, R.color.ring_gray)
      isAntiAlias = true
      style = Paint.Style.FILL
      textAlign = Paint.Align.CENTER
      isDither = true
    }
  }
  private val arcBounds = RectF()
  private val textBounds = Rect()
  /**
   * Vertical spacing between the centre number and the grade label.
   */
  private val gap = DisplayUtils.dp2px(10f)
  private var centerX = 0f
  private var centerY = 0f
  private var radius = 0f
  private var progressTextHeight = 0
  var maxProgress = 100
  var progress = 0
    set(value) {
      // Clamps to 0..maxProgress, so 120 becomes 100 and -5 becomes 0, and it redraws only when
      // the stored value changes.
      val newValue = Math.min(value, maxProgress).coerceAtLeast(0)
      if (field != newValue) {
        field = newValue
        invalidate()
      }
    }

  var text: String? = null
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  /**
   * Listeners are removed before cancel so no callbacks fire, then this view is re-added so a
   * later animateProgress still drives progress.
   */
  private fun releaseAnimator() {
    if (animator.isRunning) {
      animator.removeAllUpdateListeners()
      animator.removeAllListeners()
      animator.cancel()
      animator.addUpdateListener(this)
    }
  }

  private fun dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
  }

  /**
   * fontMetrics.top is negative and bottom positive, so the baseline is shifted to centre the font
   * box on centerY; with top -40 and bottom 10 the baseline is centerY + 15.
   */
  private fun drawCenteredText(canvas: Canvas, text: String, centerX: Float, centerY: Float, paint: Paint) {
    with(paint.fontMetrics) {
      canvas.drawText(text, centerX, centerY - top / 2 - bottom / 2, paint)
    }
  }

  /**
   * Angles are in degrees clockwise from the positive x axis because canvas y grows downward, so
   * 135 gives a point below and left of the centre.
   */
  private fun pointOnCircle(centerX: Float, centerY: Float, radius: Float, angle: Int): FloatArray {
    return floatArrayOf((centerX + radius * Math.cos(angle * Math.PI / 180)).toFloat(), (centerY + radius * Math.sin(angle * Math.PI / 180)).toFloat())
  }

  /**
   * Maps progress linearly onto the sweep, so 50 of 100 gives 135 degrees.
   */
  private fun progressToAngle(progress: Float): Float {
    return progress / maxProgress * SWEEP_ANGLE
  }

  private fun measureTextHeight(text: String, paint: Paint): Int {
    textBounds.setEmpty()
    paint.getTextBounds(text, 0, text.length, textBounds)
    return textBounds.height()
  }

  /**
   * Text sizes scale with the stroke, and the centre number's height is measured here for onDraw
   * to place the grade label.
   */
  private fun applyStrokeWidth(strokeWidth: Float) {
    progressPaint.strokeWidth = strokeWidth
    backgroundPaint.strokeWidth = strokeWidth
    progressTextPaint.textSize = strokeWidth * 7f
    datePaint.textSize = strokeWidth * 1.3f
    gradePaint.textSize = strokeWidth * 1.2f
    progressTextHeight = measureTextHeight(progress.toString(), progressTextPaint)
  }

  private fun getGradeLabel(score: Int): String {
    // Scores outside 0..100 fall back to the lowest grade.
    return ResourceUtils.getString(when (score) {
      in 0..49 -> R.string.needs_improvement
      in 50..69 -> R.string.average
      in 70..100 -> R.string.good
      else -> R.string.needs_improvement
    })
  }

  private fun cancelAnimation() {
    if (animator.isRunning) {
      animator.cancel()
    }
  }

  private fun setPaintsColor(progress: Int) {
    val color = ScoreColor.parseScore(progress).color
    progressPaint.color = color
    progressTextPaint.color = color
    gradePaint.color = color
  }

  fun animateProgress(progress: Int) {
    // Colours are set for the target before animating, so the ring shows the final colour for the
    // whole animation.
    setPaintsColor(progress)
    cancelAnimation()
    // Starting from the current progress lets a restarted animation continue from the value on
    // screen.
    animator.setIntValues(this.progress, progress)
    animator.start()
  }

  companion object {
    private const val START_ANGLE = 135f
    private const val SWEEP_ANGLE = 270f
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    progress = animation.animatedValue as Int
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    releaseAnimator()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, backgroundPaint)
    canvas.drawArc(arcBounds, START_ANGLE, progressToAngle(progress.toFloat()), false, progressPaint)
    drawCenteredText(canvas, progress.toString(), centerX, centerY, progressTextPaint)
    text?.let {
      // Only the y of the ring's start point is used, so the text sits centred horizontally at the
      // height where the arc begins.
      val point = pointOnCircle(centerX, centerY, radius, START_ANGLE.toInt())
      drawCenteredText(canvas, it, centerX, point[1], datePaint)
    }
    getGradeLabel(progress).let { gradeLabel ->
      val y = centerY + progressTextHeight / 2 + measureTextHeight(gradeLabel, gradePaint) / 2 + gap
      drawCenteredText(canvas, gradeLabel, centerX, y, gradePaint)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    var width = MeasureSpec.getSize(widthMeasureSpec)
    var height = MeasureSpec.getSize(heightMeasureSpec)
    // A zero dimension falls back to the other one; otherwise the smaller side wins, so 260x300
    // gives 260, stroke 10, radius 120 and centre 130.
    var newSize = if (width == 0 || height == 0) Math.max(width, height) else Math.min(width, height)
    var strokeWidth = newSize / 26f
    // The radius is inset by a full stroke so the stroke and its round caps stay inside the
    // square.
    var radius = newSize / 2f - strokeWidth
    this.radius = radius
    centerX = (newSize shr 1).toFloat()
    centerY = (newSize shr 1).toFloat()
    applyStrokeWidth(strokeWidth)
    arcBounds.also {
      it.top = centerY - radius
      it.left = centerX - radius
      it.bottom = centerY + radius
      it.right = centerX + radius
    }
    setMeasuredDimension(newSize, newSize)
  }
}
