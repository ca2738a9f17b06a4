/*
 * Binds the four views of widget_auto_saving_center: an IndicatorPointsView, two TextViews and a
 * ViewPager. inflate adds the layout's views into the given parent and binds that parent, making
 * it the root. bind resolves the ids in a fixed order and throws, naming the first one that is
 * missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.IndicatorPointsView;

public final class WidgetAutoSavingCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IndicatorPointsView pointsView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Two TextView parameters sit side by side, so descText and titleText must be passed in that
   * order to land in the right fields.
   */
  private WidgetAutoSavingCenterBinding(@NonNull View rootView,
      @NonNull IndicatorPointsView pointsView, @NonNull TextView descText,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pointsView = pointsView;
    this.descText = descText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAutoSavingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The returned view is discarded; parent now holds the inflated views and is what bind
    // searches.
    inflater.inflate(R.layout.widget_auto_saving_center, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAutoSavingCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is pointsView, tv_desc, tv_title, viewPager. If only tv_title is absent,
    // pointsView and tv_desc are found first, the message names tv_title, and viewPager is never
    // looked up.
    missingId: {
      id = R.id.pointsView;
      IndicatorPointsView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WidgetAutoSavingCenterBinding(rootView, pointsView, descText, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
