/*
 * Binds the fragment_tpms_history layout, whose root is a NestedScrollView, to thirteen typed
 * child fields, including four FragmentContainerView slots and a RecyclerView. Callers reach it
 * through either inflate overload or by passing an already inflated root to bind. bind resolves
 * the children one by one in declaration order and builds the instance only when none is absent;
 * the first absent ID is turned into a NullPointerException message. The object holds only these
 * final references and does nothing to the views itself.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ad.NativeAdView;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;
import us.tallerio.zus.widgets.TipsImageCardView;

public final class FragmentTpmsHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final FragmentContainerView fragmentAccurateTemp24Hours;

  @NonNull
  public final FragmentContainerView fragmentAccurateTemp30Days;

  @NonNull
  public final FragmentContainerView fragmentGeneral24Hours;

  @NonNull
  public final FragmentContainerView fragmentGeneral30Days;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TipsImageCardView ticTireSaveOn;

  @NonNull
  public final DifferentSizeNumberTextView txtPressure;

  @NonNull
  public final TextView txtPressureUnit;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtTemperatureUnit;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitlePressure;

  /**
   * Takes every view already resolved by bind and does no lookups or checks of its own, so it is
   * private to keep bind as the only entry.
   */
  private FragmentTpmsHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull NativeAdView adView, @NonNull FragmentContainerView fragmentAccurateTemp24Hours,
      @NonNull FragmentContainerView fragmentAccurateTemp30Days,
      @NonNull FragmentContainerView fragmentGeneral24Hours,
      @NonNull FragmentContainerView fragmentGeneral30Days, @NonNull RecyclerView recyclerView,
      @NonNull TipsImageCardView ticTireSaveOn, @NonNull DifferentSizeNumberTextView txtPressure,
      @NonNull TextView txtPressureUnit, @NonNull TextView txtTemperature,
      @NonNull TextView txtTemperatureUnit, @NonNull TextView txtTime,
      @NonNull TextView txtTitlePressure) {
    this.rootView = rootView;
    this.adView = adView;
    this.fragmentAccurateTemp24Hours = fragmentAccurateTemp24Hours;
    this.fragmentAccurateTemp30Days = fragmentAccurateTemp30Days;
    this.fragmentGeneral24Hours = fragmentGeneral24Hours;
    this.fragmentGeneral30Days = fragmentGeneral30Days;
    this.recyclerView = recyclerView;
    this.ticTireSaveOn = ticTireSaveOn;
    this.txtPressure = txtPressure;
    this.txtPressureUnit = txtPressureUnit;
    this.txtTemperature = txtTemperature;
    this.txtTemperatureUnit = txtTemperatureUnit;
    this.txtTime = txtTime;
    this.txtTitlePressure = txtTitlePressure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root itself, which bind
    // then casts. Attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tpms_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpmsHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // Checks run in the order below, so when several views are absent the earliest one listed is
    // reported.
    missingId: {
      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fragment_accurate_temp_24_hours;
      // The four container lookups only confirm that each container exists; bind places nothing
      // inside them.
      FragmentContainerView fragmentAccurateTemp24Hours = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccurateTemp24Hours == null) {
        break missingId;
      }

      id = R.id.fragment_accurate_temp_30_days;
      FragmentContainerView fragmentAccurateTemp30Days = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccurateTemp30Days == null) {
        break missingId;
      }

      id = R.id.fragment_general_24_hours;
      FragmentContainerView fragmentGeneral24Hours = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGeneral24Hours == null) {
        break missingId;
      }

      id = R.id.fragment_general_30_days;
      FragmentContainerView fragmentGeneral30Days = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGeneral30Days == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ticTireSaveOn;
      TipsImageCardView ticTireSaveOn = ViewBindings.findChildViewById(rootView, id);
      if (ticTireSaveOn == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      DifferentSizeNumberTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_pressure_unit;
      TextView txtPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureUnit == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_temperature_unit;
      TextView txtTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title_pressure;
      TextView txtTitlePressure = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePressure == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null; the argument order must match the
      // constructor's parameter list.
      return new FragmentTpmsHistoryBinding((NestedScrollView) rootView, adView,
          fragmentAccurateTemp24Hours, fragmentAccurateTemp30Days, fragmentGeneral24Hours,
          fragmentGeneral30Days, recyclerView, ticTireSaveOn, txtPressure, txtPressureUnit,
          txtTemperature, txtTemperatureUnit, txtTime, txtTitlePressure);
    }
    // getResourceName maps the int ID back to its full resource name for the message, and itself
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
