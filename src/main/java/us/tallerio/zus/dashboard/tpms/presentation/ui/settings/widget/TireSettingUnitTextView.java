/*
 * Unit label next to a pressure field, colored by the same two flags as TireSettingCustomEditText.
 * It gets the selected color only when connected and customizeState are both true, and
 * tire_setting_text_unconnect otherwise. Unlike that field, it never changes its enabled state.
 * Both flags start true, and each setter recolors at once.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior.ConnectionBehavior;

import us.tallerio.zus.R;

public class TireSettingUnitTextView extends AppCompatTextView implements ConnectionBehavior {
  private boolean connected = true;
  private boolean customizeState = true;

  public TireSettingUnitTextView(Context context) {
    super(context);
  }

  public TireSettingUnitTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TireSettingUnitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void updateTextColor() {
    if (!connected) {
      setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_text_unconnect));
    } else {
      if (customizeState) {
        setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_radio_button_selected));
      } else {
        setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_text_unconnect));
      }
    }
  }

  private void setConnected(boolean connected) {
    this.connected = connected;
    updateTextColor();
  }

  @Override
  public void behaviorConnected() {
    setConnected(true);
  }

  @Override
  public void behaviorDisconnected() {
    setConnected(false);
  }

  public void setCustomizeState(boolean customizeState) {
    this.customizeState = customizeState;
    updateTextColor();
  }

  /**
   * Null or empty units are ignored and the previous label stays. Any other unit is shown with a
   * leading space, so "psi" becomes " psi".
   */
  public void setUnit(String unit) {
    if (TextUtils.isEmpty(unit)) {
      return;
    }
    setText(" " + unit);
  }
}
