/*
 * Shows a ring of colored pieces that is revealed or hidden piece by piece. born() and die()
 * animate the progress layer's pieceToShow count between 0 and the full count over 900 ms. This
 * view listens to those animators to track whether one is running and to toggle its hardware
 * layer. The shown flag and chosen color survive state save and restore and are reapplied when the
 * view becomes visible, and blur on the colored ring and the hardware layer are switched in
 * opposite directions.
 */
package us.tallerio.compass.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.util.Collection;

import app.compass.painter.BlurPieceRing;
import app.compass.painter.PieceProgress;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.CompassView;
import us.tallerio.compass.DialGeometry;

public class PieceView extends CompassView implements Animator.AnimatorListener {

    private PieceProgress progressPiece;
    private BlurPieceRing colorPiece;
    /**
     * Set by the animator's start callback and cleared on end or cancel; while it is true, born
     * and die are ignored.
     */
    private boolean animating = false;
    /**
     * Last requested state: true after born and false after die, even before that animation
     * finishes.
     */
    private boolean shown;
    /**
     * Last color passed to setPieceColor, kept for state saving and for reapplying on visibility;
     * it stays 0 until set.
     */
    private int color;

    public PieceView(Context context) {
        super(context);
    }

    public PieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PieceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void born() {
        if (animating) {
            return;
        }

        shown = true;
        // ObjectAnimator calls progressPiece.setPieceToShow with ints from 0 up to getPieceCount;
        // with 12 pieces, roughly one more appears every 75 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressPiece, "pieceToShow", 0, progressPiece.getPieceCount());
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        // Registering this view lets onAnimationStart, onAnimationEnd and onAnimationCancel update
        // animating and the hardware layer.
        animator.addListener(this);
        animator.start();
    }

    @Override
    protected void addLayers(final Collection<CompassLayer> layers) {
        DialGeometry model = new DialGeometry();

        colorPiece = new BlurPieceRing(this, model);
        layers.add(colorPiece);

        progressPiece = new PieceProgress(this);
        layers.add(progressPiece);

        // The hardware layer starts on; onAnimationEnd may turn it off once an animation finishes.
        setHardwareLayer(true);
    }

    public void die() {
        if (animating) {
            return;
        }

        shown = false;
        ObjectAnimator animator = ObjectAnimator.ofInt(progressPiece, "pieceToShow", progressPiece.getPieceCount(), 0);
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        animating = true;

        // The hardware layer is forced on for the duration of the piece animation.
        setHardwareLayer(true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animating = false;

        // After the animation, the layer stays on only if every layer is hardware accelerated.
        if (!allLayersHardwareAccelerated()) {
            setHardwareLayer(false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The hardware layer is left as it is here.
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        PieceSavedState pss = new PieceSavedState(parcelable);
        pss.shown = shown;
        pss.color = color;

        return pss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        PieceSavedState pss = (PieceSavedState) state;
        super.onRestoreInstanceState(pss.getSuperState());

        shown = pss.shown;
        color = pss.color;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Reapplies the saved color and shows every piece at once, without animation, so a
        // restored or re-shown view appears complete.
        if (visibility == VISIBLE && shown) {
            colorPiece.setPieceColor(color);
            progressPiece.setPieceToShow(progressPiece.getPieceCount());
        }
    }

    public void setPieceBlurEnabled(boolean enabled) {
        colorPiece.setBlurEnabled(enabled);
        // Blur and the hardware layer are switched opposite to each other: enabling blur turns the
        // layer off, and disabling blur turns it on.
        setHardwareLayer(!enabled);
    }

    public void setPieceColor(@ColorInt int color) {
        // Stored so save and restore and onVisibilityChanged can reapply it.
        this.color = color;
        colorPiece.setPieceColor(color);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private static class PieceSavedState extends BaseSavedState {
        public static final Parcelable.Creator<PieceSavedState> CREATOR
                = new Parcelable.Creator<PieceSavedState>() {

            public PieceSavedState createFromParcel(Parcel in) {
                return new PieceSavedState(in);
            }

            public PieceSavedState[] newArray(int size) {
                return new PieceSavedState[size];
            }
        };

        private boolean shown;
        private int color;

        public PieceSavedState(Parcel in) {
            super(in);

            // Read in the order writeToParcel writes: shown as 1 or 0, then color.
            this.shown = in.readInt() == 1;
            this.color = in.readInt();
        }

        public PieceSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(shown ? 1 : 0);
            out.writeInt(color);
        }
    }
}
