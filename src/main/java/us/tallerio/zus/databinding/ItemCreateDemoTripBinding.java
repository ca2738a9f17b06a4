/*
 * Binds the item_create_demo_trip layout: a ConstraintLayout root with a divider line and title,
 * description and create text views. inflate builds the tree and hands it to bind. bind looks up
 * the four children in order and returns an instance only when all exist; otherwise it throws
 * naming the first missing id.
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

public final class ItemCreateDemoTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ItemCreateDemoTripBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView create, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.create = create;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateDemoTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateDemoTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached during inflation, so the
    // returned root is the item itself. When attachToParent is true, parent is required.
    View root = inflater.inflate(R.layout.item_create_demo_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateDemoTripBinding bind(@NonNull View rootView) {
    int id;
    // Field names drop the id prefixes, so a missing field is reported by its id. For example, a
    // missing create gives "Missing required view with ID: us.tallerio.zus:id/tvCreate".
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the checks, so a wrong root type gives ClassCastException, not
      // the missing-view message.
      return new ItemCreateDemoTripBinding((ConstraintLayout) rootView, line, create, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
