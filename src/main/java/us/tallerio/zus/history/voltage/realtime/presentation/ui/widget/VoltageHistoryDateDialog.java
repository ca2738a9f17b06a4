/*
 * Dialog with a three-entry wheel for choosing the voltage history range: previous day, today or
 * last 7 days. The constructor stores the range to preselect and the callback. onCreate inflates
 * the layout, injects the views and fills the wheel, positioned at the stored range. clickOK maps
 * the wheel position back to a DateType, reports both the type and its display text to the
 * callback, then dismisses.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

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
import us.tallerio.zus.widgets.component.ThemedDialog;

public class VoltageHistoryDateDialog extends ThemedDialog {
    @InjectView(R.id.loopView)
    LoopView mLoopView;
    @InjectView(R.id.textView)
    TextView mTextView;

    /**
     * Range to preselect; getInitialPosition turns it into a wheel index, with null meaning today.
     */
    DateType dateType;

    /**
     * Required: clickOK throws when it is null.
     */
    private PickDateCallback callback;

    public static VoltageHistoryDateDialog getInstance(Context context, DateType dateType, PickDateCallback callback) {
        return new VoltageHistoryDateDialog(context, dateType, callback);
    }

    public VoltageHistoryDateDialog(Context context, DateType dateType, PickDateCallback callBack) {
        super(context);

        this.dateType = dateType;
        this.callback = callBack;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pick_date);
        // Injection must follow setContentView, since the views are looked up in the content that
        // call installs.
        ButterKnife.inject(this);

        setupLoopView();
    }

    @OnClick(R.id.textView)
    public void clickOK() {
        if (callback == null) {
            throw new NullPointerException("mPickDateCallBack can be null");
        }
        // Positions 0, 1 and 2 map to previous day, today and last days; each branch calls
        // pickDayType first, then pickDateText.
        DateType dateType = toDateType(mLoopView.getSelectedItem());
        if (dateType == DateType.PREVIOUS_DAY) {
            callback.pickDayType(DateType.PREVIOUS_DAY);
            callback.pickDateText(getDateText(DateType.PREVIOUS_DAY));
        } else if (dateType == DateType.TODAY) {
            callback.pickDayType(DateType.TODAY);
            callback.pickDateText(getDateText(DateType.TODAY));
        } else if (dateType == DateType.LASTDAYS) {
            callback.pickDayType(DateType.LASTDAYS);
            callback.pickDateText(getLastDaysText());
        }

        dismiss();
    }

    private void setupLoopView() {
        // The entry order here must match toDateType and getInitialPosition: 0 is previous day, 1
        // is today, 2 is last days.
        List<String> dates = new ArrayList<>();
        dates.add(getDateText(DateType.PREVIOUS_DAY));
        dates.add(getDateText(DateType.TODAY));
        dates.add(getDateText(DateType.LASTDAYS));

        if (dates.size() == 0) {
            return;
        }
        mLoopView.setItems(dates);
        mLoopView.setNotLoop();
        mLoopView.setItemsVisibleCount(5);
        mLoopView.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mLoopView.setOuterTextColor(ContextCompat.getColor(getContext(), R.color.dialog_text_outcenter));

        // 设置分割线颜色
        mLoopView.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // For LASTDAYS the index is 2, which is below the list size of 3, so the wheel starts on
        // the last-days entry.
        int selectIndex = getInitialPosition();
        if (dates.size() > selectIndex) {
            mLoopView.setInitPosition(selectIndex);
        } else {
            mLoopView.setInitPosition(dates.size() > 2 ? dates.size() - 2 : 0);
        }
    }


    /**
     * Any other value, including null, starts the wheel on today.
     */
    private int getInitialPosition() {
        if (dateType == DateType.PREVIOUS_DAY) {
            return 0;
        } else if (dateType == DateType.TODAY) {
            return 1;
        } else if (dateType == DateType.LASTDAYS) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Positions outside 0 to 2 fall back to TODAY.
     */
    private DateType toDateType(int postion) {

        switch (postion) {
            case 0:
                return DateType.PREVIOUS_DAY;

            case 1:
                return DateType.TODAY;

            case 2:
                return DateType.LASTDAYS;

        }
        return DateType.TODAY;
    }


    /**
     * Maps previous day and today to their keys; every other value, including null, gives
     * "last7Day".
     */
    private String getDateTypeKey() {
        if (dateType == DateType.PREVIOUS_DAY) {
            return "previousDay";
        } else if (dateType == DateType.TODAY) {
            return "today";
        } else {
            return "last7Day";
        }
    }

    /**
     * Any type other than previous day or today, including null, gets the last-days text.
     */
    private String getDateText(DateType dateType) {
        if (dateType == DateType.PREVIOUS_DAY) {
            return getResourceString(R.string.dialog_pick_date_previous_text);
        } else if (dateType == DateType.TODAY) {
            return getResourceString(R.string.dialog_pick_date_today_text);
        } else {
            return getLastDaysText();
        }
    }

    /**
     * Formats the count 7 into the last-days resource string.
     */
    private String getLastDaysText() {
        return getContext().getResources().getString(R.string.dialog_pick_date_lastdays, 7);
    }

    private String getResourceString(@StringRes int resId) {
        return getContext().getResources().getString(resId);
    }


    public enum DateType {
        PREVIOUS_DAY,
        TODAY,
        LASTDAYS
    }

    /**
     * Receives the picked range from clickOK, first as a DateType and then as its display text.
     */
    public interface PickDateCallback {
        public void pickDateText(String dateType);

        public void pickDayType(DateType dateType);
    }

}
