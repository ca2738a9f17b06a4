/*
 * Supplies a custom action-bar view for a menu item: an icon with a badge view that can be shown
 * or hidden. onCreateActionView inflates the layout and caches the icon and badge, so setIcon and
 * showBadge work only after it has run. Clicks anywhere on the root go to the listener most
 * recently set.
 */
package us.tallerio.zus.safety.ui.widget.actionprovider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.view.ActionProvider;

import us.tallerio.zus.R;

public class BadgeActionProvider extends ActionProvider {

    private ImageView icon;

    private View badgeView;

    private View.OnClickListener menuClickListener;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        // The root is made square, with both sides equal to the default Material action-bar height
        // in pixels.
        int abcActionBarDefaultHeightMaterial = getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(abcActionBarDefaultHeightMaterial, abcActionBarDefaultHeightMaterial);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_badge_provider, null, false);
        root.setLayoutParams(params);
        icon = (ImageView) root.findViewById(R.id.iv_action_icon);
        badgeView = root.findViewById(R.id.badge_view);

        // The field is read at click time, so a listener set after the view exists still takes
        // effect. A null listener makes clicks do nothing.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onClick(v);
                }
            }
        });
        return root;
    }

    public void setIcon(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    public void setOnMenuClickListener(View.OnClickListener onMenuClickListener) {
        this.menuClickListener = onMenuClickListener;
    }

    public void showBadge(boolean show) {
        // INVISIBLE rather than GONE keeps the badge's space reserved, so hiding it does not shift
        // the icon.
        badgeView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
