/*
 * A header row that inflates the category layout, reads one title string from the CategoryItemView
 * styleable attributes and shows it in the tv_category text view with the divider turned off. The
 * title is read in loadAttributes and applied in initViews, so loadAttributes has to run first or
 * the text view receives a null title.
 */
package us.tallerio.itemview;

import us.tallerio.zus.R;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.TextView;
import us.tallerio.zus.R;

public class CategoryItemView extends BaseItemView {
    public CategoryItemView(@NonNull final Context context) {
        super(context);
    }

    public CategoryItemView(@NonNull final Context context,
                            @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryItemView(@NonNull final Context context,
                            @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CategoryItemView(@NonNull final Context context,
                            @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                            @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //region private fields
    private String title;

    private TextView titleView;
    //endregion

    @Override
    protected int getLayoutRes() {
        return R.layout.item_view_category;
    }

    //region load attributes
    @Override
    protected void loadAttributes(@NonNull final Context context,
                                  @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                                  @StyleRes final int defStyleRes) {
        super.loadAttributes(context, attrs, defStyleAttr, defStyleRes);

        // The TypedArray is recycled right after the single read; getString gives null when the
        // attribute is absent, which leaves the label empty.
        final TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.CategoryItemView, defStyleAttr, defStyleRes);
        title = ta.getString(R.styleable.CategoryItemView_item_category_title);
        ta.recycle();
    }
    //endregion

    //region bind views
    @Override
    protected void initViews() {
        super.initViews();

        titleView = (TextView) findView(R.id.tv_category);
        titleView.setText(title);
        // Called after super.initViews so it overrides any divider state set there, and a header
        // row shows no divider whatever its style says.
        setDividerEnable(false);
    }
    //endregion
}
