/*
 * Lets the user pick the TPMS history period: previous day, today, or a multi-day range. The
 * constructor takes the dates for each choice and the type currently selected. onCreate binds the
 * views, fills the wheel picker with three labels in a fixed order and stores the matching keys in
 * pickerKeys, then logs a shown event. On confirm, clickOK maps the wheel index back through
 * pickerKeys and reports the matching date or range and its label to the callback. It then
 * dismisses the dialog.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.history.tpms.domain.TpmsDate;
import us.tallerio.zus.widgets.component.ThemedDialog;

public class TpmsHistoryDateDialog extends ThemedDialog {

  /**
   * These keys are the period values passed back to the callback and the selectedType the caller
   * passes in; all comparisons ignore case.
   */
  public static final String PERIOD_PREVIOUS = "PREVIOUS";
  public static final String PERIOD_TODAY = "TODAY";
  public static final String PERIOD_LAST_DAYS = "LASTDAYS";

  @InjectView(R.id.loopView)
  LoopView mLoopView;
  @InjectView(R.id.textView) TextView mTextView;

  TpmsDate previousDate; //一天的历史时间区间
  TpmsDate todayDate;

  List<TpmsDate> rangeDates = new ArrayList<>(); //多天的历史数据
  String selectedType; //当前选择的类型

  private PickDateCallback callback;


  public TpmsHistoryDateDialog(Context context, TpmsDate previousDate, TpmsDate todayDate,
                               List<TpmsDate> rangeDates,
                               String selectedType, PickDateCallback callback) {
    super(context);

    this.previousDate = previousDate;
    this.todayDate = todayDate;
    this.selectedType = selectedType;

    this.rangeDates = rangeDates;

    this.callback = callback;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_pick_date);
    ButterKnife.inject(this);

    initLoopView();

    AnalyticsEvents.historyDate.shown.addParam("date", getTrackName()).track();
  }

  /**
   * Parallel to the wheel labels: picker index i maps to pickerKeys.get(i), so both lists must be
   * built in the same order.
   */
  List<String> pickerKeys = new ArrayList<>();

  private void initLoopView() {
    List<String> labels = new ArrayList<>();

    labels.add(getLabelForType(PERIOD_PREVIOUS));
    pickerKeys.add(PERIOD_PREVIOUS);

    labels.add(getLabelForType(PERIOD_TODAY));
    pickerKeys.add(PERIOD_TODAY);

    labels.add(getLabelForType(PERIOD_LAST_DAYS));
    pickerKeys.add(PERIOD_LAST_DAYS);

    if (labels.size() != 0) {

      mLoopView.setItems(labels);
      mLoopView.setNotLoop();
      mLoopView.setItemsVisibleCount(5);

      mLoopView.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.white));
      mLoopView.setOuterTextColor(ContextCompat.getColor(getContext(), R.color.dialog_text_outcenter));
      mLoopView.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));

      // The default comes from the caller's selectedType. For example, "lastdays" gives index 2,
      // the third label, "Last days".
      int position = getDefaultIndex();
      if (labels.size() > position) {
        mLoopView.setInitPosition(position);
      } else {
        mLoopView.setInitPosition(labels.size() > 2 ? labels.size() - 2 : 0);
      }

    }
  }

  /**
   * @return default position of the dialog
   */
  private int getDefaultIndex() {
    // Case-insensitive matches follow the order in which initLoopView adds labels; a null or
    // unknown type falls back to 1, which is today.
    if (PERIOD_PREVIOUS.equalsIgnoreCase(selectedType)) {

      return 0;
    } else if (PERIOD_TODAY.equalsIgnoreCase(selectedType)) {

      return 1;
    } else if (PERIOD_LAST_DAYS.equalsIgnoreCase(selectedType)) {

      return 2;
    } else {
      return 1;
    }
  }

  @OnClick(R.id.textView) public void clickOK() {
    if (this.callback == null) {
      // A callback is required, so confirming without one throws rather than dismissing silently.
      throw new NullPointerException("mPickDateCallBack can be null");
    }

    int selected = mLoopView.getSelectedItem();
    if (selected > pickerKeys.size() || pickerKeys.size() == 0) {
      dismiss();
      return;
    }

    String selectedKey = pickerKeys.get(selected);

    if (selectedKey.equalsIgnoreCase(PERIOD_PREVIOUS)) { //previous day
      callback.pickDay(previousDate, PERIOD_PREVIOUS);
      callback.pickDateText(getLabelForType(PERIOD_PREVIOUS));
    }

    if (selectedKey.equalsIgnoreCase(PERIOD_TODAY)) {
      callback.pickDay(todayDate, PERIOD_TODAY);
      callback.pickDateText(getLabelForType(PERIOD_TODAY));
    }

    if (selectedKey.equalsIgnoreCase(PERIOD_LAST_DAYS)) {
      // The range runs from the first to the last entry of rangeDates, so seven dates give start
      // index 0 and end index 6. An empty list makes get(0) throw.
      TpmsDate start = rangeDates.get(0);
      TpmsDate end = rangeDates.get(rangeDates.size() - 1);
      callback.pickPeriod(start, end, PERIOD_LAST_DAYS);
      callback.pickDateText(getLastDaysLabel());
    }

    dismiss();
  }


  private String getTrackName() {
    // Any type other than previous or today, including null, is tracked as the multi-day period.
    if (PERIOD_PREVIOUS.equalsIgnoreCase(selectedType)) {
      return "previousDay";
    } else if (PERIOD_TODAY.equalsIgnoreCase(selectedType)) {
      return "today";
    }

    return "last7Day";
  }

  /**
   * Any key that is not previous or today gets the multi-day label.
   */
  private String getLabelForType(String periodKey) {
    if (periodKey.equalsIgnoreCase(PERIOD_PREVIOUS)) {
      return getString(R.string.dialog_pick_date_previous_text);
    } else if (periodKey.equalsIgnoreCase(PERIOD_TODAY)) {
      return getString(R.string.dialog_pick_date_today_text);
    }
    return getLastDaysLabel();
  }

  private String getLastDaysLabel() {
    // The day count 7 fills the string's format argument, matching the "last7Day" tracking name.
    return getContext().getResources().getString(R.string.dialog_pick_date_lastdays, 7);
  }

  private String getString(@StringRes int stringRes) {
    return getContext().getResources().getString(stringRes);
  }

  //********************************* Listener *****************************************//
  public interface PickDateCallback {
    void pickDay(TpmsDate day, String periodKey);
    void pickPeriod(TpmsDate start, TpmsDate end, String lastdays);

    void pickDateText(String text);
  }
}
