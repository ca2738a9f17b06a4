/*
 * Draws the dashboard car outline on a CarFrameGroupView, picking frame and foreground drawables
 * and tint colors from the snapshot's connection, warning and scale-type flags. It remembers the
 * scale and the drawables it last applied. When the snapshot asks for the remembered scale, the
 * view is updated in place. When the scale differs and the drawable changed, a scale animation
 * starts and its callback swaps in the new drawable. Frame and foreground share the remembered
 * scale, so whichever update runs first decides whether the other one animates. init must supply
 * the view before any render.
 */
package us.tallerio.zus.dashboard.main.render;

import android.annotation.SuppressLint;

import androidx.annotation.DrawableRes;

import javax.inject.Inject;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.render.entity.CarScaleType;
import us.tallerio.zus.dashboard.main.render.util.ViewAnimationHelper;
import us.tallerio.zus.dashboard.main.widget.CarFrameGroupView;

public class CarFrameRender extends AbstractRender {


    @Inject
    CarFrameRender() {
    }

    /**
     * Changes only when an animated transition starts, so comparing it with the snapshot's scale
     * shows whether a scale change is still pending.
     */
    private CarScaleType scaleType = CarScaleType.NORMAL;
    private int drawableId = R.drawable.icon_car_status_notire_unconnected;
    private int foregroundDrawableId = R.drawable.icon_car_status_notire_unconnected;
    private CarFrameGroupView frameGroupView;


    /**
     * Chooses by the snapshot's scale type, not the remembered one: the scaled variant when
     * shouldScale is true, the normal variant otherwise.
     */
    @DrawableRes
    private int selectDrawable(@DrawableRes int normalDrawable, @DrawableRes int notifyDrawable) {
        return resolveScaleType().shouldScale() ? notifyDrawable : normalDrawable;
    }


    // Sets the drawable directly while the scale is unchanged; otherwise animates to the new drawable if it differs.
    private void updateFrame() {
        final int drawableId = resolveDrawable();
        // Captured before isDrawableUnchanged overwrites the field, so the animation callback
        // still knows which drawable it is leaving.
        final int finalDrawableId = this.drawableId;

        final CarScaleType current = getCurrentScale();
        if (getCurrentScale() == resolveScaleType()) {
            this.drawableId = drawableId;
            frameGroupView.setDrawableID(drawableId, resolveColor());
        } else if (!isDrawableUnchanged(drawableId)) {
            // Set before the animation starts; in onConnected this means updateForeground then
            // sees equal scales and sets the foreground directly, without animating.
            this.scaleType = resolveScaleType();
            ViewAnimationHelper.animate(frameGroupView, new ViewAnimationHelper.ChangeViewCallback() {
                @Override
                public void changeView() {
                    // Runs when the helper swaps the view. For example, leaving
                    // icon_car_status_connected, nextDrawable gives
                    // icon_car_status_notire_connected as the transition start, and the new
                    // drawable and color are then applied.
                    frameGroupView.resetTransitionDrawable(nextDrawable(finalDrawableId), resolveColor(), drawableId, 0);
                    frameGroupView.setDrawableID(drawableId, resolveColor());
                }
            }, current, resolveScaleType());
        }
    }

    private void updateForeground() {
        final int foregroundDrawableId = resolveForegroundDrawable();
        final int finalDrawableId = this.foregroundDrawableId;

        final CarScaleType current = getCurrentScale();
        if (getCurrentScale() == resolveScaleType()) {
            // foregroundDrawableId is left unchanged on this path; it only changes through
            // isForegroundUnchanged.
            frameGroupView.setDrawableIDForeground(foregroundDrawableId, alertColor());
        } else if (!isForegroundUnchanged(foregroundDrawableId)) {
            this.scaleType = resolveScaleType();
            ViewAnimationHelper.animate(frameGroupView, new ViewAnimationHelper.ChangeViewCallback() {
                @Override
                public void changeView() {
                    frameGroupView.resetTransitionDrawableForeground(nextDrawable(finalDrawableId), foregroundDrawableId);
                    frameGroupView.setDrawableIDForeground(foregroundDrawableId, alertColor());
                }
            }, current, resolveScaleType());
        }
    }

    private CarScaleType resolveScaleType() {
        return data.getCarScaleType();
    }


    @DrawableRes
    private int resolveDrawable() {
        // Connected with warnings uses the warning frame at normal scale, but the scaled choice is
        // the same connected frame whether or not there are warnings.
        if (isConnected()) {
            if (data.hasWarnnings()) {
                return selectDrawable(R.drawable.icon_car_status_warnning, R.drawable.icon_car_status_notire_connected);
            } else {
                return selectDrawable(R.drawable.icon_car_status_connected, R.drawable.icon_car_status_notire_connected);
            }
        } else {
            return selectDrawable(R.drawable.icon_car_status_unconnected, R.drawable.icon_car_status_notire_unconnected);
        }
    }

    @DrawableRes
    private int resolveForegroundDrawable() {
        if (isConnected()) {
            if (data.hasWarnnings()) {
                // Only a connected device with warnings gets a foreground, the same drawable at
                // both scales; every other case yields 0.
                return selectDrawable(R.drawable.icon_car_status_warnning_foreground, R.drawable.icon_car_status_warnning_foreground);
            } else {
                return selectDrawable(0, 0);
            }
        } else {
            return selectDrawable(0, 0);
        }

    }


    private CarScaleType getCurrentScale() {
        return scaleType;
    }

    /**
     * Connected always gets the active color, with or without warnings; otherwise the description
     * color is used.
     */
    private int resolveColor() {
        if (isConnected()) {
            if (data.hasWarnnings()) {
                return R.color.active_text_or_icon;
            } else {
                return R.color.active_text_or_icon;
            }
        } else {
            return R.color.description_text;
        }
    }

    private int alertColor() {
        return R.color.alert_text_or_icon;
    }


    /**
     * Records the new ID as a side effect when it differs, so a second call with the same ID
     * returns true.
     */
    private boolean isDrawableUnchanged(@DrawableRes int drawableId) {
        if (this.drawableId != drawableId) {
            this.drawableId = drawableId;
            return false;
        }
        return true;
    }

    private boolean isForegroundUnchanged(@DrawableRes int drawableId) {
        if (foregroundDrawableId != drawableId) {
            foregroundDrawableId = drawableId;
            return false;
        }
        return true;
    }

    // Maps a drawable to its counterpart in the other scale.
    @DrawableRes
    @SuppressLint("NonConstantResourceId")
    private int nextDrawable(@DrawableRes int drawableId) {
        switch (drawableId) {
            case R.drawable.icon_car_status_connected:
                return R.drawable.icon_car_status_notire_connected;
            case R.drawable.icon_car_status_warnning:
                return R.drawable.icon_car_status_notire_warnning;
            case R.drawable.icon_car_status_unconnected:
                return R.drawable.icon_car_status_notire_unconnected;

            case R.drawable.icon_car_status_notire_warnning:
                return R.drawable.icon_car_status_warnning;
            case R.drawable.icon_car_status_notire_unconnected:
                return R.drawable.icon_car_status_unconnected;
            // Any ID not listed, including 0, falls through to the normal-scale connected frame.
            default:
            case R.drawable.icon_car_status_notire_connected:
                return R.drawable.icon_car_status_connected;
        }
    }


    /**
     * Runs the same two updates as onConnected and is reused by onNoDevice; the drawables chosen
     * depend only on the snapshot's connected, warning and scale flags.
     */
    public void cleanState() {
        updateFrame();
        updateForeground();
    }

    @Override
    protected void onCalibrating() {

    }

    @Override
    protected void onConnected() {
        updateFrame();
        updateForeground();
    }

    @Override
    protected void onDisconnected() {

    }

    @Override
    protected void onNoDevice() {
        cleanState();
    }

    public void init(CarFrameGroupView frameGroupView) {
        this.frameGroupView = frameGroupView;
    }

    /**
     * Updates the frame only; the foreground keeps its current drawable.
     */
    public void refreshState() {
        updateFrame();
    }

}
