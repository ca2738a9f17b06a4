/*
 * An EditText for a tire pressure value bounded by a minimum and maximum in a unit: kpa, psi or
 * bar, with any other unit handled like kpa. Every constructor registers a TextWatcher. It trims
 * typed text to the unit's decimal digits and fixes lone dots and leading zeros, then stores the
 * parsed value and re-validates. Validation shows a range error and passes getValue() to an
 * optional ValueCallback. initValue() and changeValue() both set the limits, unit and shown value,
 * but only changeValue() keeps its exact float from being replaced by the parse of its own text.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior.ConnectionBehavior;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.util.NumberUtils;
import us.tallerio.zus.R;

import tirepressure.PressureUtils;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.PressureValidator;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager;

public class TireSettingEditView extends AppCompatEditText implements ConnectionBehavior {
  private float value;
  private float minLimit;
  private float maxLimit;
  private String unit;
  private ValueCallback valueCallback;

  /**
   * Set by changeValue() just before its setText, so that afterTextChanged keeps the float passed
   * in rather than parsing the digit-limited text. afterTextChanged clears it again, so the next
   * edit is parsed normally.
   */
  private boolean suppressWatcher = false;

  public TireSettingEditView(Context context) {
    super(context);
    initListener();
  }

  public TireSettingEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initListener();
  }

  public TireSettingEditView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initListener();
  }

  /**
   * Both limits pass through PressureUtils.toFloatLimit10, and the range check and the error
   * message use these converted values.
   */
  private float getMaxLimit() {
    return PressureUtils.toFloatLimit10(maxLimit);
  }

  private float getMinLimit() {
    return PressureUtils.toFloatLimit10(minLimit);
  }

  /**
   * The range check uses the value as PressureUtils reduces it to getDecimalDigits() places, so
   * the stored float itself is never compared directly.
   */
  private float getRoundedValue() {
    return PressureUtils.toFloatWithDecimalDigits(value, getDecimalDigits());
  }

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Cuts extra decimal digits, prefixes a lone "." with "0" and drops leading zeros
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // With 1 allowed digit, typing "2.35" leaves 4-1-1=2 digits after the dot, which is more
      // than 1. The text is cut to index 0..3, giving "2.3", and the cursor goes to its end.
      if (s.toString().contains(".")) {
        if (s.length() - 1 - s.toString().indexOf(".") > getDecimalDigits() && getDecimalDigits() != 0) {
          s = s.toString().subSequence(0, s.toString().indexOf(".") + getDecimalDigits() + 1);
          setTextAndSelect(s, s.length());
        } else if (s.length() - 1 - s.toString().indexOf(".") >= getDecimalDigits() && getDecimalDigits() == 0) {
          s = s.toString().subSequence(0, s.toString().indexOf("."));
          setTextAndSelect(s, s.length());
        }
      }
      // Each step tests the s left by the one before, while setTextAndSelect has already put that
      // text into the field and re-entered this watcher.
      if (s.toString().trim().equals(".")) {
        s = "0" + s;
        setTextAndSelect(s, 2);
      }
      // A leading 0 not followed by a dot or comma keeps only the 0, so "07" becomes "0".
      if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
        if (!s.toString().substring(1, 2).equals(".") && !s.toString().substring(1, 2).equals(",")) {
          setTextAndSelect(s.subSequence(0, 1), 1);
        }
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Validation runs whether or not the parse was skipped.
      if (!suppressWatcher) {
        setValue(NumberUtils.toFloat(getFormatedText()));
      } else {
        suppressWatcher = false;
      }

      validateValue();
    }
  };

  private void initListener() {
    addTextChangedListener(textWatcher);
  }

  /**
   * setText re-enters the watcher, so the replaced text goes through the same trimming and through
   * afterTextChanged.
   */
  private void setTextAndSelect(CharSequence s, int position) {
    setText(s);
    setSelection(position);
  }

  private void setValue(float value) {
    this.value = value;
  }

  @Override
  public void behaviorConnected() {
    setEnabled(true);
  }

  @Override
  public void behaviorDisconnected() {
    setEnabled(false);
  }

  /**
   * Unlike initValue(), this keeps the exact float and validates once more after the watcher's own
   * validation.
   */
  public void changeValue(float value, float minLimit, float maxLimit, String unit) {
    this.minLimit = minLimit;
    this.maxLimit = maxLimit;
    this.unit = unit;

    suppressWatcher = true;
    setValueAndDisplay(value);

    validateValue();
  }

  /**
   * With a null or empty unit the range check is skipped and any value passes.
   */
  public boolean checkValueAvailable() {
    if (TextUtils.isEmpty(unit)) {
      return true;
    }
    return PressureValidator.checkValueInRange(getRoundedValue(),
        getMinLimit(), getMaxLimit());
  }

  protected void validateValue() {
    if (checkValueAvailable()) {
      setError(null);
    } else {
      showRangeError();
    }
    // Fires even when the value is out of range and reports getValue(), which subclasses may
    // override.
    if (valueCallback != null) {
      valueCallback.onValueAvailable(getValue());
    }
  }

  /**
   * The watcher reads this on every change. It matches case-insensitively and gives 0 for kpa and
   * for any null or unknown unit.
   */
  protected int getDecimalDigits() {
    if ("kpa".equalsIgnoreCase(unit)) {
      return 0;
    } else if ("psi".equalsIgnoreCase(unit)) {
      return 1;
    } else if ("bar".equalsIgnoreCase(unit)) {
      return 2;
    }
    return 0;
  }

  /**
   * Turns commas into dots so that comma-separated input parses, for example "2,5" becomes "2.5".
   * Empty text gives "".
   */
  public String getFormatedText() {
    String _value = getText().toString();

    if (TextUtils.isEmpty(_value)) {
      return "";
    }

    if (_value.contains(",")) {
      return _value.replace(",", ".");
    }

    return _value;
  }

  public String getLastUnit() {
    return unit;
  }

  public float getValue() {
    return value;
  }

  /**
   * suppressWatcher is not set here, so the afterTextChanged caused by setText replaces the stored
   * float with the parse of the digit-limited text on display.
   */
  public void initValue(float value, float minLimit, float maxLimit, String unit) {
    this.minLimit = minLimit;
    this.maxLimit = maxLimit;
    this.unit = unit;

    setValueAndDisplay(value);
  }

  /**
   * The message shows the converted limits, trimmed by PressureUtils, and the unit symbol from
   * TireInfoManager.
   */
  protected void showRangeError() {
    setError(getContext().getString(R.string.tire_sensor_recommend_out_range_error,
        PressureUtils.toStringLimit10SubZeroAndDot(getMinLimit()),
        PressureUtils.toStringLimit10SubZeroAndDot(getMaxLimit()),
        TireInfoManager.formatUnitSymbol(unit)));
  }

  /**
   * The value is stored before setText, so the watcher triggered by the new text already sees it.
   */
  private void setValueAndDisplay(float value) {
    setValue(value);
    setText(PressureUtils.toStringWithDecimalDigits(value, getDecimalDigits()));
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    setTextColor(SkinUtils.getColorStateList(R.color.edittext_tire_setting_state));
    SkinUtils.setEditTextCursorColor(this);
  }

  public interface ValueCallback {
    void onValueAvailable(float value);
  }

  public void setOnValueCallBack(ValueCallback valueCallback) {
    this.valueCallback = valueCallback;
  }
}
