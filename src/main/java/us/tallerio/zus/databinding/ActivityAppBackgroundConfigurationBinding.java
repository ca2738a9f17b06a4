/*
 * Binds the activity_app_background_configuration layout to its RelativeLayout root and two
 * children. inflate builds the view tree and calls bind. bind looks up btn_action and then
 * ll_bottom and throws a NullPointerException naming the first absent id. Otherwise it returns a
 * binding whose getRoot and fields point into that one tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityAppBackgroundConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBottomButton btnAction;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Copies references only. All checks happen in bind before this runs.
   */
  private ActivityAppBackgroundConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBottomButton btnAction, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBackgroundConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBackgroundConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. Attaching is done separately and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_background_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBackgroundConfigurationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Assigning id first keeps it on the current lookup, so the message after a break names this
      // view if it is absent.
      id = R.id.btn_action;
      GeneralBottomButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityAppBackgroundConfigurationBinding((RelativeLayout) rootView, btnAction,
          llBottom);
    }
    // Only the first missing view is named. If both are absent, the message reports btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
