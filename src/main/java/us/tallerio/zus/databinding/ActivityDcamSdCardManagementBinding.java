/*
 * Wraps the activity_dcam_sd_card_management layout, exposing two TitleValueItemView rows and a
 * TextView as typed final fields on a LinearLayout root. Callers either inflate the layout, which
 * delegates to bind, or call bind on an already inflated tree. bind checks the three IDs in order
 * and throws naming the first one it cannot find, so a returned binding always has all fields set.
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
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityDcamSdCardManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleValueItemView itemAvailableStorage;

  @NonNull
  public final TitleValueItemView itemTotalStorage;

  @NonNull
  public final TextView tvFormatCard;

  /**
   * Only bind calls this, and only after every view has been found, so no field here is ever null.
   */
  private ActivityDcamSdCardManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueItemView itemAvailableStorage,
      @NonNull TitleValueItemView itemTotalStorage, @NonNull TextView tvFormatCard) {
    this.rootView = rootView;
    this.itemAvailableStorage = itemAvailableStorage;
    this.itemTotalStorage = itemTotalStorage;
    this.tvFormatCard = tvFormatCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcamSdCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcamSdCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; when attachToParent is true the root is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dcam_sd_card_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcamSdCardManagementBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      // Example: if item_available_storage is present but item_total_storage is not, id holds the
      // second value when the block is left, and the exception text ends in that ID's resource
      // name.
      id = R.id.item_available_storage;
      TitleValueItemView itemAvailableStorage = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableStorage == null) {
        break missingId;
      }

      id = R.id.item_total_storage;
      TitleValueItemView itemTotalStorage = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalStorage == null) {
        break missingId;
      }

      id = R.id.tv_format_card;
      TextView tvFormatCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDcamSdCardManagementBinding((LinearLayout) rootView, itemAvailableStorage,
          itemTotalStorage, tvFormatCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
