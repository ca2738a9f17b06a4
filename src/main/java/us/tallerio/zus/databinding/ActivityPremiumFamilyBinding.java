/*
 * Binds the activity_premium_family layout to twelve typed views under a FrameLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up each view by id in a fixed order and
 * throws on the first that is absent, so a returned binding has every field set.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.SectionItemView;

public final class ActivityPremiumFamilyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView aivSharedBy;

  @NonNull
  public final RightArrowItemView btnDoesWork;

  @NonNull
  public final NestedScrollView dataView;

  /**
   * Typed as plain View, so callers can use only View methods on the two dividers unless they
   * cast.
   */
  @NonNull
  public final View dividerBottomFamily;

  @NonNull
  public final View dividerTopFamily;

  @NonNull
  public final ImageView familyShareNoNetwork;

  @NonNull
  public final RecyclerView familyShareRecyclerView;

  @NonNull
  public final SectionItemView itemFamilyShareBy;

  @NonNull
  public final SectionItemView itemFamilyShareWith;

  @NonNull
  public final LinearLayout itemShareZus;

  @NonNull
  public final TextView tvSharedByEmail;

  @NonNull
  public final TextView tvSharedByName;

  /**
   * Private so that instances come only from bind, once all twelve views are found.
   */
  private ActivityPremiumFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView aivSharedBy, @NonNull RightArrowItemView btnDoesWork,
      @NonNull NestedScrollView dataView, @NonNull View dividerBottomFamily,
      @NonNull View dividerTopFamily, @NonNull ImageView familyShareNoNetwork,
      @NonNull RecyclerView familyShareRecyclerView, @NonNull SectionItemView itemFamilyShareBy,
      @NonNull SectionItemView itemFamilyShareWith, @NonNull LinearLayout itemShareZus,
      @NonNull TextView tvSharedByEmail, @NonNull TextView tvSharedByName) {
    this.rootView = rootView;
    this.aivSharedBy = aivSharedBy;
    this.btnDoesWork = btnDoesWork;
    this.dataView = dataView;
    this.dividerBottomFamily = dividerBottomFamily;
    this.dividerTopFamily = dividerTopFamily;
    this.familyShareNoNetwork = familyShareNoNetwork;
    this.familyShareRecyclerView = familyShareRecyclerView;
    this.itemFamilyShareBy = itemFamilyShareBy;
    this.itemFamilyShareWith = itemFamilyShareWith;
    this.itemShareZus = itemShareZus;
    this.tvSharedByEmail = tvSharedByEmail;
    this.tvSharedByName = tvSharedByName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumFamilyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so it still holds the failing id after a break.
    // For instance, if data_view is missing, aiv_shared_by and btn_does_work are found first and
    // the block ends at data_view. The message then names that id, and views after it are not
    // searched.
    missingId: {
      id = R.id.aiv_shared_by;
      RoundImageView aivSharedBy = ViewBindings.findChildViewById(rootView, id);
      if (aivSharedBy == null) {
        break missingId;
      }

      id = R.id.btn_does_work;
      RightArrowItemView btnDoesWork = ViewBindings.findChildViewById(rootView, id);
      if (btnDoesWork == null) {
        break missingId;
      }

      id = R.id.data_view;
      NestedScrollView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.divider_bottom_family;
      // Found through the generic View type, so any view class with this id satisfies the lookup.
      View dividerBottomFamily = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomFamily == null) {
        break missingId;
      }

      id = R.id.divider_top_family;
      View dividerTopFamily = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopFamily == null) {
        break missingId;
      }

      id = R.id.family_share_no_network;
      ImageView familyShareNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (familyShareNoNetwork == null) {
        break missingId;
      }

      id = R.id.family_share_recyclerView;
      RecyclerView familyShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_family_share_by;
      SectionItemView itemFamilyShareBy = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyShareBy == null) {
        break missingId;
      }

      id = R.id.item_family_share_with;
      SectionItemView itemFamilyShareWith = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyShareWith == null) {
        break missingId;
      }

      // itemShareZus is bound by its camel-case id, unlike the snake-case ids around it, so the
      // layout must keep that exact id.
      id = R.id.itemShareZus;
      LinearLayout itemShareZus = ViewBindings.findChildViewById(rootView, id);
      if (itemShareZus == null) {
        break missingId;
      }

      id = R.id.tv_shared_by_email;
      TextView tvSharedByEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedByEmail == null) {
        break missingId;
      }

      id = R.id.tv_shared_by_name;
      TextView tvSharedByName = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedByName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityPremiumFamilyBinding((FrameLayout) rootView, aivSharedBy, btnDoesWork,
          dataView, dividerBottomFamily, dividerTopFamily, familyShareNoNetwork,
          familyShareRecyclerView, itemFamilyShareBy, itemFamilyShareWith, itemShareZus,
          tvSharedByEmail, tvSharedByName);
    }
    // Only reached via a break. getResourceName turns the failing numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
