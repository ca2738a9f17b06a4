package us.tallerio.compass;

import android.graphics.RectF;

/**
 * The dial's ring: 20 pieces of 18 degrees, each a 12-degree dash and a 6-degree gap, drawn with a
 * 16 px stroke and up to 16 px of blur around it.
 */
public class DialGeometry {

    private static final int PIECE_COUNT = 20;
    private static final float DASH_ANGLE = 12f;
    private static final float STROKE_WIDTH = 16f;
    private static final float BLUR_RADIUS = 16f;

    public float computePieceAngle() {
        return 360f / PIECE_COUNT;
    }

    public float computeDashAngle() {
        return DASH_ANGLE;
    }

    /**
     * The scale that keeps the ring's stroke and blur inside the bounds: 400 px gives 352 / 400.
     */
    public float computeScaleRatio(RectF bounds) {
        float margin = STROKE_WIDTH / 2 + BLUR_RADIUS;
        return (bounds.width() - 2 * margin) / bounds.width();
    }

    /** The length of one dash along the bounds' circle. */
    public double computeDashLength(RectF bounds) {
        return Math.PI * bounds.width() * computeDashAngle() / 360;
    }

    /** The length of one gap along the bounds' circle. */
    public double computeGapLength(RectF bounds) {
        return Math.PI * bounds.width() * (computePieceAngle() - computeDashAngle()) / 360;
    }

    /**
     * The angle that pieceCount neighbouring pieces span from the first dash's start to the last
     * dash's end: 9 pieces span 156 degrees.
     */
    public float computeLinkedPieceAngle(int pieceCount) {
        return pieceCount * computePieceAngle() - (computePieceAngle() - computeDashAngle());
    }

    /**
     * The start angle that centres pieceCount pieces on 180 degrees (12 o'clock once the canvas is
     * turned 90 degrees): 7 pieces span 120 degrees and start at 120.
     */
    public float computeSectorMiddleOffset(int pieceCount) {
        return 180 - computeLinkedPieceAngle(pieceCount) / 2;
    }
}
