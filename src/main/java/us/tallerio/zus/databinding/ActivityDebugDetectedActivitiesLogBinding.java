/*
 * Binds the activity_debug_detected_activities_log layout, rooted at a LinearLayout, to four
 * buttons and a log text view. inflate creates the layout and defers to bind. bind checks
 * btn_add_geofence, btn_enter, btn_exit, btn_speed and tv_detected_log in that order and stops at
 * the first one not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityDebugDetectedActivitiesLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddGeofence;

  @NonNull
  public final AppCompatButton btnEnter;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnSpeed;

  @NonNull
  public final AppCompatTextView tvDetectedLog;

  /**
   * Only bind creates instances. Four of the five arguments are AppCompatButton, so their order
   * must match the call in bind, or the fields would point at the wrong buttons.
   */
  private ActivityDebugDetectedActivitiesLogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddGeofence, @NonNull AppCompatButton btnEnter,
      @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnSpeed,
      @NonNull AppCompatTextView tvDetectedLog) {
    this.rootView = rootView;
    this.btnAddGeofence = btnAddGeofence;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.btnSpeed = btnSpeed;
    this.tvDetectedLog = tvDetectedLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDetectedActivitiesLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDetectedActivitiesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Passing false keeps inflate returning the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_debug_detected_activities_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDetectedActivitiesLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before the lookup it names, so a break always carries the id
      // of the view that failed.
      id = R.id.btn_add_geofence;
      AppCompatButton btnAddGeofence = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGeofence == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      AppCompatButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      AppCompatButton btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.tv_detected_log;
      AppCompatTextView tvDetectedLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedLog == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityDebugDetectedActivitiesLogBinding((LinearLayout) rootView, btnAddGeofence,
          btnEnter, btnExit, btnSpeed, tvDetectedLog);
    }
    // For example, when btn_exit is absent, the first two checks pass and the third breaks. The
    // message then reports btn_exit's resource name, and btn_speed and tv_detected_log are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
