/*
 * Draws two mirror-image tapered guide bands inside a rectangle copied from another view's layout,
 * and lets the user reshape them by dragging circular handles. Only the left half is stored as two
 * balls, a bottom one pinned to the bottom edge and a free top one; the right half is computed by
 * reflecting x across the rectangle's vertical center. bindView fills limitRect, which
 * ConfigFormatter shares, so the ratio coordinates from setGuideLineConfig and saveGuideLineConfig
 * always map through the current bounds. Touches run ACTION_DOWN selection, then DragTracker
 * scaling, then Ball.move clamping, then invalidate, and onDraw rebuilds every band from the ball
 * centers.
 */
package us.tallerio.zus.cam.ui.setting.guideline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import config2.Coordinate
import config2.GuideLineConfig
import timber.log.Timber
import kotlin.math.abs

class GuideLineView : View {
    /**
     * Alignment tags read by alignAttachedBall to decide which way an attached ball gets pushed.
     */
    private val leftAlign = 1
    private val rightAlign = 2
    private val defaultBallRadius = 30f
    /**
     * Radius and stroke scale with the area width: at 1080 px, 1080/36 = 30 radius and 1080/135 =
     * 8 stroke, the same as the defaults.
     */
    private val radiusDivisor = 36F

    private val strokeDivisor = 135F
    private val defaultStrokeWidth = 8F

    private val gradientStartColor = Color.argb(0xFF, 0xF7, 0x79, 0x1C)
    private val gradientEndColor = Color.argb(0xFF, 0xFA, 0x99, 0x61)
    private val shadowColor = Color.argb(76, 0, 0, 0)
    private val unselectedBallColor = Color.argb(0xFF, 0x38, 0xFD, 0xC0)
    private val selectedBallColor = Color.argb(0xFF, 0x9F, 0xA1, 0xA0)

    /**
     * The bottom ball is tagged leftAlign and the top ball rightAlign, so alignAttachedBall keeps
     * the bottom center at or left of the top center.
     */
    private val leftBall = BottomBall(leftAlign)
    private val topBall = TopBall(rightAlign)
    private val balls = arrayListOf<Ball>(leftBall, topBall)

    private val unselectedBallPaint by lazy {
        Paint().apply {
            color = unselectedBallColor
            style = Paint.Style.STROKE
            strokeWidth = defaultStrokeWidth
            isAntiAlias = true
        }
    }

    private val selectedBallPaint by lazy {
        Paint().apply {
            color = selectedBallColor
            style = Paint.Style.STROKE
            strokeWidth = defaultStrokeWidth
            isAntiAlias = true
        }
    }

    /**
     * The fill for the bands; its shader is replaced for each segment, so the gradient follows
     * that segment's own axis.
     */
    private val pathPaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.FILL
            isAntiAlias = true
            setShadowLayer(6F, 0F, 2F, shadowColor)
        }
    }

    private val path: Path = Path()

    /**
     * Bounds of the drawing area in this view's coordinates, set only by bindView; mirroring,
     * clamping and ratio conversion all read this one instance.
     */
    private val limitRect = RectF()

    private var showBalls: Boolean = true

    private var guideLineConfig: GuideLineConfig = GuideLineConfig.getEMPTY()

    private val dragTracker: DragTracker = DragTracker()

    private val configFormatter = ConfigFormatter(limitRect)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Links the balls both ways so that dragging either can push the other, and starts with the
     * top ball selected.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        leftBall.attachBall(topBall)
        topBall.attachBall(leftBall)
        topBall.isSelect = true
    }

    /**
     * On the selected ball, the circle on the half the touch landed on is drawn with
     * unselectedBallPaint and its twin with selectedBallPaint; both circles of any other ball use
     * selectedBallPaint.
     */
    private fun drawBalls(canvas: Canvas, vararg balls: Ball) {
        balls.forEach {
            if (it.isSelect) {
                canvas.drawCircle(it.centerX, it.centerY, it.radius, if (it.isRightPart) selectedBallPaint else unselectedBallPaint)
                canvas.drawCircle(it.getInverseCenterX(), it.centerY, it.radius, if (!it.isRightPart) selectedBallPaint else unselectedBallPaint)
            } else {
                canvas.drawCircle(it.centerX, it.centerY, it.radius, selectedBallPaint)
                canvas.drawCircle(it.getInverseCenterX(), it.centerY, it.radius, selectedBallPaint)
            }
        }
    }

    /**
     * Builds one band from ball2 (bottom) to ball1 (top). The base runs radius/2 either side of
     * ball2's center. With a vanishing point, each base corner is aimed at it and cut by the
     * horizontal line through ball1, so the band narrows toward the crossing. Without one, the top
     * edge is simply ball1's own ±radius/2. Returns the width of the top edge.
     */
    private fun drawConnectionSegment(canvas: Canvas, ball1: Ball, ball2: Ball,
                                      intersect: PointF?): Float {
        val lineA1 = PointF(ball2.pointLeft.x, ball2.pointLeft.y)
        val lineA2 = PointF(ball2.pointRight.x, ball2.pointRight.y)
        val lineB2 = PointF(ball2.pointCenter.x, ball2.pointCenter.y)
        val lineB1 = PointF(ball1.pointCenter.x, ball1.pointCenter.y)

        var lineC1: PointF? = null
        var lineC2: PointF? = null
        if (intersect != null) {
            // A line from ball1's center to its pointRight is horizontal, so this gives where the
            // slanted side crosses ball1's height.
            val intersect1 = createLine(ball2.pointLeft, intersect)
            val intersect2 = createLine(ball1.pointCenter, ball1.pointRight)
            intersect1.let { a ->
                intersect2.let { b ->
                    lineC1 = intersectLines(a, b)
                }
            }

            val intersect1_2 = createLine(ball2.pointRight, intersect)
            val intersect1_1 = createLine(ball1.pointCenter, ball1.pointRight)
            intersect1_2.let { a ->
                intersect1_1.let { b ->
                    lineC2 = intersectLines(a, b)
                }
            }
        } else {
            lineC1 = PointF(ball1.pointLeft.x, ball1.pointLeft.y)
            lineC2 = PointF(ball1.pointRight.x, ball1.pointRight.y)
        }
        fillConnection(canvas, lineA1, lineC1, lineC2, lineA2, lineB2, lineB1)

        // A side parallel to that horizontal yields null; the polygon then skips the point and the
        // width is reported as 0.
        if (lineC1 == null || lineC2 == null) return 0F
        return abs((lineC1 as PointF).x - (lineC2 as PointF).x)
    }

    /**
     * The points are joined in the order given, with null corners left out, and the gradient runs
     * from pointB2 to pointB1 and clamps past those ends.
     */
    private fun fillConnection(canvas: Canvas, point1: PointF, point12: PointF?, point11: PointF?, point2: PointF,
                               pointB2: PointF, pointB1: PointF) {
        val shader = LinearGradient(pointB2.x, pointB2.y, pointB1.x, pointB1.y,
                intArrayOf(gradientStartColor, gradientEndColor), null, Shader.TileMode.CLAMP)
        pathPaint.shader = shader
        // rewind clears the shared path but keeps its storage, since this runs twice per frame.
        path.rewind()
        path.moveTo(point1.x, point1.y)
        point12?.let { path.lineTo(it.x, it.y) }
        point11?.let { path.lineTo(it.x, it.y) }
        path.lineTo(point2.x, point2.y)
        path.close()
        path.fillType = Path.FillType.WINDING
        canvas.drawPath(path, pathPaint)
    }

    /**
     * Crosses the left center line with its mirror to find a shared vanishing point, so both bands
     * taper toward the same spot. If the top and bottom centers share an x, the lines are parallel
     * and the bands keep a constant width. Only the right band's top width is returned.
     */
    private fun drawConnection(canvas: Canvas, ball1: Ball, ball2: Ball): Float {
        val inverseLine1 = createLine(ball1.pointCenter,
                ball2.pointCenter)
        val inverseLine2 = Line(ball1.getInversePointCenter(),
                ball2.getInversePointCenter())

        var intersectInverse: PointF? = null
        inverseLine1.let { line ->
            inverseLine2.let { line1 ->
                intersectInverse = intersectLines(line, line1)
            }
        }

        drawConnectionSegment(canvas, ball1, ball2, intersectInverse)

        // The right-hand balls are new Ball objects built from the mirrored centers; they are not
        // the ones the user drags.
        val rightBall1 = ball1.getRightBall()
        val rightBall2 = ball2.getRightBall()

        return drawConnectionSegment(canvas, rightBall1, rightBall2, intersectInverse)
    }

    private fun createLine(point1: PointF, point2: PointF): Line {
        return Line(point1, point2)
    }

    // Intersection point of the two infinite lines, or null when they are parallel
    private fun intersectLines(s1: Line, s2: Line): PointF? {
        // d is the cross product of the two directions and is zero when they are parallel.
        // Example: (0,0)-(2,2) against (0,2)-(2,0) gives d = -8 and t1 = -4/-8 = 0.5, so the
        // result is (1,1).
        val d = (s1.pointB.x - s1.pointA.x) * (s2.pointB.y - s2.pointA.y) - (s1.pointB.y -
                s1.pointA.y) * (s2.pointB.x - s2.pointA.x)
        if (d == 0f) {
            return null
        }
        val t1 = ((s2.pointA.x - s1.pointA.x) * (s2.pointB.y - s2.pointA.y) - (s2.pointA.y -
                s1.pointA.y) * (s2.pointB.x - s2.pointA.x)) / d
        return PointF(s1.pointA.x + (s1.pointB.x - s1.pointA.x) * t1,
                s1.pointA.y + t1 * (s1.pointB.y - s1.pointA.y))
    }

    /**
     * Only the first selected ball that accepts the move triggers a redraw; moves that Ball.move
     * rejects as too small are dropped.
     */
    private fun dragSelectedBall(pointX: Float, pointY: Float) {
        for (ball in balls) {
            if (ball.isSelect && ball.move(pointX, pointY)) {
                invalidate()
                break
            }
        }
    }

    /**
     * The caller has already mirrored right-half touches into the left half, because only the left
     * balls are stored. A touch that hits no ball leaves the selection as it was.
     */
    private fun selectBallAt(pointX: Float, pointY: Float, rightPart: Boolean) {
        for (ball in balls) {
            if (ball.point(pointX, pointY)) {
                selectBall(ball, rightPart)
                break
            }
        }
    }

    /**
     * Records the press point and snapshots the selected ball's center and side, which
     * DragTracker.move adds offsets to until ACTION_UP.
     */
    private fun startDrag(pointX: Float, pointY: Float) {
        balls.forEach {
            if (it.isSelect) {
                dragTracker.start(pointX, pointY).bindBall(it)
                invalidate()
            }
        }
    }

    private fun selectBall(mBall: Ball, isRightPart: Boolean) {
        balls.forEach { it.isSelect = false }
        mBall.isSelect = true
        mBall.isRightPart = isRightPart
    }

    private fun setStrokeWidths(stroke: Float) {
        unselectedBallPaint.strokeWidth = stroke
        selectedBallPaint.strokeWidth = stroke
    }

    /**
     * Sizes must be set before placement, since setCenter clamps by radius. The paints follow the
     * same width-derived stroke as the balls.
     */
    private fun updateBallRects(mRectF: RectF) {
        balls.forEach {
            it.updateRect(mRectF)
            it.setConfig(guideLineConfig)
        }
        setStrokeWidths(mRectF.width().div(strokeDivisor))
    }

    fun bindView(view: View) {
        // The listener receives the bound view's edges in its parent's coordinates, so limitRect
        // only matches this view's space if both share that frame. Unchanged bounds skip the
        // rebuild.
        view.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || bottom != oldBottom || right != oldRight) {
                Timber.i("left = $left  top = $top right = $right bottom = $bottom")
                limitRect.top = top.toFloat()
                limitRect.bottom = bottom.toFloat()
                limitRect.left = left.toFloat()
                limitRect.right = right.toFloat()
                updateBallRects(limitRect)
                invalidate()
            }

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawConnection(canvas, topBall, leftBall)
        if (showBalls) {
            drawBalls(canvas, leftBall, topBall)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With handles hidden the view consumes no touches, so events go to views underneath.
        if (!showBalls) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch right of center is mirrored: with left 0 and right 1080, x = 900 is
                // tested as 180 and flagged as the right part.
                if (x > limitRect.centerX())
                    selectBallAt(limitRect.right + limitRect.left - x, y, true)
                else
                    selectBallAt(x, y, false)
                startDrag(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                val dragPoint = dragTracker.move(x, y)
                dragSelectedBall(dragPoint.x, dragPoint.y)
            }
            MotionEvent.ACTION_UP -> {
                dragTracker.reset()
            }
        }
        return true
    }

    /**
     * Writes into the current config object and returns that same object. The right corners are
     * the mirrors of the left balls, so the saved shape is always symmetric.
     */
    fun saveGuideLineConfig(): GuideLineConfig {
        guideLineConfig.bottomLeft = configFormatter.format2ConfigDO(leftBall)
        guideLineConfig.bottomRight = configFormatter.format2ConfigDO(leftBall.getRightBall())
        guideLineConfig.topLeft = configFormatter.format2ConfigDO(topBall)
        guideLineConfig.topRight = configFormatter.format2ConfigDO(topBall.getRightBall())
        return guideLineConfig
    }

    /**
     * A null config falls back to GuideLineConfig.getEMPTY(). Placement uses the current
     * limitRect, and no redraw is requested here.
     */
    fun setGuideLineConfig(guideLineConfig: GuideLineConfig?) {
        this.guideLineConfig = guideLineConfig ?: GuideLineConfig.getEMPTY()
        updateBallRects(limitRect)
    }

    fun setHideBalls() {
        showBalls = false
    }

    fun setShowBalls() {
        showBalls = true
    }

    /**
     * Handle state in this view's pixel coordinates; this limitRect is the ball's own allowed area
     * and is distinct from the view's.
     */
    open inner class Ball {
        var radius: Float = defaultBallRadius
        var centerX: Float = 0f
        var centerY: Float = 0f
        var limitRect: RectF = RectF()
        var isSelect: Boolean = false
        var isRightPart: Boolean = false
        private var attachedBall: Ball? = null
        var alaign = 0

        var stroke = defaultStrokeWidth

        /**
         * Used for the draggable balls; the coordinate constructor is for the mirrored copies,
         * which keep alaign 0.
         */
        constructor(alignType: Int) {
            alaign = alignType
        }

        constructor(x: Float, y: Float, rad: Float) {
            centerX = x
            centerY = y
            radius = rad
        }

        open fun setConfig(guideLineConfig: GuideLineConfig) {
        }

        open fun checkLimitRect(pointX: Float, pointY: Float) {
        }

        // Mirrors the center across the view's drawing area
        fun getInverseCenterX(): Float {
            // Reflects across the area's vertical center: left 0, right 1080, centerX 200 gives
            // 880.
            return this@GuideLineView.limitRect.right - centerX + this@GuideLineView.limitRect.left
        }

        fun getInversePointCenter(): PointF {
            return PointF(getInverseCenterX(), centerY)
        }

        /**
         * Clamping insets by the outer edge of the stroke: radius 30 and stroke 8 give 34.
         */
        val paintRadius: Float
            get() = radius + stroke / 2

        open fun updateRect(rect: RectF) {
            radius = rect.width() / radiusDivisor
            stroke = rect.width() / strokeDivisor
        }

        /**
         * When the bottom ball moves right past the top, the top follows; when the top moves left
         * past the bottom, the bottom follows.
         */
        private fun alignAttachedBall() {
            if (attachedBall == null) return
            if (attachedBall!!.alaign == leftAlign) {
                if (centerX < attachedBall!!.centerX) attachedBall!!.centerX = centerX
            } else {
                if (centerX > attachedBall!!.centerX) attachedBall!!.centerX = centerX
            }
        }

        fun attachBall(ball: Ball) {
            attachedBall = ball
        }

        /**
         * Rejected if not selected or if the target is within radius/10 of the current center (3
         * px at radius 30). Otherwise the subclass clamps the position, then the attached ball is
         * realigned.
         */
        fun move(pointX: Float, pointY: Float): Boolean {
            if (!isSelect) return false
            if (!isDragged(pointX, pointY)) return false
            checkLimitRect(pointX, pointY)
            alignAttachedBall()

            return true
        }

        private fun isDragged(pointX: Float, pointY: Float): Boolean {
            System.out.println(distanceTo(pointX, pointY) > radius / 10)
            return distanceTo(pointX, pointY) > radius / 10
        }

        /**
         * The hit area is 1.5 × radius, so 45 px at radius 30.
         */
        fun point(pointX: Float, pointY: Float): Boolean {
            return distanceTo(pointX, pointY) < radius * 1.5
        }

        private fun distanceTo(pointX: Float, pointY: Float): Float {
            return Math.sqrt(
                    Math.pow(pointX.toDouble() - centerX, 2.0) + Math.pow(pointY.toDouble() - centerY, 2.0)).toFloat()
        }

        fun getRightBall(): Ball {
            return Ball(getInverseCenterX(), centerY, radius)
        }

        val pointCenter: PointF
            get() = PointF(centerX, centerY)
        val pointLeft: PointF
            get() = PointF(centerX - radius / 2, centerY)
        val pointRight: PointF
            get() = PointF(centerX + radius / 2, centerY)

        /**
         * x is clamped to [radius, width - radius] of the view's area, measured from 0 and not
         * from its left edge; y is taken as given.
         */
        fun setCenter(center: PointF) {
            centerX = when {
                center.x < radius -> radius
                center.x > this@GuideLineView.limitRect.width() - radius -> this@GuideLineView.limitRect.width() - radius
                else -> center.x
            }
            centerY = center.y
        }
    }

    private inner class BottomBall(alignType: Int) : Ball(alignType) {
        override fun setConfig(guideLineConfig: GuideLineConfig) {
            setCenter(configFormatter.format2Center(guideLineConfig.bottomLeft))
        }

        /**
         * A zero-height range at the area's bottom edge fixes y there; x is limited to the left
         * half.
         */
        override fun updateRect(rect: RectF) {
            super.updateRect(rect)
            limitRect.left = rect.left
            limitRect.right = rect.centerX()
            limitRect.top = rect.bottom
            limitRect.bottom = rect.bottom
        }

        override fun checkLimitRect(pointX: Float, pointY: Float) {
            var finalX = pointX
            centerY = limitRect.bottom

            // Keeps the whole painted circle inside the left half, for example x ≥ left + 34.
            if (finalX < limitRect.left + paintRadius) finalX = limitRect.left + paintRadius
            else if (finalX > limitRect.right - paintRadius) finalX = limitRect.right - paintRadius
            centerX = finalX
        }
    }

    /**
     * Free in both axes within the left half; the y range spans from the area's top edge down to
     * the bottom.
     */
    private inner class TopBall(alignType: Int) : Ball(alignType) {
        override fun setConfig(guideLineConfig: GuideLineConfig) {
            setCenter(configFormatter.format2Center(guideLineConfig.topLeft))
        }

        override fun updateRect(rect: RectF) {
            super.updateRect(rect)
            limitRect.left = rect.left
            limitRect.right = rect.centerX()
            limitRect.top = rect.top
            limitRect.bottom = rect.bottom
        }

        override fun checkLimitRect(pointX: Float, pointY: Float) {
            var finalX = pointX
            var finalY = pointY
            if (finalX < limitRect.left + paintRadius) finalX = limitRect.left + paintRadius
            else if (finalX > limitRect.right - paintRadius) finalX = limitRect.right - paintRadius
            centerX = finalX

            if (finalY < limitRect.top) {
                finalY = limitRect.top
            } else if (finalY > limitRect.bottom - paintRadius * 2) {
                finalY = limitRect.bottom - paintRadius * 2
            }
            centerY = finalY
        }
    }

    /**
     * Turns finger motion into a target center: half the finger's offset from the press point,
     * added to the ball's center at press time.
     */
    private class DragTracker {
        var startX: Float
        var startY: Float
        var centerX: Float
        var centerY: Float
        var isRightPart: Boolean = false
        private val dragScale: Float = 0.5f

        // Horizontal drags are mirrored for balls on the right half
        private val direction: Int
            get() = if (isRightPart) -1 else (+1)

        init {
            startX = 0f
            startY = 0f
            centerX = 0f
            centerY = 0f
        }

        fun start(pointX: Float, pointY: Float): DragTracker {
            startX = pointX
            startY = pointY
            return this
        }

        fun move(pointX: Float, pointY: Float): PointF {
            // On the right part x is negated, so for a ball at 200 a finger moving from 900 to 800
            // gives dx = 50 and a target x of 250, whose mirror 830 moves left with the finger.
            val dx = (pointX - startX) * dragScale * direction
            val dy = (pointY - startY) * dragScale

            return PointF(dx + centerX, dy + centerY)
        }

        /**
         * Clears the anchor, so a move event that arrives before the next start measures from the
         * origin.
         */
        fun reset() {
            centerY = 0f
            centerX = 0f

            startY = 0f
            startX = 0f
        }

        fun bindBall(ball: Ball) {
            centerX = ball.centerX
            centerY = ball.centerY
            isRightPart = ball.isRightPart
        }

    }

    private class Line internal constructor(internal var pointA: PointF, internal var pointB: PointF)

    /**
     * Converts between pixels and fractions of the shared rect. With left 0, top 100, size
     * 1080×1920, the ratio (0.25, 0.5) becomes (270, 1060).
     */
    private class ConfigFormatter(private val rect: RectF) {
        private fun toScreenPoint(x: Double, y: Double): PointF {
            return PointF(x.toFloat() * rect.width() + rect.left, y.toFloat() * rect.height() + rect.top)
        }

        private fun toRatioPoint(centerX: Float, centerY: Float): Coordinate {
            return Coordinate((centerX - rect.left).toDouble() / rect.width(), (centerY - rect.top).toDouble()
                    / rect.height())
        }

        /**
         * A missing coordinate maps to the rect's top-left corner, which setCenter then clamps.
         */
        fun format2Center(configDO: Coordinate?): PointF {
            return if (configDO == null)
                toScreenPoint(0.0, 0.0)
            else
                toScreenPoint(configDO.x, configDO.y)

        }

        fun format2ConfigDO(ball: Ball): Coordinate {
            return toRatioPoint(ball.centerX, ball.centerY)
        }
    }


}
