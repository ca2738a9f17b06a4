/*
 * Shows a flashing tire icon for the WARNING and CALIBRATING states and hides itself for every
 * other state. renderTireStatus compares the new status with the last one it saw and ignores
 * repeats, so the flash starts once per change rather than on every update.
 */
package us.tallerio.zus.dashboard.voltage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.render.util.ViewAnimationHelper;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireView4;

public class TireStatusWarningView extends AppCompatImageView {
  /**
   * Starts at UNCONNECTED, so a first render with UNCONNECTED returns early and leaves the view at
   * whatever visibility it was inflated with.
   */
  TireView4.Status status = TireView4.Status.UNCONNECTED;

  public TireStatusWarningView(Context context) {
    super(context);
  }

  public TireStatusWarningView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TireStatusWarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void showCalibrating() {
    setImageResource(R.drawable.icon_tire_calibrating);
    setVisibility(View.VISIBLE);
    startFlash();
  }

  private void hideStatus() {
    // GONE also removes the icon from layout, so it takes no space in its parent.
    setVisibility(View.GONE);
    stopFlash();
  }

  private void showWarning() {
    setImageResource(R.drawable.icon_tire_warnning_flashing);
    setVisibility(View.VISIBLE);
    startFlash();
  }

  private void startFlash() {
    ViewAnimationHelper.animateFlash(this);
  }

  private void stopFlash() {
    clearAnimation();
  }

  public void renderTireStatus(TireView4.Status status) {
    if (this.status == status) return;
    this.status = status;

    if (status == TireView4.Status.WARNING) {
      showWarning();
    } else if (status == TireView4.Status.CALIBRATING) {
      showCalibrating();
    } else {
      // Every other status, including UNCONNECTED, hides the icon and clears its animation.
      hideStatus();
    }
  }
}
