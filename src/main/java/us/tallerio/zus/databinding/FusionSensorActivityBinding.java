/*
 * Holds typed references to the seven text views of the fusion sensor layout, so callers can write
 * to them without repeated ID lookups. Both inflate overloads build the view tree from
 * R.layout.fusion_sensor_activity and pass its root to bind. bind looks up each required child by
 * ID in a fixed order and builds the binding only when every one is found. The first ID that is
 * not found ends the lookup and is reported by resource name in a NullPointerException. Every
 * field is set once in the private constructor and never reassigned.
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

public final class FusionSensorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pitch;

  @NonNull
  public final TextView pitchOverCounter;

  @NonNull
  public final TextView roll;

  @NonNull
  public final TextView xOverCounter;

  @NonNull
  public final TextView yOverCounter;

  @NonNull
  public final TextView yaw;

  @NonNull
  public final TextView yawOverCounter;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FusionSensorActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView pitch,
      @NonNull TextView pitchOverCounter, @NonNull TextView roll, @NonNull TextView xOverCounter,
      @NonNull TextView yOverCounter, @NonNull TextView yaw, @NonNull TextView yawOverCounter) {
    this.rootView = rootView;
    this.pitch = pitch;
    this.pitchOverCounter = pitchOverCounter;
    this.roll = roll;
    this.xOverCounter = xOverCounter;
    this.yOverCounter = yOverCounter;
    this.yaw = yaw;
    this.yawOverCounter = yawOverCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FusionSensorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FusionSensorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value equal to the layout
    // root; with true, inflate would return the parent instead, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.fusion_sensor_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FusionSensorActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // that was not found. For example, if roll is absent, id equals R.id.roll and the message
    // names that resource.
    missingId: {
      id = R.id.pitch;
      TextView pitch = ViewBindings.findChildViewById(rootView, id);
      if (pitch == null) {
        break missingId;
      }

      id = R.id.pitch_over_counter;
      TextView pitchOverCounter = ViewBindings.findChildViewById(rootView, id);
      if (pitchOverCounter == null) {
        break missingId;
      }

      id = R.id.roll;
      TextView roll = ViewBindings.findChildViewById(rootView, id);
      if (roll == null) {
        break missingId;
      }

      id = R.id.x_over_counter;
      TextView xOverCounter = ViewBindings.findChildViewById(rootView, id);
      if (xOverCounter == null) {
        break missingId;
      }

      id = R.id.y_over_counter;
      TextView yOverCounter = ViewBindings.findChildViewById(rootView, id);
      if (yOverCounter == null) {
        break missingId;
      }

      id = R.id.yaw;
      TextView yaw = ViewBindings.findChildViewById(rootView, id);
      if (yaw == null) {
        break missingId;
      }

      id = R.id.yaw_over_counter;
      TextView yawOverCounter = ViewBindings.findChildViewById(rootView, id);
      if (yawOverCounter == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FusionSensorActivityBinding((LinearLayout) rootView, pitch, pitchOverCounter,
          roll, xOverCounter, yOverCounter, yaw, yawOverCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
