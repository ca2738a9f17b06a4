/*
 * Binds the battery discharge prevention layout, which exposes one SwitchItemView under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the switch by id among the
 * root's descendants and throws a NullPointerException naming the id if it is absent, so a
 * returned binding always holds a non-null switch.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

public final class ActivityDcamBatteryDischargePreventionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItemView viewAutomaticTurn;

  private ActivityDcamBatteryDischargePreventionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItemView viewAutomaticTurn) {
    this.rootView = rootView;
    this.viewAutomaticTurn = viewAutomaticTurn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcamBatteryDischargePreventionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcamBatteryDischargePreventionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment is done below by hand only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dcam_battery_discharge_prevention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcamBatteryDischargePreventionBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the label routes the failure to the shared error path below.
    missingId: {
      id = R.id.view_automatic_turn;
      SwitchItemView viewAutomaticTurn = ViewBindings.findChildViewById(rootView, id);
      if (viewAutomaticTurn == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout throws a
      // ClassCastException rather than a missing-id error.
      return new ActivityDcamBatteryDischargePreventionBinding((LinearLayout) rootView,
          viewAutomaticTurn);
    }
    // Reached only when the switch was not found; the id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
