/*
 * Binds the fragment_bucks_main_container layout, exposing its LinearLayout root, a
 * FragmentContainerView, a ToolbarLayout and a TextView. Inflation always goes through bind, which
 * resolves the three children in the order fragment_container, tool_bar_layout, tv_name. It throws
 * NullPointerException naming the first one not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.ToolbarLayout;

public final class FragmentBucksMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container view itself is held here; any fragment placed in it is reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvName;

  private FragmentBucksMainContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ToolbarLayout toolBarLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolBarLayout = toolBarLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBucksMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBucksMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bucks_main_container, parent, false);
    // When attachToParent is true, the root is added as the last child of parent; with a null
    // parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBucksMainContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById searches only beneath rootView, so a view with this id at the root
      // itself would not be found.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      ToolbarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups have passed by this point; the constructor only stores the references.
      return new FragmentBucksMainContainerBinding((LinearLayout) rootView, fragmentContainer,
          toolBarLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
