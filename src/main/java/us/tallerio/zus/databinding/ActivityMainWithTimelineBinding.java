/*
 * Binds the main screen with a timeline: a RelativeLayout root holding a ViewPager2, a
 * ZusBottomNavigationView and a divider View. bind finds these three by id and reuses the root
 * itself for the layout field. The result is four public views plus getRoot, all non-null.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.navigation.ZusBottomNavigationView;

public final class ActivityMainWithTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZusBottomNavigationView bottomNaviMain;

  @NonNull
  public final View divider;

  /**
   * Identical to the root view; no id lookup stands behind this field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainWithTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ZusBottomNavigationView bottomNaviMain, @NonNull View divider,
      @NonNull RelativeLayout layout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNaviMain = bottomNaviMain;
    this.divider = divider;
    this.layout = layout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWithTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWithTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_with_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWithTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNaviMain;
      ZusBottomNavigationView bottomNaviMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNaviMain == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any widget carrying this id matches.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root between lookups. It can fail only by ClassCastException and leaves id
      // unchanged.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainWithTimelineBinding((RelativeLayout) rootView, bottomNaviMain, divider,
          layout, viewPager);
    }
    // Example: if bottomNaviMain and divider exist but viewPager does not, id is R.id.viewPager
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
