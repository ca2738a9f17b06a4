/*
 * Binds the views of the activity_vehicle_worth layout to typed fields: inflate turns the layout
 * into a view tree and hands its root to bind, which looks up one button and two text views by id
 * and stores them with the ConstraintLayout root. bind can also be called directly on a tree
 * inflated elsewhere. If any required view is missing, bind throws a NullPointerException naming
 * the first missing id instead of returning a partly filled binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityVehicleWorthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton toCavarnaButton;

  @NonNull
  public final TextView worthInfoText;

  @NonNull
  public final TextView worthValueText;

  private ActivityVehicleWorthBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton toCavarnaButton, @NonNull TextView worthInfoText,
      @NonNull TextView worthValueText) {
    this.rootView = rootView;
    this.toCavarnaButton = toCavarnaButton;
    this.worthInfoText = worthInfoText;
    this.worthValueText = worthValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleWorthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and no container is available
    // to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleWorthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here and the addView below does the attaching. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_worth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleWorthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are checked in the order button, info text, value text, so when several are missing
    // the message names the button.
    missingId: {
      id = R.id.toCavarna;
      GeneralBottomButton toCavarnaButton = ViewBindings.findChildViewById(rootView, id);
      if (toCavarnaButton == null) {
        break missingId;
      }

      id = R.id.tvWorthInfo;
      TextView worthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (worthInfoText == null) {
        break missingId;
      }

      id = R.id.tvWorthValue;
      TextView worthValueText = ViewBindings.findChildViewById(rootView, id);
      if (worthValueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVehicleWorthBinding((ConstraintLayout) rootView, toCavarnaButton,
          worthInfoText, worthValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
