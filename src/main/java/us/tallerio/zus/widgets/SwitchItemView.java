/*
 * An item row with a title and a trailing switch, built on a general item view whose layout and
 * binding hooks it overrides. The initial checked flag comes from a layout attribute and is kept
 * in a field. findViews locates the switch in the widget layout and tints the row for the current
 * skin. updateViews pushes the stored flag onto each newly bound switch once, and applySkin
 * repeats the tinting when the skin changes. The public setters act on the switch directly, so the
 * views must have been found before they are called.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.graphics.drawable.DrawableCompat;

import skin.support.widget.SkinCompatSupportable;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.itemview.GeneralItemView;
import us.tallerio.itemview.SilentSwitch;
import us.tallerio.zus.R;

public class SwitchItemView extends GeneralItemView implements SkinCompatSupportable {

    private SilentSwitch silentSwitch;
    /**
     * Holds the switch instance that last received the stored flag; comparing it with silentSwitch
     * tells updateViews whether the current switch has been initialised yet.
     */
    private SilentSwitch appliedSwitch;
    /**
     * The setters keep this field in step, so a newly bound switch starts from the last value set
     * rather than from the attribute.
     */
    private boolean checked;

    public SwitchItemView(@NonNull Context context) {
        super(context);
    }

    public SwitchItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void loadAttributes(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  @AttrRes int defStyleAttr,
                                  @StyleRes int defStyleRes) {
        super.loadAttributes(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.switchItemViewAttrs,
                defStyleAttr,
                defStyleRes);
        // Index 0 of the styleable holds the initial checked state, which is false when unset.
        checked = ta.getBoolean(0, false);
        ta.recycle();
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
    }

    @Override
    protected int getWidgetLayoutRes() {
        // findViews takes the btn_switch view from this layout and casts it to SilentSwitch.
        return R.layout.item_view_widget_switch;
    }

    @Override
    protected void findViews() {
        super.findViews();
        silentSwitch = (SilentSwitch) findView(R.id.btn_switch);
        setBackgroundColor(SkinUtils.getColor(R.color.card_background));
        setTitleColor(SkinUtils.getColor(R.color.normal_text_or_icon));
        DrawableCompat.setTintList(silentSwitch.getThumbDrawable(),
                SkinUtils.getColorStateList(R.color.selector_switch_thumb_color));
        DrawableCompat.setTintList(silentSwitch.getTrackDrawable(),
                SkinUtils.getColorStateList(R.color.selector_switch_color));
    }

    public SilentSwitch getSwitch() {
        return silentSwitch;
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // Pushes the stored flag onto the switch once; later refreshes keep what the user toggled.
        if (appliedSwitch != silentSwitch) {
            appliedSwitch = silentSwitch;
            silentSwitch.setChecked(checked);
        }
    }

    @Override
    public void applySkin() {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background));
        setTitleColor(SkinUtils.getColor(R.color.normal_text_or_icon));
        // These are the same colours that findViews applies, set again so the row follows a skin
        // change without being rebuilt.
        DrawableCompat.setTintList(silentSwitch.getThumbDrawable(),
                SkinUtils.getColorStateList(R.color.selector_switch_thumb_color));
        DrawableCompat.setTintList(silentSwitch.getTrackDrawable(),
                SkinUtils.getColorStateList(R.color.selector_switch_color));
    }

    // public API

    public boolean isChecked() {
        // Reads the switch rather than the stored field, so the result reflects a toggle made by
        // the user.
        return silentSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        silentSwitch.setChecked(checked);
    }

    public void setCheckedSilently(boolean checked) {
        this.checked = checked;
        silentSwitch.setCheckedSilently(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        silentSwitch.setOnCheckedChangeListener(listener);
    }

    public void setOnSwitchListener(final OnItemSwitchListener listener) {
        // Adapts the switch callback to the one-argument item listener; a null listener still
        // installs the lambda, which then does nothing.
        silentSwitch.setOnCheckedChangeListener((button, on) -> notifyItemSwitch(listener, button, on));
    }

    public void setSwitchEnable(boolean enable, int enableColor, int disableColor) {
        silentSwitch.setEnabled(enable);
        // Only the title colour follows the flag; the row background keeps its skin colour.
        titleView.setTextColor(enable ? enableColor : disableColor);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        // titleView may still be null before the views are found, but the title is stored either
        // way; a null or empty title hides the text view with GONE so that it takes no space.
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(this.title);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
        }
    }

    public void setTitleRightIcon( int drawable, int compoundDrawablePadding) {
        titleView.setCompoundDrawablePadding(compoundDrawablePadding);
        // The zeros leave the left, top and bottom slots empty, so any drawables set there before
        // are replaced and only the right icon remains.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);

    }

    private static void notifyItemSwitch(OnItemSwitchListener listener, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onItemSwitch(isChecked);
        }
    }

    public interface OnItemSwitchListener {
        void onItemSwitch(boolean on);
    }
}
