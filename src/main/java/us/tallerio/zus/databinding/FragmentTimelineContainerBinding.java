/*
 * Binds the fragment_timeline_container layout: a LinearLayout root with a FragmentContainerView,
 * a ToolbarLayout and a TextView. inflate creates the tree and passes it to bind. bind resolves
 * the three children in order and throws NullPointerException naming the first missing id. The
 * container view is only referenced here, and which fragment it hosts is decided elsewhere.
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

public final class FragmentTimelineContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the FragmentContainerView itself. This binding does not add, replace or track any
   * fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvName;

  private FragmentTimelineContainerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTimelineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_timeline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineContainerBinding bind(@NonNull View rootView) {
    int id;
    // If fragment_container is found but tool_bar_layout is not, id still holds tool_bar_layout
    // when the break happens. That name, not tv_name, is reported.
    missingId: {
      id = R.id.fragment_container;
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

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new FragmentTimelineContainerBinding((LinearLayout) rootView, fragmentContainer,
          toolBarLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
