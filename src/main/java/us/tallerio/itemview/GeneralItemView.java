/*
 * A base row with an optional icon, title, summary and trailing widget, laid out in
 * item_view_general. Attribute values land in fields during loadAttributes; initViews then runs
 * findViews, updateViews and onViewsBound in that fixed order, and subclasses hook in by
 * overriding those steps and getWidgetLayoutRes. Each public setter writes its field and reruns
 * updateViews, which rebuilds every part's visibility from the fields, so views and fields stay in
 * step. The two spacers follow whether an icon is shown and whether a widget was inflated.
 */
package us.tallerio.itemview;

import us.tallerio.zus.R;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.legacy.widget.Space;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import us.tallerio.zus.R;

public class GeneralItemView extends BaseItemView {
    public GeneralItemView(@NonNull final Context context) {
        super(context);
    }

    public GeneralItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public GeneralItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GeneralItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                           @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //region fields
    @DrawableRes
    protected int iconRes;
    protected CharSequence title;
    protected CharSequence summary;
    protected ImageView iconView;
    protected TextView titleView;
    protected TextView summaryView;
    protected Space leftSpace;
    protected Space rightSpace;
    //endregion

    //region load attributes
    @Override
    protected void loadAttributes(@NonNull final Context context,
                                  @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                                  @StyleRes final int defStyleRes) {
        super.loadAttributes(context, attrs, defStyleAttr, defStyleRes);

        final TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.GeneralItemView, defStyleAttr, defStyleRes);
        title = ta.getString(R.styleable.GeneralItemView_item_title);
        summary = ta.getString(R.styleable.GeneralItemView_item_summary);
        // Zero means no icon; updateViews then hides both the icon and the left spacer.
        iconRes = ta.getResourceId(R.styleable.GeneralItemView_item_icon, 0);
        ta.recycle();
    }
    //endregion

    @LayoutRes
    @Override
    protected final int getLayoutRes() {
        // Final so subclasses cannot swap the layout that findViews depends on; they add content
        // through the widget stub instead.
        return R.layout.item_view_general;
    }

    //region bind views
    @Override
    @CallSuper
    protected final void initViews() {
        // Final so the order is fixed: views are found before updateViews touches them, and
        // onViewsBound sees fully populated views.
        super.initViews();
        findViews();
        updateViews();
        onViewsBound();
    }

    @CallSuper
    protected void findViews() {
        iconView = (ImageView) findView(R.id.iv_icon);
        titleView = (TextView) findView(R.id.tv_title);
        summaryView = (TextView) findView(R.id.tv_summary);
        leftSpace = (Space) findView(R.id.left_space);
        rightSpace = (Space) findView(R.id.right_space);

        // The stub is inflated only when a subclass supplies a widget layout; a ViewStub that has
        // already been inflated is no longer in the hierarchy and throws if inflated again.
        final ViewStub widgetStub = (ViewStub) findView(R.id.widget_stub);
        if (getWidgetLayoutRes() != 0) {
            widgetStub.setLayoutResource(getWidgetLayoutRes());
            widgetStub.inflate();
        }
        // The right spacer appears only with a widget, so the default 0 from getWidgetLayoutRes
        // hides it.
        setRightSpaceVisible(getWidgetLayoutRes() != 0);
    }

    @CallSuper
    protected void updateViews() {
        // Each part is shown only when it has content: the icon when iconRes is non-zero, the
        // texts when they are neither null nor empty.
        if (iconView != null) {
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
                iconView.setVisibility(VISIBLE);
            } else {
                iconView.setVisibility(GONE);
            }
        }
        // The left spacer mirrors the icon; with iconRes 0 both are GONE. leftSpace has no null
        // check, so updateViews must run only after findViews.
        setLeftSpaceVisible(iconView != null && iconRes != 0);

        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
        }
        if (summaryView != null) {
            if (!TextUtils.isEmpty(summary)) {
                summaryView.setText(summary);
                summaryView.setVisibility(VISIBLE);
            } else {
                summaryView.setVisibility(GONE);
            }
        }
    }
    //endregion

    //region public methods
    public void setTitle(final CharSequence title) {
        // Since updateViews uses leftSpace, this setter and the other updating setters must be
        // called only after initViews has bound the views.
        this.title = title;
        updateViews();
    }

    public void setSummary(final CharSequence summary) {
        this.summary = summary;
        updateViews();
    }

    public void setTitle(@StringRes final int titleRes) {
        // ViewUtils.getString resolves the resource, and the CharSequence overload then stores and
        // shows it.
        setTitle(ViewUtils.getString(getContext(), titleRes));
    }

    public void setSummary(@StringRes final int summaryRes) {
        setSummary(ViewUtils.getString(getContext(), summaryRes));
    }

    public void setTitleColor(@ColorInt final int color) {
        // The color goes straight to the bound view and is not kept in a field, so it needs
        // titleView bound and updateViews never reapplies it.
        titleView.setTextColor(color);
    }

    public void setIconRes(@DrawableRes final int iconRes) {
        this.iconRes = iconRes;
        updateViews();
    }

    private void setLeftSpaceVisible(final boolean visible) {
        leftSpace.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setRightSpaceVisible(final boolean visible) {
        rightSpace.setVisibility(visible ? VISIBLE : GONE);
    }
    //endregion

    @CallSuper
    protected void onViewsBound() {
    }

    /**
     * Subclasses return a layout id to place in the widget stub; the default 0 means no widget and
     * no right spacer.
     */
    @LayoutRes
    protected int getWidgetLayoutRes() {
        return 0;
    }
}
