/*
 * Binds the views of the activity_drive_mode layout, whose root is a RelativeLayout, to typed
 * fields. inflate creates the tree and delegates to bind. bind finds a GeneralBottomButton, a
 * RecyclerView and a SectionItemView by id, in that order, and throws NullPointerException naming
 * the first id not found. The root is attached to a parent only when attachToParent is set.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.SectionItemView;

public final class ActivityDriveModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a root that is not a RelativeLayout fail with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSaveDriveMode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SectionItemView sectionItemView;

  private ActivityDriveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBottomButton btnSaveDriveMode, @NonNull RecyclerView recyclerView,
      @NonNull SectionItemView sectionItemView) {
    this.rootView = rootView;
    this.btnSaveDriveMode = btnSaveDriveMode;
    this.recyclerView = recyclerView;
    this.sectionItemView = sectionItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards, so bind always receives the layout
    // root itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_drive_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveModeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The field btnSaveDriveMode is bound to the id btnSaveDriveModel, so the layout must use
      // that exact id.
      id = R.id.btnSaveDriveModel;
      GeneralBottomButton btnSaveDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDriveMode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sectionItemView is found under the id textView. A view with that id must be a
      // SectionItemView, or this assignment fails with ClassCastException rather than with the
      // missing-view message.
      id = R.id.textView;
      SectionItemView sectionItemView = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemView == null) {
        break missingId;
      }

      return new ActivityDriveModeBinding((RelativeLayout) rootView, btnSaveDriveMode, recyclerView,
          sectionItemView);
    }
    // Only reached through a break. id names whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
