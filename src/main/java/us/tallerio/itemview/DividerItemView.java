package us.tallerio.itemview;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import us.tallerio.zus.R;

/**
 * Row that only supplies its own layout. It reads no extra attributes and binds no views beyond
 * what BaseItemView does.
 */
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
        return R.layout.item_view_divider;
    }
}
