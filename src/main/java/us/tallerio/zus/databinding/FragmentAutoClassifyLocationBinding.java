/*
 * Binds the fragment_auto_classify_location layout: a LinearLayout root holding an add-rule
 * RightArrowItemView, a RecyclerView and a Space. inflate builds the tree and passes it to bind,
 * which finds the three children by id. If one is absent, bind throws a NullPointerException
 * naming the first missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class FragmentAutoClassifyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RightArrowItemView addRule;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Space is required: bind fails if the layout has no view with the id space, even though a
   * Space draws nothing.
   */
  @NonNull
  public final Space space;

  private FragmentAutoClassifyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RightArrowItemView addRule, @NonNull RecyclerView recyclerView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.addRule = addRule;
    this.recyclerView = recyclerView;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoClassifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoClassifyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns this layout's root rather than the parent. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_auto_classify_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoClassifyLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The id itemAddRule fills the addRule field, so the layout must keep that id for the lookup
      // to succeed.
      id = R.id.itemAddRule;
      RightArrowItemView addRule = ViewBindings.findChildViewById(rootView, id);
      if (addRule == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the cast runs only after all
      // three children were found.
      return new FragmentAutoClassifyLocationBinding((LinearLayout) rootView, addRule, recyclerView,
          space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
