/*
 * A row whose whole appearance comes from the item_view_divider layout; it adds no attributes,
 * fields or binding of its own and leaves loading and binding to BaseItemView.
 */
package us.tallerio.itemview;

import us.tallerio.zus.R;
import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.util.AttributeSet;
import us.tallerio.zus.R;

public class DividerItemView extends BaseItemView {
    public DividerItemView(@NonNull final Context context) {
        super(context);
    }

    public DividerItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DividerItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                           @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutRes() {
        // Changing how the divider looks means editing this layout resource, since the class has
        // no other logic to change.
        return R.layout.item_view_divider;
    }
}
