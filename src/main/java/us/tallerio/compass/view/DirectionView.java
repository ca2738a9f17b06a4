/*
 * Rotates a compass dial to a heading and animates a sector highlight on it. addLayers builds the
 * rotation animator, the elastic interpolator, the sector animation player and four layers, so it
 * has to run before updateOrientation or updateSector. updateOrientation animates the view's own
 * rotation along the shorter arc. updateSector turns an azimuth into a sector angle via
 * DialGeometry and hands the player an animator that drives both the eraser and the dashed
 * progress layer. The player is told to continue only while the view is VISIBLE.
 */
package us.tallerio.compass.view;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.util.Collection;

import app.compass.painter.BitmapIndicator;
import app.compass.painter.CircleMask;
import app.compass.painter.DashedSectorProgress;
import app.compass.painter.SectorEraser;
import animation.queue.AnimationContinueChecker;
import animation.queue.AnimatorValuePlayer;
import animation.queue.AnimatorValueSetListener;
import animation.queue.SingleAnimatorValueStore;
import animation.queue.TargetValueAnimator;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.CompassView;
import us.tallerio.compass.DialGeometry;
import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class DirectionView extends CompassView implements AnimationContinueChecker {

    private CircleMask maskPiece;
    private SectorEraser sectorPiece;
    /**
     * Shared with needlePiece and used by updateSector to compute the target sector angle.
     */
    private DialGeometry model;
    private DashedSectorProgress needlePiece;

    private ObjectAnimator rotationAnimator;
    private TimeInterpolator interpolator;
    /**
     * Receives each sector TargetValueAnimator from updateSector and uses this view as its
     * continue checker.
     */
    private AnimatorValuePlayer animatorSet;

    public DirectionView(Context context) {
        super(context);
    }

    public DirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DirectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DirectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void addLayers(final Collection<CompassLayer> layers) {
        // Animates this view's own rotation property; its start and end values are overwritten by
        // setFloatValues in each updateOrientation call.
        rotationAnimator = ObjectAnimator.ofFloat(DirectionView.this, "rotation", 0, 0);
        rotationAnimator.setDuration(300);
        rotationAnimator.setInterpolator(new LinearInterpolator());

        // Elastic ease-out for sector animations, so the sector overshoots its target and then
        // settles.
        interpolator = new EasingInterpolator(Ease.ELASTIC_OUT);

        animatorSet = new AnimatorValuePlayer(new SingleAnimatorValueStore());
        animatorSet.setContinueChecker(this);
        // Each animator given to the player is fed the eraser's current sector angle through
        // updateValue.
        animatorSet.setAnimatorValueSetter(new AnimatorValueSetListener() {
            @Override
            public void onAnimatorValueSet(TargetValueAnimator animator) {
                animator.updateValue(sectorPiece.getSectorAngle());
            }
        });

        model = new DialGeometry();

        maskPiece = new CircleMask(this);
        // Layers are appended in this order: mask, sector eraser, dashed progress, bitmap
        // indicator.
        layers.add(maskPiece);

        sectorPiece = new SectorEraser(this);
        layers.add(sectorPiece);

        setHardwareLayer(true);

        needlePiece = new DashedSectorProgress(this, model);
        layers.add(needlePiece);

        BitmapIndicator indicator = new BitmapIndicator(this);
        layers.add(indicator);
    }

    public void setMaskColor(@ColorInt int color) {
        maskPiece.setMaskColor(color);
    }

    @Override
    public boolean shouldAnimationContinue() {
        // Sector animations may keep playing only while this view is VISIBLE; INVISIBLE or GONE
        // returns false.
        return getVisibility() == VISIBLE;
    }

    public float updateOrientation(float azimuth) {
        if (rotationAnimator != null) {
            // Cancelling first means the new animation starts from whatever rotation the previous
            // one had reached.
            rotationAnimator.cancel();
        }

        float currentDegrees = normalizeAngle(getRotation());
        float newDegrees = normalizeAngle(azimuth);

        // rotate the shorter way round the circle
        if (Math.abs(newDegrees - currentDegrees) > 180) {
            // Example: current 350 and target 10 differ by 340, so the target becomes 370 and the
            // dial turns 20° forward; current 10 and target 350 make current 370, and it turns 20°
            // back.
            if (currentDegrees > newDegrees) {
                newDegrees += 360;
            } else {
                currentDegrees += 360;
            }
        }

        rotationAnimator.setFloatValues(currentDegrees, newDegrees);
        rotationAnimator.start();

        // The result can reach 719 when 360 was added, and it is not normalized again.
        return newDegrees;
    }

    public void updateSector(int azimuth) {
        // A new animator is made per call; setFloatValues is never called on it here, and
        // TargetValueAnimator carries the target angle.
        ValueAnimator animator = new ValueAnimator();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float sectorAngle = (float) animation.getAnimatedValue();
                sectorPiece.setSectorAngle(sectorAngle);
                needlePiece.setSectorAngle(sectorAngle);
                // Both layers change on each frame, so a redraw is posted for the next animation
                // frame.
                ViewCompat.postInvalidateOnAnimation(DirectionView.this);
            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(900);

        float angle = model.computeLinkedPieceAngle(azimuth);

        TargetValueAnimator targetAnimator = new TargetValueAnimator(animator, angle);
        animatorSet.play(targetAnimator);
    }

    private float normalizeAngle(float azimuth) {
        // Maps inputs of -360 and above into 0 to 360, e.g. -90 gives 270 and 450 gives 90; below
        // -360 the Java remainder stays negative.
        return (360 + azimuth) % 360;
    }
}
