/*
 * Inflates or wraps the yearly mileage share layout and exposes its ConstraintLayout root plus
 * four required children as final fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It builds the object only when all four are found; otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.IndicatorPointsView;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NestedScrollableHost;

public final class FragmentMileageYearlyShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_share, so the field name and the layout id differ.
   */
  @NonNull
  public final GeneralBottomButton shareButton;

  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final IndicatorPointsView pointsView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMileageYearlyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton shareButton, @NonNull NestedScrollableHost host,
      @NonNull IndicatorPointsView pointsView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.host = host;
    this.pointsView = pointsView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageYearlyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageYearlyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind must
    // cast; the parent only supplies layout params, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mileage_yearly_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageYearlyShareBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id first, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.btn_share;
      GeneralBottomButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.host;
      NestedScrollableHost host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.pointsView;
      IndicatorPointsView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentMileageYearlyShareBinding((ConstraintLayout) rootView, shareButton, host,
          pointsView, viewPager);
    }
    // getResourceName turns the numeric id into its full name, so a missing host view gives a
    // message ending in id/host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
