/*
 * Gives typed access to the activity_costs_settings layout: a save button, two NumberEditText
 * fields, four TextViews and the root LinearLayout. inflate creates the tree and delegates to
 * bind, which looks each view up by ID and throws at the first one absent. The container field is
 * not looked up; it is the root itself.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NumberEditText;

public final class ActivityCostsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton btnCostsConfigSave;

  @NonNull
  public final NumberEditText edtFuelConsumptionValue;

  @NonNull
  public final NumberEditText edtFuelPriceValue;

  /**
   * Same object as rootView, since bind assigns the cast root here, so both fields reference one
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvFuelConsumption;

  @NonNull
  public final TextView tvFuelConsumptionUnit;

  @NonNull
  public final TextView tvFuelPrice;

  @NonNull
  public final TextView tvFuelPriceUnit;

  /**
   * Private; only bind builds instances, after every lookup has returned a view.
   */
  private ActivityCostsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton btnCostsConfigSave,
      @NonNull NumberEditText edtFuelConsumptionValue, @NonNull NumberEditText edtFuelPriceValue,
      @NonNull LinearLayout container, @NonNull TextView tvFuelConsumption,
      @NonNull TextView tvFuelConsumptionUnit, @NonNull TextView tvFuelPrice,
      @NonNull TextView tvFuelPriceUnit) {
    this.rootView = rootView;
    this.btnCostsConfigSave = btnCostsConfigSave;
    this.edtFuelConsumptionValue = edtFuelConsumptionValue;
    this.edtFuelPriceValue = edtFuelPriceValue;
    this.container = container;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvFuelConsumptionUnit = tvFuelConsumptionUnit;
    this.tvFuelPrice = tvFuelPrice;
    this.tvFuelPriceUnit = tvFuelPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added once below, only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_costs_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception code; id then still holds the ID
    // that failed.
    missingId: {
      id = R.id.btn_costs_config_save;
      GeneralBottomButton btnCostsConfigSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCostsConfigSave == null) {
        break missingId;
      }

      id = R.id.edt_fuel_consumption_value;
      NumberEditText edtFuelConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (edtFuelConsumptionValue == null) {
        break missingId;
      }

      id = R.id.edt_fuel_price_value;
      NumberEditText edtFuelPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (edtFuelPriceValue == null) {
        break missingId;
      }

      // The root is cast and taken as container without a lookup, so there is no null check here.
      // A root that is not a LinearLayout throws ClassCastException at this point, before the
      // later TextView lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_fuel_consumption;
      TextView tvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tv_fuel_consumption_unit;
      TextView tvFuelConsumptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionUnit == null) {
        break missingId;
      }

      id = R.id.tv_fuel_price;
      TextView tvFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPrice == null) {
        break missingId;
      }

      id = R.id.tv_fuel_price_unit;
      TextView tvFuelPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPriceUnit == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; rootView is passed twice, once as the root
      // and once as container.
      return new ActivityCostsSettingsBinding((LinearLayout) rootView, btnCostsConfigSave,
          edtFuelConsumptionValue, edtFuelPriceValue, container, tvFuelConsumption,
          tvFuelConsumptionUnit, tvFuelPrice, tvFuelPriceUnit);
    }
    // getResourceName turns the failed ID into its resource name for the message, e.g. naming
    // tv_fuel_price_unit when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
