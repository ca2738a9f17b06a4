/*
 * Binds the five navigation item views of the widget_bottom_navigation layout so callers reach
 * them as typed final fields instead of repeated lookups. inflate expands the layout straight into
 * the given parent and then hands that parent to bind, so the parent itself becomes the root this
 * binding reports. bind looks up each item by id in a fixed order and builds the binding only once
 * all five are found; otherwise it throws with the name of the first id that was missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.navigation.ZusBottomNavigationItemView;

public final class WidgetBottomNavigationBinding implements ViewBinding {
  /**
   * The view the items were found under; for a binding made by inflate this is the caller's
   * parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZusBottomNavigationItemView bucksItem;

  @NonNull
  public final ZusBottomNavigationItemView dashboardItem;

  @NonNull
  public final ZusBottomNavigationItemView mileageItem;

  @NonNull
  public final ZusBottomNavigationItemView safetyItem;

  @NonNull
  public final ZusBottomNavigationItemView timelineItem;

  private WidgetBottomNavigationBinding(@NonNull View rootView,
      @NonNull ZusBottomNavigationItemView bucksItem,
      @NonNull ZusBottomNavigationItemView dashboardItem,
      @NonNull ZusBottomNavigationItemView mileageItem,
      @NonNull ZusBottomNavigationItemView safetyItem,
      @NonNull ZusBottomNavigationItemView timelineItem) {
    this.rootView = rootView;
    this.bucksItem = bucksItem;
    this.dashboardItem = dashboardItem;
    this.mileageItem = mileageItem;
    this.safetyItem = safetyItem;
    this.timelineItem = timelineItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added to parent directly, so a null parent is rejected here, before any
    // inflation, with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_bottom_navigation, parent);
    // The inflated children now sit inside parent, so parent is both the view searched and the
    // root that getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static WidgetBottomNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found rather than the last one found.
    missingId: {
      id = R.id.itemBucks;
      ZusBottomNavigationItemView bucksItem = ViewBindings.findChildViewById(rootView, id);
      if (bucksItem == null) {
        break missingId;
      }

      id = R.id.itemDashboard;
      ZusBottomNavigationItemView dashboardItem = ViewBindings.findChildViewById(rootView, id);
      if (dashboardItem == null) {
        break missingId;
      }

      id = R.id.itemMileage;
      ZusBottomNavigationItemView mileageItem = ViewBindings.findChildViewById(rootView, id);
      if (mileageItem == null) {
        break missingId;
      }

      id = R.id.itemSafety;
      ZusBottomNavigationItemView safetyItem = ViewBindings.findChildViewById(rootView, id);
      if (safetyItem == null) {
        break missingId;
      }

      id = R.id.itemTimeline;
      ZusBottomNavigationItemView timelineItem = ViewBindings.findChildViewById(rootView, id);
      if (timelineItem == null) {
        break missingId;
      }

      return new WidgetBottomNavigationBinding(rootView, bucksItem, dashboardItem, mileageItem,
          safetyItem, timelineItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
