package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

/**
 * This class is used to display the text content when voltage state is good or bad
 * and can show a help icon which user can click to check more information.
 */

public class VoltageStateTextView extends AppCompatTextView {

    private String goodStateText;
    private String badStateText;

    /**
     * Create a VoltageStateTextView which is used to display the bad or good state of voltage.
     */
    public VoltageStateTextView(Context context) {
        this(context, null);
    }

    /**
     * Create a VoltageStateTextView which is used to display the bad or good state of voltage.
     */
    public VoltageStateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public VoltageStateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Either text is null when its attribute is absent. The setters below can replace it later.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoltageStateTextView);
        // Index 1 holds the good text and index 0 the bad text.
        goodStateText = ta.getString(1);
        badStateText = ta.getString(0);
        ta.recycle();
    }

    @ColorInt
    private int resolveStateColor(boolean isBadState) {
        // The bad state uses the warning color and the good state uses green.
        return ContextCompat.getColor(getContext(), isBadState ? R.color.chart_text_warning : R.color.chart_text_green);
    }

    /**
     * Shows the given text in the bad style but leaves badStateText unchanged, so a later
     * showStateBad shows the stored text again.
     */
    public void setStateBad(String content) {
        setText(content);
        setTextColor(resolveStateColor(true));
        setVisibility(VISIBLE);
    }

    /**
     * Set the text shown by {@link #showStateBad()}
     */
    public void setStateBadStr(String badStr) {
        this.badStateText = badStr;
    }

    /**
     * Set the text shown by {@link #showStateGood()}
     */
    public void setStateGoodStr(String goodStr) {
        this.goodStateText = goodStr;
    }

    public void showIcon() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_voltage_history_help);
        // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
        // intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, drawable, null);
        // The view is clickable only while the help icon is shown; showNoIcon turns clicking off
        // again.
        setClickable(true);
    }

    public void showNoIcon() {
        setCompoundDrawables(null, null, null, null);
        setClickable(false);
    }

    public void showStateBad() {
        setText(badStateText);
        setTextColor(resolveStateColor(true));
        setVisibility(VISIBLE);
    }

    public void showStateGood() {
        setText(goodStateText);
        setTextColor(resolveStateColor(false));
        setVisibility(VISIBLE);
    }

    public void showStateVoltageTooHigh(String content) {
        setText(content);
        // Uses white instead of the good or bad color.
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setVisibility(VISIBLE);
    }
}
