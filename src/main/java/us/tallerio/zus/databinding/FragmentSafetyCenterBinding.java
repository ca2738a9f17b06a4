/*
 * Binds the fragment_safety_center layout, whose LinearLayout root carries a RecyclerView and a
 * SafetyCheckInfoView. bind resolves the two children by id and either returns the binding or
 * throws, naming the first missing one. inflate is a thin wrapper that creates the tree first and
 * then calls bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.SafetyCheckInfoView;

public final class FragmentSafetyCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layout is the same object as the root, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvCheckItem;

  @NonNull
  public final SafetyCheckInfoView safetyCheckInfoView;

  private FragmentSafetyCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView rvCheckItem,
      @NonNull SafetyCheckInfoView safetyCheckInfoView) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvCheckItem = rvCheckItem;
    this.safetyCheckInfoView = safetyCheckInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_safety_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as layout without any id lookup. This step fails only with
      // ClassCastException, when the root is not a LinearLayout, never with the missing-id
      // exception.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.rv_check_item;
      RecyclerView rvCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckItem == null) {
        break missingId;
      }

      // Reached only after rv_check_item was found. If this view is missing, id now holds
      // safety_check_info_view, and that name goes into the exception.
      id = R.id.safety_check_info_view;
      SafetyCheckInfoView safetyCheckInfoView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCheckInfoView == null) {
        break missingId;
      }

      return new FragmentSafetyCenterBinding((LinearLayout) rootView, layout, rvCheckItem,
          safetyCheckInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
