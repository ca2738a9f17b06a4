/*
 * Binds the no-disturb zone list layout, whose root is a NestedScrollView. It exposes an add
 * button, a content LinearLayout, an enable switch and a RecyclerView. Both inflate overloads end
 * in bind, which looks up the four views in order and throws, naming the first one missing. A
 * complete set goes to the private constructor.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

public final class ActivityNoDisturbZoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchItemView dndEnableSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNoDisturbZoneBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addButton, @NonNull LinearLayout contentLayout,
      @NonNull SwitchItemView dndEnableSwitch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.dndEnableSwitch = dndEnableSwitch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDisturbZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout unattached, with no parent to create layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDisturbZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_disturb_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDisturbZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is btn_add, contentLay, dnd_enable, recycleView. The first null exits the
    // block with id set to that entry.
    missingId: {
      id = R.id.btn_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // In this layout contentLay is expected to be a LinearLayout. The generic lookup casts at
      // this assignment, so a view of another class fails here with ClassCastException.
      id = R.id.contentLay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dnd_enable;
      SwitchItemView dndEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dndEnableSwitch == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws.
      return new ActivityNoDisturbZoneBinding((NestedScrollView) rootView, addButton, contentLayout,
          dndEnableSwitch, recyclerView);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
