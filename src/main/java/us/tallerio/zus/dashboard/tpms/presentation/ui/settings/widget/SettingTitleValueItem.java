/*
 * A settings row that inflates its own layout to show a title, a value and a help icon. Each
 * constructor first inflates and binds the views, and those given XML attributes then apply the
 * title, value and value size, so the fields are set before applyAttributes touches them. The
 * public methods set the texts, switch colours between white and the unconnected colour, and show
 * the help icon or attach its click handler.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;

public class SettingTitleValueItem extends RelativeLayout {
    @InjectView(R.id.tv_title) TextView tvTitle;
    @InjectView(R.id.tv_value) TextView tvValue;
    @InjectView(R.id.tire_sensor_setting_help) ImageView helpImage;

    public SettingTitleValueItem(Context context) {
        super(context);
        initView();
    }

    public SettingTitleValueItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        applyAttributes(attrs);
    }

    public SettingTitleValueItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // The TypedArray is recycled as soon as the three values are read, so it must not be used
        // after that point.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingTitleValueItem);
        // attribute indexes: 0 = title, 1 = value, 2 = value text size
        String title = a.getString(0);
        String value = a.getString(1);
        // getDimensionPixelOffset truncates to a whole pixel count, so 15.6px becomes 15. The
        // default 0 stands for "not set".
        float valueSize = a.getDimensionPixelOffset(2, 0);
        a.recycle();

        // A missing or empty attribute keeps the text that the inflated layout already holds.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(value)) {
            tvValue.setText(value);
        }

        // A size of 0 (absent, or under one pixel after truncation) keeps the layout's text size.
        if (valueSize != 0) {
            // The value is already in pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling it
            // again as sp.
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        }
    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this RelativeLayout.
        // ButterKnife.inject must follow, because the ids only exist after inflation.
        inflate(getContext(), R.layout.item_setting_title_value, this);
        ButterKnife.inject(this);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setValueText(String text) {
        tvValue.setText(text);
    }

    /**
     * Restores white text on both labels and the normal help icon. performUnusefulState reverses
     * all three.
     */
    public void performUsefulState() {
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvValue.setTextColor(getResources().getColor(R.color.white));
        helpImage.setImageResource(R.drawable.help_icon_normal);
    }

    public void performUnusefulState() {
        tvTitle.setTextColor(getResources().getColor(R.color.tire_setting_text_unconnect));
        tvValue.setTextColor(getResources().getColor(R.color.tire_setting_text_unconnect));
        helpImage.setImageResource(R.drawable.help_icon_un_normal);
    }

    /**
     * Changes only the title colour, leaving the value colour and the help icon as they were.
     */
    public void perfromUsefulOnlyTitle() {
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    public void performUnusefulOnlyTitle() {
        tvTitle.setTextColor(getResources().getColor(R.color.tire_setting_text_unconnect));
    }

    public void performUnusefulOnlyValue() {
        tvValue.setTextColor(getResources().getColor(R.color.tire_setting_text_unconnect));
    }

    /**
     * Nothing in this class hides the icon again; its starting visibility comes from the layout.
     */
    public void showHelpIcon() {
        helpImage.setVisibility(VISIBLE);
    }

    public void setHelpOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so a listener already attached cannot be cleared through
        // this method.
        if (onClickListener != null) {
            helpImage.setOnClickListener(onClickListener);
        }
    }
}
