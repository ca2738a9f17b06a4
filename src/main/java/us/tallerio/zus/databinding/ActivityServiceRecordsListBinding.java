/*
 * Binds the activity_service_records_list layout, whose root is a NoScrollFocusScrollView
 * containing an add-task row and a RecyclerView. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the two children by id and returns the binding or throws a
 * NullPointerException naming the first absent one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityServiceRecordsListBinding implements ViewBinding {
  @NonNull
  private final NoScrollFocusScrollView rootView;

  @NonNull
  public final RightArrowItemView addTaskItem;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityServiceRecordsListBinding(@NonNull NoScrollFocusScrollView rootView,
      @NonNull RightArrowItemView addTaskItem, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addTaskItem = addTaskItem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs root's layout params here; the view is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRecordsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the report: item_add_task is checked first, so if both children are absent
    // the message names item_add_task.
    missingId: {
      id = R.id.item_add_task;
      RightArrowItemView addTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (addTaskItem == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is the NoScrollFocusScrollView itself, and it is applied only
      // after both children are found.
      return new ActivityServiceRecordsListBinding((NoScrollFocusScrollView) rootView, addTaskItem,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
