/*
 * Binds the SearchView, custom tab strip and ViewPager2 of the
 * activity_dashboard_data_configuration layout, under a CoordinatorLayout root. inflate builds the
 * tree and calls bind, which checks the three views in order and throws at the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SearchView;
import us.tallerio.zus.widgets.indicators.CustomTabLayout;

public final class ActivityDashboardDataConfigurationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the SearchView imported from the app's widgets package, not the platform class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDashboardDataConfigurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchView searchView, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardDataConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardDataConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard_data_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardDataConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so a layout missing both searchView and tabLayout reports searchView.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all three views were found; the root must be a CoordinatorLayout for the
      // cast.
      return new ActivityDashboardDataConfigurationBinding((CoordinatorLayout) rootView, searchView,
          tabLayout, viewPager);
    }
    // id still holds the ID of the failed lookup, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
