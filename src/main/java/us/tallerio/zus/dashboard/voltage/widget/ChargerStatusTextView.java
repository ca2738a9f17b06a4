/*
 * Renders a voltage reading as styled text: the value in one color, then a smaller " v" unit in
 * its own color, unless the value is the placeholder "--". updateChargerStatusText clears the
 * shared builder and appends each piece through appendStyled, with spans from the two color
 * methods. It then hands the builder to setText. The color methods test their flags in a fixed
 * order, so unexist wins over not shown, which wins over a warning.
 */
package us.tallerio.zus.dashboard.voltage.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

public class ChargerStatusTextView extends AppCompatTextView {

  /**
   * Reused for every update and cleared at the start of updateChargerStatusText, so earlier text
   * does not pile up.
   */
  private final SpannableStringBuilder builder = new SpannableStringBuilder();
  /**
   * Size 11 with dip set to true gives an 11 dp unit suffix. This one instance is reused on every
   * update rather than created anew.
   */
  private final AbsoluteSizeSpan unitSizeSpan = new AbsoluteSizeSpan(11, true);
  private final AbsoluteSizeSpan valueSizeSpan = new AbsoluteSizeSpan(11, true);

  public ChargerStatusTextView(Context context) {
    super(context);
  }

  public ChargerStatusTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChargerStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  private void appendStyled(String text, CharacterStyle... spans) {
    // Records the range of just the appended text so each span covers only it. For example, with
    // "12.6" already present, appending " v" gives start 4 and end 6. EXCLUSIVE_EXCLUSIVE keeps
    // text appended later from taking on these styles.
    int start = builder.length();
    builder.append(text);
    int end = builder.length();
    for (CharacterStyle span : spans) builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }


  @ColorInt
  private int resolveColor(@ColorRes int colorRes) {
    return ContextCompat.getColor(getContext(), colorRes);
  }

  /**
   * Returns a new span on each call. When the voltage is shown, exists and has no warning, the
   * unit gets the same unconnected color used when it is not shown.
   */
  public CharacterStyle getUnitColorSpan(boolean isShowVoltage, boolean isVoltageUnexist, boolean isVoltageWarning) {
    if (isVoltageUnexist) {
      return new ForegroundColorSpan(resolveColor(R.color.text_unit_unexist));
    } else if (!isShowVoltage) {
      return new ForegroundColorSpan(resolveColor(R.color.text_unit_unconnected));
    } else if (isVoltageWarning) {
      return new ForegroundColorSpan(resolveColor(R.color.text_unit_warning));
    }
    return new ForegroundColorSpan(resolveColor(R.color.text_unit_unconnected));
  }

  /**
   * Same flag order as getUnitColorSpan, but the final case uses the normal value color.
   */
  public CharacterStyle getValueColorSpan(boolean isShowVoltage, boolean isVoltageUnexist, boolean isVoltageWarning) {
    if (isVoltageUnexist) {
      return new ForegroundColorSpan(resolveColor(R.color.text_value_unexist));
    } else if (!isShowVoltage) {
      return new ForegroundColorSpan(resolveColor(R.color.text_value_unconnected));
    } else if (isVoltageWarning) {
      return new ForegroundColorSpan(resolveColor(R.color.text_value_warning));
    }
    return new ForegroundColorSpan(resolveColor(R.color.text_value_normal));
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
  }

  public void updateChargerStatusText(String voltageText, String standard, boolean isShowVoltage, boolean isVoltageUnexist) {

    TextUtils.isEmpty(standard);

    // Passed as the warning flag to both color methods. It is false here, so the colors depend
    // only on isShowVoltage and isVoltageUnexist.
    boolean isShowVoltageOutOfBounds = false;

    builder.clear();
    appendStyled(voltageText, getValueColorSpan(isShowVoltage, isVoltageUnexist, isShowVoltageOutOfBounds));
    // For example, "12.6" becomes "12.6 v", while "--" stays just the two dashes in the value
    // color.
    if (!"--".equals(voltageText)) {
      // need not to add unit font in "--" status
      appendStyled(" v", unitSizeSpan, getUnitColorSpan(isShowVoltage, isVoltageUnexist, isShowVoltageOutOfBounds));
    }
    setText(builder);
  }
}
