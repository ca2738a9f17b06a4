/*
 * Extends TireSettingEditView with a customize switch and a record of the starting value. The
 * connection state and customizeState together set the color and the enabled state: the field is
 * white and editable only when both are true, and otherwise uses the tire_setting_text_unconnect
 * color and is disabled. Validation is skipped while customizing is off. When it is on, an
 * in-range value clears the error and fires CompareCallback, and the owner can show a comparison
 * error through setCompareInvailidError(). isOriginalValueChanged() compares the current text with
 * the text recorded in initValue().
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import us.tallerio.util.NumberUtils;
import us.tallerio.zus.R;

import tirepressure.PressureUtils;

public class TireSettingCustomEditText extends TireSettingEditView {
  private boolean connected = true;
  private boolean customizeState = true;

  /**
   * Holds the text PressureUtils forms from the value and unit given to initValue(). It stays null
   * until then, and while null isOriginalValueChanged() returns false.
   */
  private String originalValue;

  public TireSettingCustomEditText(Context context) {
    super(context);
  }

  public TireSettingCustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TireSettingCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void notifyCompare() {
    if (compareCallback != null) {
      compareCallback.compareValue();
    }
  }

  private void updateTextColor() {
    if (!connected) {
      setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_text_unconnect));
      setEnabled(false);
    } else {
      if (customizeState) {
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setEnabled(true);
      } else {
        setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_text_unconnect));
        setEnabled(false);
      }
    }
  }

  private void setConnected(boolean connected) {
    this.connected = connected;
    updateTextColor();
  }

  private void setOriginalValue(String value) {
    originalValue = value;
  }

  public interface CompareCallback {
    void compareValue();
  }

  private CompareCallback compareCallback;

  @Override
  public void behaviorConnected() {
    setConnected(true);
  }

  @Override
  public void behaviorDisconnected() {
    setConnected(false);
  }

  @Override
  public void changeValue(float value, float minLimit, float maxLimit, String unit) {
    super.changeValue(value, minLimit, maxLimit, unit);
  }

  /**
   * Replaces the base check without calling it, so the base ValueCallback is never invoked for
   * this class; CompareCallback is the only notification.
   */
  @Override protected void validateValue() {
    if (!customizeState) {
      setError(null);
      return;
    }

    if (checkValueAvailable()) {
      setError(null);
      notifyCompare();
    } else {
      showRangeError();
    }
  }

  /**
   * Reads super.getValue(), the stored float, not this class's text-parsed getValue(). In psi, a
   * stored 8.5 gives 2 digits, while a stored 0 or 32 gives 1.
   */
  @Override
  protected int getDecimalDigits() {
    if ("kpa".equalsIgnoreCase(getLastUnit())) {
      return 0;
    } else if ("psi".equalsIgnoreCase(getLastUnit())) {
      // Values below 10 psi get one more decimal digit
      return super.getValue() == 0 || !(super.getValue() < 10) ? 1 : 2;
    } else if ("bar".equalsIgnoreCase(getLastUnit())) {
      return 2;
    }
    return 0;
  }

  @Override
  public float getValue() {
    // Parses the current text, with commas already turned into dots, instead of returning the
    // stored float. It therefore follows what is typed even when the watcher skipped storing a
    // value.
    return NumberUtils.toFloat(getFormatedText());
  }

  @Override
  public void initValue(float value, float minLimit, float maxLimit, String unit) {
    // Recorded before the base call because its setText runs the watcher, then validateValue() and
    // then the compare callback. A callback that checks isOriginalValueChanged() must already see
    // the new original.
    setOriginalValue(PressureUtils.toStringWithUnit(value, unit));
    super.initValue(value, minLimit, maxLimit, unit);
  }

  public boolean isOriginalValueChanged() {
    // An empty or unset original counts as unchanged.
    if (TextUtils.isEmpty(originalValue)) {
      return false;
    }
    return !originalValue.equalsIgnoreCase(getFormatedText());
  }

  public void setCompareCallBack(CompareCallback compareCallback) {
    this.compareCallback = compareCallback;
  }

  public void setCompareInvailidError() {
    setError(getResources().getString(R.string.tire_sensor_setting_pressure_compare_invailid));
  }

  public void setCustomizeState(boolean customizeState) {
    this.customizeState = customizeState;
    updateTextColor();
  }
}
