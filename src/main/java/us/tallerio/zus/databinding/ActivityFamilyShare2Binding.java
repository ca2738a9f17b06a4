/*
 * Binds the views of the activity_family_share2 layout, rooted in a FrameLayout, to thirteen typed
 * fields. The fields are a RoundImageView, two TextViews, two SectionItemViews, two
 * RightArrowItemViews, a RecyclerView, a NestedScrollView, an ImageView, a LinearLayout and two
 * plain Views. inflate builds the tree and hands it to bind. bind looks up every child by id in a
 * fixed order and throws NullPointerException naming the first id not found. The root is cast only
 * after all lookups succeed.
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

public final class ActivityFamilyShare2Binding implements ViewBinding {
  /**
   * The FrameLayout root. dataView is a NestedScrollView found below it, not the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView aivSharedBy;

  @NonNull
  public final RightArrowItemView btnWhyCannotRead;

  @NonNull
  public final NestedScrollView dataView;

  /**
   * Both dividers are typed as plain View, so a view of any type with these ids binds without a
   * cast failure.
   */
  @NonNull
  public final View dividerBottomFamily;

  @NonNull
  public final View dividerTopFamily;

  /**
   * Several fields are named apart from their ids: imgNoNetwork is family_share_no_network,
   * rvFamilyShare is family_share_recyclerView, sectionShareZus is item_family_share_by,
   * sectionSharedDevice is item_family_share_with, shareZusItem is item_share_zus, and
   * sharingListItem is raiShare.
   */
  @NonNull
  public final ImageView imgNoNetwork;

  @NonNull
  public final RecyclerView rvFamilyShare;

  @NonNull
  public final SectionItemView sectionShareZus;

  @NonNull
  public final SectionItemView sectionSharedDevice;

  @NonNull
  public final LinearLayout shareZusItem;

  @NonNull
  public final RightArrowItemView sharingListItem;

  @NonNull
  public final TextView tvSharedByEmail;

  @NonNull
  public final TextView tvSharedByName;

  private ActivityFamilyShare2Binding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView aivSharedBy, @NonNull RightArrowItemView btnWhyCannotRead,
      @NonNull NestedScrollView dataView, @NonNull View dividerBottomFamily,
      @NonNull View dividerTopFamily, @NonNull ImageView imgNoNetwork,
      @NonNull RecyclerView rvFamilyShare, @NonNull SectionItemView sectionShareZus,
      @NonNull SectionItemView sectionSharedDevice, @NonNull LinearLayout shareZusItem,
      @NonNull RightArrowItemView sharingListItem, @NonNull TextView tvSharedByEmail,
      @NonNull TextView tvSharedByName) {
    this.rootView = rootView;
    this.aivSharedBy = aivSharedBy;
    this.btnWhyCannotRead = btnWhyCannotRead;
    this.dataView = dataView;
    this.dividerBottomFamily = dividerBottomFamily;
    this.dividerTopFamily = dividerTopFamily;
    this.imgNoNetwork = imgNoNetwork;
    this.rvFamilyShare = rvFamilyShare;
    this.sectionShareZus = sectionShareZus;
    this.sectionSharedDevice = sectionSharedDevice;
    this.shareZusItem = shareZusItem;
    this.sharingListItem = sharingListItem;
    this.tvSharedByEmail = tvSharedByEmail;
    this.tvSharedByName = tvSharedByName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while inflating unattached keeps the
    // root as the value handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyShare2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Ids are checked in this order. aiv_shared_by is named first when several are missing, and
      // a missing tv_shared_by_name is only found after the other twelve pass.
      id = R.id.aiv_shared_by;
      RoundImageView aivSharedBy = ViewBindings.findChildViewById(rootView, id);
      if (aivSharedBy == null) {
        break missingId;
      }

      id = R.id.btn_why_cannot_read;
      RightArrowItemView btnWhyCannotRead = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyCannotRead == null) {
        break missingId;
      }

      id = R.id.data_view;
      NestedScrollView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.divider_bottom_family;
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
      ImageView imgNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNetwork == null) {
        break missingId;
      }

      id = R.id.family_share_recyclerView;
      RecyclerView rvFamilyShare = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyShare == null) {
        break missingId;
      }

      // sectionShareZus and sectionSharedDevice share a type, so only these two ids keep them
      // apart. Exchanging the ids in the layout would silently bind them the other way round.
      id = R.id.item_family_share_by;
      SectionItemView sectionShareZus = ViewBindings.findChildViewById(rootView, id);
      if (sectionShareZus == null) {
        break missingId;
      }

      id = R.id.item_family_share_with;
      SectionItemView sectionSharedDevice = ViewBindings.findChildViewById(rootView, id);
      if (sectionSharedDevice == null) {
        break missingId;
      }

      id = R.id.item_share_zus;
      LinearLayout shareZusItem = ViewBindings.findChildViewById(rootView, id);
      if (shareZusItem == null) {
        break missingId;
      }

      // sharingListItem and btnWhyCannotRead are both RightArrowItemView, so here too only the id
      // decides which field gets which view.
      id = R.id.raiShare;
      RightArrowItemView sharingListItem = ViewBindings.findChildViewById(rootView, id);
      if (sharingListItem == null) {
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

      // The FrameLayout cast comes last, after all thirteen lookups, so a missing child is
      // reported before a wrong root type.
      return new ActivityFamilyShare2Binding((FrameLayout) rootView, aivSharedBy, btnWhyCannotRead,
          dataView, dividerBottomFamily, dividerTopFamily, imgNoNetwork, rvFamilyShare,
          sectionShareZus, sectionSharedDevice, shareZusItem, sharingListItem, tvSharedByEmail,
          tvSharedByName);
    }
    // getResourceName turns the saved id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
