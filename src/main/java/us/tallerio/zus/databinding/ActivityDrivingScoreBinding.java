/*
 * Binds the views of the activity_driving_score layout, rooted in a NestedScrollView, to typed
 * fields. inflate builds the tree and passes it to bind. bind looks up seven children by id: a
 * NativeAdView, three DrivingScoreItemView instances, an InsuranceSavingsEnterView, a RecyclerView
 * and a CommonTrendChartViewGroup. Lookup stops at the first missing id and throws
 * NullPointerException with that id's resource name. The root is cast only after all seven are
 * found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ad.NativeAdView;
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView;
import us.tallerio.zus.widgets.DrivingScoreItemView;
import us.tallerio.zus.widgets.chart.CommonTrendChartViewGroup;

public final class ActivityDrivingScoreBinding implements ViewBinding {
  /**
   * Root of the tree. Each of the seven children is searched for below it, so none of them is the
   * root itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NativeAdView adView;

  /**
   * The day, month and week fields share one type, so only their ids tell them apart. Swapping
   * those ids in the layout would still bind, with no error.
   */
  @NonNull
  public final DrivingScoreItemView dayDrivingScoreItemView;

  @NonNull
  public final InsuranceSavingsEnterView insuranceSavings;

  @NonNull
  public final DrivingScoreItemView monthDrivingScoreItemView;

  @NonNull
  public final RecyclerView rvDrivingTips;

  @NonNull
  public final CommonTrendChartViewGroup trendChartView;

  @NonNull
  public final DrivingScoreItemView weekDrivingScoreItemView;

  private ActivityDrivingScoreBinding(@NonNull NestedScrollView rootView,
      @NonNull NativeAdView adView, @NonNull DrivingScoreItemView dayDrivingScoreItemView,
      @NonNull InsuranceSavingsEnterView insuranceSavings,
      @NonNull DrivingScoreItemView monthDrivingScoreItemView, @NonNull RecyclerView rvDrivingTips,
      @NonNull CommonTrendChartViewGroup trendChartView,
      @NonNull DrivingScoreItemView weekDrivingScoreItemView) {
    this.rootView = rootView;
    this.adView = adView;
    this.dayDrivingScoreItemView = dayDrivingScoreItemView;
    this.insuranceSavings = insuranceSavings;
    this.monthDrivingScoreItemView = monthDrivingScoreItemView;
    this.rvDrivingTips = rvDrivingTips;
    this.trendChartView = trendChartView;
    this.weekDrivingScoreItemView = weekDrivingScoreItemView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater derive the root's layout params. Attaching is done
    // separately so that bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.activity_driving_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingScoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one
      // reached is named. If adView is missing, adView is reported regardless of the others.
      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dayDrivingScoreItemView;
      DrivingScoreItemView dayDrivingScoreItemView = ViewBindings.findChildViewById(rootView, id);
      if (dayDrivingScoreItemView == null) {
        break missingId;
      }

      id = R.id.insuranceSavings;
      InsuranceSavingsEnterView insuranceSavings = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSavings == null) {
        break missingId;
      }

      id = R.id.monthDrivingScoreItemView;
      DrivingScoreItemView monthDrivingScoreItemView = ViewBindings.findChildViewById(rootView, id);
      if (monthDrivingScoreItemView == null) {
        break missingId;
      }

      id = R.id.rv_driving_tips;
      RecyclerView rvDrivingTips = ViewBindings.findChildViewById(rootView, id);
      if (rvDrivingTips == null) {
        break missingId;
      }

      id = R.id.trendChartView;
      CommonTrendChartViewGroup trendChartView = ViewBindings.findChildViewById(rootView, id);
      if (trendChartView == null) {
        break missingId;
      }

      id = R.id.weekDrivingScoreItemView;
      DrivingScoreItemView weekDrivingScoreItemView = ViewBindings.findChildViewById(rootView, id);
      if (weekDrivingScoreItemView == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A missing child is therefore reported before a
      // wrong root type could raise ClassCastException.
      return new ActivityDrivingScoreBinding((NestedScrollView) rootView, adView,
          dayDrivingScoreItemView, insuranceSavings, monthDrivingScoreItemView, rvDrivingTips,
          trendChartView, weekDrivingScoreItemView);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // trendChartView is missing, the message ends in trendChartView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
