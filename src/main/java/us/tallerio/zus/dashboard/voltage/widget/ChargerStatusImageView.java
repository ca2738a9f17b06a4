/*
 * Shows a charger status icon and makes it flash while the status is a warning.
 * updateChargerStatus picks a drawable and starts or stops the flash. The flashing flag is shared
 * with setVisibility, so hiding the view ends the flash and lets the next warning start it again.
 */
package us.tallerio.zus.dashboard.voltage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.render.util.ViewAnimationHelper;
import us.tallerio.zus.widgets.transition.TransitionImageView;

public class ChargerStatusImageView extends TransitionImageView {
  public enum Status {
    NODEIVCE,
    UNCONNECTED,
    NORMAL,
    WARNING,
  }

  /**
   * True from the start of the flash until it is cleared, so a second WARNING update does not
   * start the animation again on top of the running one.
   */
  private boolean flashing = false;

  public ChargerStatusImageView(Context context) {
    super(context);
  }

  public ChargerStatusImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChargerStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void startFlash() {
    if (flashing) return;
    flashing = true;
    ViewAnimationHelper.animateFlash(this);
  }

  private void stopFlash() {
    // Reset before clearing so a later WARNING update calls animateFlash again.
    flashing = false;
    clearAnimation();
  }

  @Override public void setVisibility(final int visibility) {
    super.setVisibility(visibility);
    // INVISIBLE and GONE both end the flash. Making the view visible again does not restart it;
    // only a new WARNING update does.
    if (visibility != View.VISIBLE) {
      stopFlash();
    }
  }

  public void updateChargerStatus(final Status status) {
    // NODEIVCE and UNCONNECTED share the unconnected icon, and only WARNING flashes.
    switch (status) {
      case NODEIVCE:
        setDrawableID(R.drawable.icon_charger_status_unconnected);
        stopFlash();
        break;
      case UNCONNECTED:
        setDrawableID(R.drawable.icon_charger_status_unconnected);
        stopFlash();
        break;
      case NORMAL:
        setDrawableID(R.drawable.icon_charger_status_connected);
        stopFlash();
        break;
      case WARNING:
        setDrawableID(R.drawable.icon_charger_status_warnning);
        startFlash();
        break;
    }
  }
}
