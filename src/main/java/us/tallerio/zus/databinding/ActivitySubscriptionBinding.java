/*
 * Holds typed references to fourteen child views of the activity_subscription layout plus its
 * NestedScrollView root. inflate expands the layout and calls bind. bind finds each child by id
 * and either builds the object from all fourteen or throws a NullPointerException naming the first
 * id that was absent. Several layout ids use underscores, such as btn_cancel, while the fields use
 * camel-case forms such as btnCancel.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightTextItemView;

/**
 * A view binding class for rendering the views in res/layout/activity_subscription.xml.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind casts the view it is passed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A plain TextView, unlike btnCode, btnManage and btnRestore, which are RightArrowItemView rows.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RightArrowItemView btnCode;

  @NonNull
  public final RightArrowItemView btnManage;

  @NonNull
  public final RightArrowItemView btnRestore;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llPremiumStatus;

  /**
   * Found under the layout id rootView; it is a descendant LinearLayout and a different object
   * from the private rootView field, which holds the NestedScrollView root.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final RightTextItemView txtChannel;

  @NonNull
  public final TextView txtNoticeRestore;

  @NonNull
  public final RightTextItemView txtPlan;

  @NonNull
  public final RightTextItemView txtStatus;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View vLineRestore;

  /**
   * Parameter order matches the order bind looks views up in, and the constructor call at the end
   * of bind must keep that order.
   */
  private ActivitySubscriptionBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnCancel,
      @NonNull RightArrowItemView btnCode, @NonNull RightArrowItemView btnManage,
      @NonNull RightArrowItemView btnRestore, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llPremiumStatus, @NonNull LinearLayout rootView1,
      @NonNull Space space1, @NonNull Space space2, @NonNull RightTextItemView txtChannel,
      @NonNull TextView txtNoticeRestore, @NonNull RightTextItemView txtPlan,
      @NonNull RightTextItemView txtStatus, @NonNull View vLineRestore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnManage = btnManage;
    this.btnRestore = btnRestore;
    this.llManage = llManage;
    this.llPremiumStatus = llPremiumStatus;
    this.rootView1 = rootView1;
    this.space1 = space1;
    this.space2 = space2;
    this.txtChannel = txtChannel;
    this.txtNoticeRestore = txtNoticeRestore;
    this.txtPlan = txtPlan;
    this.txtStatus = txtStatus;
    this.vLineRestore = vLineRestore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The fourteen lookups run in turn, and the first one that returns null breaks out of the
    // block with its id left in id. A layout lacking both txt_plan and v_line_restore is reported
    // as missing txt_plan, because txt_plan is checked first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_code;
      RightArrowItemView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      RightArrowItemView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      RightArrowItemView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_premium_status;
      LinearLayout llPremiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumStatus == null) {
        break missingId;
      }

      // Looks for a view carrying the id rootView; findChildViewById searches only the root's
      // children and their descendants, so the NestedScrollView root itself never matches here.
      id = R.id.rootView;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      RightTextItemView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_notice_restore;
      TextView txtNoticeRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeRestore == null) {
        break missingId;
      }

      id = R.id.txt_plan;
      RightTextItemView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txt_status;
      RightTextItemView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.v_line_restore;
      View vLineRestore = ViewBindings.findChildViewById(rootView, id);
      if (vLineRestore == null) {
        break missingId;
      }

      // Built only after all fourteen children were found; a root of another class fails the cast
      // with ClassCastException.
      return new ActivitySubscriptionBinding((NestedScrollView) rootView, btnCancel, btnCode,
          btnManage, btnRestore, llManage, llPremiumStatus, rootView1, space1, space2, txtChannel,
          txtNoticeRestore, txtPlan, txtStatus, vLineRestore);
    }
    // Resolves the failed id to its package:id/name string for the exception message, for example
    // one ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
