/*
 * Binds the translate thanks layout, whose root is a NoScrollFocusScrollView, to typed references
 * for a TextView, two plain views and a RecyclerView. inflate builds the tree and hands it to
 * bind. bind looks each view up by ID in field order and constructs the binding only when all four
 * are found. The first missing ID ends the lookups and is reported in a NullPointerException.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;

public final class ActivityTranslateThanksBinding implements ViewBinding {
  @NonNull
  private final NoScrollFocusScrollView rootView;

  @NonNull
  public final TextView btnImIn;

  /**
   * line1 and line2 are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTranslateThanksBinding(@NonNull NoScrollFocusScrollView rootView,
      @NonNull TextView btnImIn, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnImIn = btnImIn;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind's input the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_translate_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateThanksBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error thrown below.
    int id;
    // If line2 is absent, btnImIn and line1 are found, id ends as R.id.line2, and the RecyclerView
    // lookup is skipped.
    missingId: {
      id = R.id.btn_imIn;
      TextView btnImIn = ViewBindings.findChildViewById(rootView, id);
      if (btnImIn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a NoScrollFocusScrollView fails this cast with ClassCastException,
      // after all four lookups have succeeded.
      return new ActivityTranslateThanksBinding((NoScrollFocusScrollView) rootView, btnImIn, line1,
          line2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
