/*
 * Binds the mining layout's three text views, found by id under a ConstraintLayout root. The
 * inflate overloads inflate the layout and hand it to bind, which runs the lookups in the order
 * content, title, trip. It throws with the resource name of the first id that finds nothing. Only
 * when all three are found is an immutable binding returned.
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

public final class TlWidgetMiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to tv_mining_content, an id also looked up by the mining reward view binding in its own
   * layout.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trip;

  private TlWidgetMiningBinding(@NonNull ConstraintLayout root, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView trip) {
    this.root = root;
    this.content = content;
    this.title = title;
    this.trip = trip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens through addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tl_widget_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetMiningBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // For example, a layout lacking tv_mining_trip passes the first two lookups and breaks at the
    // third with id set to R.id.tv_mining_trip. The message then reports that name.
    missingId: {
      id = R.id.tv_mining_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_mining_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_mining_trip;
      TextView trip = ViewBindings.findChildViewById(rootView, id);
      if (trip == null) {
        break missingId;
      }

      // Casting the root comes after all lookups, so a root of another type fails with
      // ClassCastException only once the children are found.
      return new TlWidgetMiningBinding((ConstraintLayout) rootView, content, title, trip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
