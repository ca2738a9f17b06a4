/*
 * Base view for one TPMS history info panel. It inflates a shared layout into itself and binds a
 * title, a main value text, and a start/end range row with an accurate-temperature note, leaving
 * setInfo and setTitle to subclasses. Subclasses build text with the protected helpers, which
 * write into one reusable span builder cleared at the start of each call and then set on a
 * TextView. Values are sized by text length and colored as warning or normal by alert flags. The
 * literal "--" marks a missing value that gets no unit.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.model.DateType;
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType;
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType;

public abstract class TpmsHistoryInfoLayout extends LinearLayoutCompat {
  /**
   * Sentinel for icon parameters meaning no drawable; passing it clears the compound drawable
   * instead of loading a resource.
   */
  public static final int NO_DRAWABLE = -1;

  @InjectView(R.id.tv_title) TextView mTvTitle;
  @InjectView(R.id.tv_percent) TextView mTvPercent;
  @InjectView(R.id.tv_range_start) TextView mTvRangeStart;
  @InjectView(R.id.tv_range_end) TextView mTvRangeEnd;
  @InjectView(R.id.tv_accurate_icon)
  TextView mTvAccurateIcon;
  @InjectView(R.id.tv_accurate_algorthm)
  TextView mTvAccurateAlgorthm;
  @InjectView(R.id.layout_high_low)
  LinearLayout mLayoutHighLow;

  /**
   * Reused across calls: setPercentText, setHighLowText and setRangeText each clear it before
   * appending, so content never carries over from an earlier call.
   */
  private final SpannableStringBuilder valueBuilder = new SpannableStringBuilder();
  /**
   * Holds only the range end text, kept apart so the start and end rows can be built in the same
   * call.
   */
  private final SpannableStringBuilder endBuilder = new SpannableStringBuilder();
  private String unit;

  public TpmsHistoryInfoLayout(Context context) {
    super(context);
    initView();
  }

  public TpmsHistoryInfoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public TpmsHistoryInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  private void initView() {
    // Inflating with this view as root attaches the layout's views as children, which must happen
    // before injection can find them by id.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_tpms_history_info, this);
    ButterKnife.inject(this);
  }

  protected void setTitleWithIcon(CharSequence text, @DrawableRes int iconResId) {
    Drawable icon = null;
    if (iconResId != NO_DRAWABLE) {
      icon = ContextCompat.getDrawable(getContext(), iconResId);
      // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
      // its intrinsic size.
      icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }

    mTvTitle.setCompoundDrawables(icon, null, null, null);
    mTvTitle.setText(text);
  }

  protected void setPercentText(@NonNull String value, @NonNull String unit,
      @DrawableRes int iconResId, boolean isAlert) {
    if (iconResId != NO_DRAWABLE) {
      Drawable icon = ContextCompat.getDrawable(getContext(), iconResId);
      icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

      mTvPercent.setCompoundDrawables(icon, null, null, null);
    } else {
      mTvPercent.setCompoundDrawables(null, null, null, null);
    }

    valueBuilder.clear();
    // The value's full length picks the text size through getSizeSpan; for example, "32.5" has
    // length 4 and gets 31sp.
    appendStyled(value, getSizeSpan(value.length()));

    // "--" stands for a missing value, so no unit follows it; the unit itself is drawn at a fixed
    // 11sp.
    if (!isDefaultValue(value)) {
      appendStyled(unit, new AbsoluteSizeSpan(11, true));
    }
    mTvPercent.setText(valueBuilder);

    // Color is applied to the whole view here rather than as a span, unlike in setHighLowText.
    mTvPercent.setTextColor(ContextCompat.getColor(getContext(),
        isAlert ? R.color.chart_text_warning : R.color.white));
  }

  protected void setHighLowText(@NonNull String low, boolean lowIsAlert, @NonNull String high,
      boolean highIsAlert) {
    // The high/low line uses only the main value text, and the range row below it is hidden.
    mLayoutHighLow.setVisibility(GONE);

    valueBuilder.clear();

    // half the digit count of both values, used as the size key
    int size = (low + high).replace(".", "").length() / 2 + 1;

    // Example: low "30.1" and high "35.2" have 6 digits, giving size 4, so both numbers and the
    // separator are drawn at 31sp.
    appendStyled(low, getSizeSpan(size), getColorSpan(lowIsAlert));
    if (!isDefaultValue(low)) {
      appendStyled(getUnit(), getColorSpan(lowIsAlert), new AbsoluteSizeSpan(11, true));
    }

    // The separator takes the warning color if either end is in alert.
    appendStyled(" ~ ", getSizeSpan(size), getColorSpan(lowIsAlert || highIsAlert));
    appendStyled(high, getSizeSpan(size), getColorSpan(highIsAlert));
    if (!isDefaultValue(high)) {
      appendStyled(getUnit(), getColorSpan(highIsAlert), new AbsoluteSizeSpan(11, true));
    }

    mTvPercent.setText(valueBuilder);
  }

  private AbsoluteSizeSpan getSizeSpan(int size) {
    // Three characters map to 36sp and each extra character takes off 5sp, with the result held
    // between 12 and 36. Size 7 gives 16sp, and size 8 would give 11 and is raised to 12.
    int unclampedSize = 36 - (size - 3) * 5;
    int clampedSize = Math.min(36, Math.max(12, unclampedSize));
    return new AbsoluteSizeSpan(clampedSize, true);
  }

  protected void setRangeText(@NonNull CharSequence startText, @NonNull String startUnit,
      boolean startIsAlert, @NonNull CharSequence endText, @NonNull String endUnit, boolean endIsAlert) {
    // Shows the range row in its start/end form and hides the accurate-temperature parts that
    // showAccurateTempTextView turns on.
    mLayoutHighLow.setVisibility(VISIBLE);
    mTvAccurateIcon.setVisibility(GONE);
    mTvAccurateAlgorthm.setVisibility(GONE);
    mTvRangeEnd.setVisibility(VISIBLE);

    valueBuilder.clear();
    // startText is appended unstyled, so any spans it already carries are kept. Only the unit gets
    // a color, and the normal case uses the default chart color rather than white.
    valueBuilder.append(startText);
    if (!TextUtils.isEmpty(startUnit)) {
      appendStyled(startUnit, getTextColorSpan(startIsAlert));
    }

    endBuilder.clear();
    if (!TextUtils.isEmpty(endUnit)) {
      endBuilder.append(endText);
      if (!TextUtils.isEmpty(endUnit)) {
        appendStyled(endBuilder, endUnit, getTextColorSpan(endIsAlert));
      }
    }

    mTvRangeStart.setText(valueBuilder);
    mTvRangeEnd.setText(endBuilder);
  }

  public void showAccurateTempTextView() {
    // Reverses setRangeText's visibility: the row shows a fixed calculated note with the icon and
    // algorithm texts, and the end value is hidden.
    mLayoutHighLow.setVisibility(VISIBLE);
    mTvAccurateIcon.setVisibility(VISIBLE);
    mTvAccurateAlgorthm.setVisibility(VISIBLE);
    mTvRangeEnd.setVisibility(GONE);

    mTvRangeStart.setText(R.string.tpms_history_accutemp_calculated);
    mTvAccurateIcon.setText(
        getAccurateTextWithIcon(R.string.tpms_history_accutemp_icon, 12,
            R.drawable.icon_tpms_history_accutemp_gray));
    mTvAccurateAlgorthm.setText(R.string.tpms_history_accutemp_algorithm);
  }

  /**
   * Differs from getColorSpan only in the normal color, which is the default chart color here and
   * white there.
   */
  private CharacterStyle getTextColorSpan(boolean isAlert) {
    if (isAlert) {
      return new ForegroundColorSpan(getColorValue(R.color.chart_text_warning));
    } else {
      return new ForegroundColorSpan(getColorValue(R.color.chart_text_default));
    }
  }

  private CharacterStyle getColorSpan(boolean isAlert) {
    if (isAlert) {
      return new ForegroundColorSpan(getColorValue(R.color.chart_text_warning));
    } else {
      return new ForegroundColorSpan(getColorValue(R.color.white));
    }
  }

  @ColorInt
  private int getColorValue(@ColorRes int colorResId) {
    return ContextCompat.getColor(getContext(), colorResId);
  }

  private void appendStyled(String value, CharacterStyle... spans) {
    appendStyled(valueBuilder, value, spans);
  }

  private void appendStyled(SpannableStringBuilder builder, String value, CharacterStyle... spans) {
    // Spans cover exactly the appended text, and EXCLUSIVE_EXCLUSIVE keeps them from spreading
    // onto text appended later.
    int start = builder.length();
    builder.append(value);
    int end = builder.length();

    for (CharacterStyle span : spans) {
      builder.setSpan(span, start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  protected String getUnitText(String valueStr) {
    return getStringFormatted(R.string.chart_axis_value_and_unit, valueStr, getUnit());
  }

  protected String getResString(@StringRes int resId) {
    return getResources().getString(resId);
  }

  protected String getStringFormatted(@StringRes int resId, Object... formatArgs) {
    return getResources().getString(resId, formatArgs);
  }

  public abstract void setInfo(MethodType method, float value, WarningType warningType, float min,
      float max, Pair<WarningType, WarningType> rangeWarningType);

  public abstract void setTitle(MethodType methodType, DateType dateType);

  public CharSequence getAccurateTextWithIcon(@StringRes int stringResId, int startIndex,
      @DrawableRes int icon) {
    String text = getResString(stringResId);
    // Strings without the leading placeholder are returned as plain text, and no bitmap is
    // decoded.
    if (!text.startsWith("AccurateTemp{icon}")) {
      return text;
    }

    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon);
    AccurateIconSpan iconSpan = new AccurateIconSpan(getContext(), bitmap);

    SpannableString spannableString = new SpannableString(text);
    // The span replaces six characters from startIndex. With the default of 12 it covers "{icon}",
    // which follows the 12-character "AccurateTemp".
    spannableString.setSpan(iconSpan, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }

  public CharSequence getAccurateTextWithIcon(@StringRes int stringResId, int startIndex) {
    return getAccurateTextWithIcon(stringResId, startIndex, R.drawable.icon_tpms_history_accutemp_white);
  }

  public CharSequence getAccurateTextWithIcon(@StringRes int stringResId) {
    return getAccurateTextWithIcon(stringResId, 12);
  }

  /**
   * Only the literal "--" counts as the missing-value marker, and value must not be null.
   */
  public boolean isDefaultValue(String value) {
    return value.equalsIgnoreCase("--");
  }

}
