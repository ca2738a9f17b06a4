/*
 * A general row whose trailing widget is a SilentSwitch, with its starting state taken from
 * item_switch_checked. The switch layout is supplied through getWidgetLayoutRes, found once the
 * stub has inflated, and seeded from the checked field once per switch view. The setters act on
 * the switch directly. The checked field changes only through setChecked or setCheckedSilently,
 * while isChecked reads the live switch.
 */
package us.tallerio.itemview;

import us.tallerio.zus.R;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import us.tallerio.zus.R;

public class SwitchItemView extends GeneralItemView {
    public SwitchItemView(@NonNull final Context context) {
        super(context);
    }

    public SwitchItemView(@NonNull final Context context,
                          @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchItemView(@NonNull final Context context,
                          @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchItemView(@NonNull final Context context,
                          @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                          @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //region private fields
    private boolean checked;

    private SilentSwitch switchView;

    /**
     * Tracks which switch instance has already received the checked field, so updateViews seeds
     * each switch only once.
     */
    private SilentSwitch appliedSwitchView;
    //endregion

    //region load attributes
    @Override
    protected void loadAttributes(@NonNull final Context context,
                                  @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                                  @StyleRes final int defStyleRes) {
        super.loadAttributes(context, attrs, defStyleAttr, defStyleRes);

        final TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.SwitchItemView, defStyleAttr, defStyleRes);
        checked = ta.getBoolean(R.styleable.SwitchItemView_item_switch_checked, false);
        ta.recycle();
    }
    //endregion

    @Override
    protected int getWidgetLayoutRes() {
        // Non-zero, so GeneralItemView.findViews inflates this layout into the widget stub and
        // shows the right spacer.
        return R.layout.item_view_widget_switch;
    }

    //region bind views
    @Override
    protected void findViews() {
        // super.findViews inflates the stub first, and btn_switch exists only after that.
        super.findViews();
        switchView = (SilentSwitch) findView(R.id.btn_switch);
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // This runs again on setSummary and setIconRes. The field is applied only once per switch
        // view, so later runs keep the state the user has toggled.
        if (appliedSwitchView != switchView) {
            appliedSwitchView = switchView;
            switchView.setChecked(checked);
        }
    }
    //endregion

    //region public methods
    @Override
    protected void onViewsBound() {
        super.onViewsBound();
    }

    /**
     * Both listener setters fill the same single slot on the switch, so the one set last replaces
     * the other.
     */
    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setOnSwitchListener(final OnItemSwitchListener listener) {
        // Passing a null listener still installs this wrapper, which then ignores changes.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (listener != null) {
                    listener.onItemSwitch(isChecked);
                }
            }
        });
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
        // Fires the switch's listener when the state changes; setCheckedSilently avoids that.
        switchView.setChecked(checked);
    }

    @Override
    public void setTitle(final CharSequence title) {
        // Updates only the title view rather than calling updateViews, leaving the icon, summary
        // and spacers untouched; the null check lets it run before binding.
        this.title = title;
        if (titleView != null) {
            if (!TextUtils.isEmpty(this.title)) {
                titleView.setText(this.title);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
        }
    }

    public void setCheckedSilently(boolean checked) {
        this.checked = checked;
        switchView.setCheckedSilently(checked);
    }

    public boolean isChecked() {
        // Reads the switch rather than the field, because user toggles change the switch without
        // updating checked.
        return switchView.isChecked();
    }
    //endregion

    public interface OnItemSwitchListener {
        void onItemSwitch(boolean isChecked);
    }
}
