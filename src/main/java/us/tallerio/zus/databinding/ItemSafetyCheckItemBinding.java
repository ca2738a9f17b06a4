/*
 * Holds typed references to the views of the item_safety_check_item layout: a FrameLayout root
 * plus nine descendants, including a title, a status text, a check time, a progress bar and a
 * RecyclerView. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child by
 * id and builds the holder only when all nine are present. Once built, an instance holds no other
 * state, and its fields never change.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class ItemSafetyCheckItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot so callers can place the whole item in a view
   * hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final RecyclerView llItemContainer;

  @NonNull
  public final View overLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final SkinCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument is
   * non-null.
   */
  private ItemSafetyCheckItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBind,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llBaseInfo,
      @NonNull RecyclerView llItemContainer, @NonNull View overLay,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCheckTime, @NonNull TextView txtStatus,
      @NonNull SkinCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivIcon = ivIcon;
    this.llBaseInfo = llBaseInfo;
    this.llItemContainer = llItemContainer;
    this.overLay = overLay;
    this.progressBar = progressBar;
    this.tvCheckTime = tvCheckTime;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ItemSafetyCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.item_safety_check_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children in a fixed order and stops at the first one that is missing.
   * rootView must itself be a FrameLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemSafetyCheckItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if btn_bind is found but iv_icon is not, the block exits with id equal to
    // R.id.iv_icon, and the seven later lookups never run.
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      ConstraintLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_container;
      RecyclerView llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.overLay;
      View overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      SkinCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSafetyCheckItemBinding((FrameLayout) rootView, btnBind, ivIcon, llBaseInfo,
          llItemContainer, overLay, progressBar, tvCheckTime, txtStatus, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
