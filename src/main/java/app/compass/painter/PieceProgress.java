/*
 * Fills a pie wedge with the CLEAR transfer mode. This erases pixels already on the canvas inside
 * it, so the paint color has no visible effect. The wedge covers the pieces not yet shown, out of
 * pieceCount equal slices, and starts after the shownPieces slices measured from the top.
 * setPieceToShow updates the wedge and schedules a redraw.
 */
package app.compass.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import androidx.core.view.ViewCompat;

import us.tallerio.compass.CompassLayer;

public class PieceProgress extends CompassLayer {

    private int pieceCount     = 20;
    private int shownPieces;
    /**
     * Integer division: 360 / 20 gives 18° per piece.
     */
    private int anglePerPiece  = 360 / pieceCount;

    private float sweepStart;
    private float sweepAngle;
    private float startOffset;

    private Paint paint;

    public PieceProgress(View view) {
        super(view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        // PorterDuff.Mode.CLEAR will let parent layout transparent
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        updatePieces(0);
    }

    private void updatePieces(int shownPieces) {
        this.shownPieces = shownPieces;
        // Example, after initSize has set startOffset to -9 with 5 pieces shown: start = 270 - 9 +
        // 5*18 = 351 and sweep = 15*18 = 270. The constructor's call runs while startOffset is
        // still 0, so the offset applies from the first setPieceToShow after initSize.
        sweepStart = 270 + startOffset + shownPieces * anglePerPiece;
        sweepAngle = (pieceCount - shownPieces) * anglePerPiece;
    }

    public int getPieceCount() {
        return pieceCount;
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);

        // The width cancels out: angle = (perimeter / pieceCount) / perimeter * 360 = 360 /
        // pieceCount, i.e. 18 for 20 pieces. startOffset becomes -9, half a piece back.
        double perimeter = Math.PI * 2 * getBounds().width() / 2;
        double pieceWidth = perimeter / pieceCount;
        double angle = pieceWidth / perimeter * 360;
        startOffset = -(float) (angle / 2);
    }

    @Override
    public void performDraw(Canvas canvas) {
        // useCenter true closes the arc through the centre, giving a filled wedge.
        canvas.drawArc(getBounds(), sweepStart, sweepAngle, true, paint);
    }

    public void setPieceToShow(int input) {
        // Equal to pieceCount is allowed and gives a sweep of 0, so nothing is erased.
        if (input > pieceCount) {
            throw new IllegalArgumentException("pieceToShow must less than pieceCount");
        }

        updatePieces(input);
        // postInvalidateOnAnimation asks the view to redraw on the next animation frame.
        ViewCompat.postInvalidateOnAnimation(getView());
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        return true;
    }
}
