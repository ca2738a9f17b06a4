/*
 * Adds small red dot ImageViews over items of a BottomNavigationView and places them in a
 * RelativeLayout container. bind must run first to supply the activity, container and navigation
 * view. addDotAtPos posts the work so it runs once layout is done, and each created dot is stored
 * by menu position. hide and show then toggle that stored view.
 */
package us.tallerio.zus.app.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public class NavigationDotHelper {

    private AppCompatActivity activity;
    private final SparseArray<ImageView> dotViews = new SparseArray<>();
    private ViewGroup container;
    private BottomNavigationView bottomNavigationView;

    private void addDotView(int pos) {
        // A position gets one dot at most, so repeated calls do not stack views.
        if (getDotAt(pos) != null) {
            return;
        }

        View itemView = MenuItemCompat.getActionView(bottomNavigationView.getMenu().getItem(pos));

        int[] location = new int[2];
        itemView.getLocationInWindow(location);
        int height = 0;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            height = actionBar.getHeight();
        }
        // The dot sits at 85% of the item's width from its left edge. Its top is moved up by the
        // action bar height and 1.25 item heights. E.g. location (100, 1800), width 200, height
        // 100, action bar 150 gives x = 270, y = 1800 - 150 - 125 = 1525.
        int x = (int) (location[0] + itemView.getMeasuredWidth() * 0.85f);
        int y = (int) (location[1] - height - itemView.getMeasuredHeight() * 1.25f);

        ImageView iv = new ImageView(activity);
        iv.setImageResource(R.drawable.image_red_dot);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ResourceUtils.getDimen(R.dimen.small), ResourceUtils.getDimen(R.dimen.small));
        params.leftMargin = x;
        params.topMargin = y;
        container.addView(iv, params);
        storeDot(iv, pos);
        showDotAtPos(pos);
    }

    private ImageView getDotAt(int pos) {
        return dotViews.get(pos);
    }

    private void createDotAt(int pos) {
        addDotView(pos);
    }

    private void storeDot(ImageView dot, int pos) {
        dotViews.put(pos, dot);
    }

    public void addDotAtPos(int pos) {
        // Posting waits for the container's message queue, so window location and measured size
        // are read after layout.
        container.post(() -> createDotAt(pos));
    }

    public void bind(AppCompatActivity activity, ViewGroup container, BottomNavigationView view) {
        this.activity = activity;
        this.container = container;
        this.bottomNavigationView = view;
    }

    /**
     * Does nothing for a position that has no dot yet.
     */
    public void hideDotAtPos(int pos) {
        if (getDotAt(pos) != null) {
            getDotAt(pos).setVisibility(View.GONE);
        }
    }

    public void showDotAtPos(int pos) {
        if (getDotAt(pos) != null) {
            getDotAt(pos).setVisibility(View.VISIBLE);
        }
    }
}
