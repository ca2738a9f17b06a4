/*
 * Collects the safety center settings screen's views into one object whose root is a
 * NestedScrollView. These are fourteen RightArrowItemView rows, two SwitchItemViews, one
 * SectionItemView, five LinearLayouts and two RecyclerViews. Callers inflate the layout detached,
 * optionally attach it to a parent, and pass the inflated root to bind. bind resolves all 24 child
 * ids in a fixed order, and any absent id aborts it with a NullPointerException naming that id. A
 * binding that bind returns therefore has every field non-null.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.SectionItemView;

public final class SafetyCenterSettingBinding implements ViewBinding {
  /**
   * The outer scroll view returned by getRoot(). It is a different view from rootLayout, which is
   * the child whose id is rootView.
   */
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final RightArrowItemView addAutoInsurance;
  @NonNull
  public final RightArrowItemView addRsaProfile;
  @NonNull
  public final RightArrowItemView btnHowClearIssue;
  @NonNull
  public final RightArrowItemView btnIssuesHistory;
  @NonNull
  public final RightArrowItemView btnOtherRelatedTopics;
  @NonNull
  public final RightArrowItemView btnSearchIssueCode;
  @NonNull
  public final RightArrowItemView btnWhyMyError;
  @NonNull
  public final RightArrowItemView itemAutoDiyCenter;
  @NonNull
  public final RightArrowItemView itemFavoriteShops;
  @NonNull
  public final RightArrowItemView itemFindInsurance;
  @NonNull
  public final RightArrowItemView itemNearlyRepairShop;
  @NonNull
  public final RightArrowItemView itemRecentQuotes;
  @NonNull
  public final RightArrowItemView itemServiceReminders;
  @NonNull
  public final LinearLayout llInsuranceQuote;
  @NonNull
  public final LinearLayout llListAuto;
  @NonNull
  public final LinearLayout llListRsa;
  @NonNull
  public final LinearLayout llSafetySettingBottom;
  /**
   * recyclerView and rvAutoInsurance share a type and are told apart only by their ids,
   * recycler_view and rv_auto_insurance. If the layout swapped those ids, the fields would swap
   * with no error.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Holds the LinearLayout whose id is rootView, while the private rootView field holds the
   * enclosing scroll view.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView rvAutoInsurance;
  /**
   * Both switches are SwitchItemView, so, like the two recycler views, only their ids keep them
   * apart.
   */
  @NonNull
  public final SwitchItemView switchEnableScanAvailable;
  @NonNull
  public final SwitchItemView switchKeepMyRateAlwaysTheCheapest;
  /**
   * The lookup for tv_insurance_quote must find a SectionItemView. Any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SectionItemView tvInsuranceQuote;
  @NonNull
  public final RightArrowItemView viewIssueCodes;
  private SafetyCenterSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView addAutoInsurance, @NonNull RightArrowItemView addRsaProfile,
      @NonNull RightArrowItemView btnHowClearIssue, @NonNull RightArrowItemView btnIssuesHistory,
      @NonNull RightArrowItemView btnOtherRelatedTopics,
      @NonNull RightArrowItemView btnSearchIssueCode, @NonNull RightArrowItemView btnWhyMyError,
      @NonNull RightArrowItemView itemAutoDiyCenter, @NonNull RightArrowItemView itemFavoriteShops,
      @NonNull RightArrowItemView itemFindInsurance,
      @NonNull RightArrowItemView itemNearlyRepairShop,
      @NonNull RightArrowItemView itemRecentQuotes,
      @NonNull RightArrowItemView itemServiceReminders, @NonNull LinearLayout llInsuranceQuote,
      @NonNull LinearLayout llListAuto, @NonNull LinearLayout llListRsa,
      @NonNull LinearLayout llSafetySettingBottom, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvAutoInsurance,
      @NonNull SwitchItemView switchEnableScanAvailable,
      @NonNull SwitchItemView switchKeepMyRateAlwaysTheCheapest,
      @NonNull SectionItemView tvInsuranceQuote, @NonNull RightArrowItemView viewIssueCodes) {
    this.rootView = rootView;
    this.addAutoInsurance = addAutoInsurance;
    this.addRsaProfile = addRsaProfile;
    this.btnHowClearIssue = btnHowClearIssue;
    this.btnIssuesHistory = btnIssuesHistory;
    this.btnOtherRelatedTopics = btnOtherRelatedTopics;
    this.btnSearchIssueCode = btnSearchIssueCode;
    this.btnWhyMyError = btnWhyMyError;
    this.itemAutoDiyCenter = itemAutoDiyCenter;
    this.itemFavoriteShops = itemFavoriteShops;
    this.itemFindInsurance = itemFindInsurance;
    this.itemNearlyRepairShop = itemNearlyRepairShop;
    this.itemRecentQuotes = itemRecentQuotes;
    this.itemServiceReminders = itemServiceReminders;
    this.llInsuranceQuote = llInsuranceQuote;
    this.llListAuto = llListAuto;
    this.llListRsa = llListRsa;
    this.llSafetySettingBottom = llSafetySettingBottom;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rvAutoInsurance = rvAutoInsurance;
    this.switchEnableScanAvailable = switchEnableScanAvailable;
    this.switchKeepMyRateAlwaysTheCheapest = switchKeepMyRateAlwaysTheCheapest;
    this.tvInsuranceQuote = tvInsuranceQuote;
    this.viewIssueCodes = viewIssueCodes;
  }
  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
  @NonNull
  public static SafetyCenterSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a name below.
    int id;
    // Each break skips the return and jumps to the throw. Because lookups run top to bottom, only
    // the first missing id is reported. For example, if ll_list_auto and recycler_view are both
    // absent, the message names ll_list_auto, which is checked first.
    missingId: {
      id = R.id.add_auto_insurance;
      // findChildViewById searches beneath rootView rather than matching rootView itself. Its
      // generic result is cast to RightArrowItemView on assignment, so a differently typed view
      // with this id throws ClassCastException instead of breaking.
      RightArrowItemView addAutoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (addAutoInsurance == null) {
        break missingId;
      }
      id = R.id.add_rsa_profile;
      RightArrowItemView addRsaProfile = ViewBindings.findChildViewById(rootView, id);
      if (addRsaProfile == null) {
        break missingId;
      }
      id = R.id.btn_how_clear_issue;
      RightArrowItemView btnHowClearIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnHowClearIssue == null) {
        break missingId;
      }
      id = R.id.btn_issues_history;
      RightArrowItemView btnIssuesHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnIssuesHistory == null) {
        break missingId;
      }
      id = R.id.btn_other_related_topics;
      RightArrowItemView btnOtherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRelatedTopics == null) {
        break missingId;
      }
      id = R.id.btn_search_issue_code;
      RightArrowItemView btnSearchIssueCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchIssueCode == null) {
        break missingId;
      }
      id = R.id.btn_why_my_error;
      RightArrowItemView btnWhyMyError = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyMyError == null) {
        break missingId;
      }
      id = R.id.item_auto_diy_center;
      RightArrowItemView itemAutoDiyCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoDiyCenter == null) {
        break missingId;
      }
      id = R.id.item_favorite_shops;
      RightArrowItemView itemFavoriteShops = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteShops == null) {
        break missingId;
      }
      id = R.id.item_find_insurance;
      RightArrowItemView itemFindInsurance = ViewBindings.findChildViewById(rootView, id);
      if (itemFindInsurance == null) {
        break missingId;
      }
      id = R.id.item_nearly_repair_shop;
      RightArrowItemView itemNearlyRepairShop = ViewBindings.findChildViewById(rootView, id);
      if (itemNearlyRepairShop == null) {
        break missingId;
      }
      id = R.id.item_recent_quotes;
      RightArrowItemView itemRecentQuotes = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentQuotes == null) {
        break missingId;
      }
      id = R.id.item_service_reminders;
      RightArrowItemView itemServiceReminders = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceReminders == null) {
        break missingId;
      }
      id = R.id.ll_insurance_quote;
      LinearLayout llInsuranceQuote = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceQuote == null) {
        break missingId;
      }
      id = R.id.ll_list_auto;
      LinearLayout llListAuto = ViewBindings.findChildViewById(rootView, id);
      if (llListAuto == null) {
        break missingId;
      }
      id = R.id.ll_list_rsa;
      LinearLayout llListRsa = ViewBindings.findChildViewById(rootView, id);
      if (llListRsa == null) {
        break missingId;
      }
      id = R.id.ll_safety_setting_bottom;
      LinearLayout llSafetySettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSafetySettingBottom == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The local is named rootLayout because a local called rootView would clash with the
      // rootView parameter this search runs on, which Java does not allow.
      id = R.id.rootView;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.rv_auto_insurance;
      RecyclerView rvAutoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoInsurance == null) {
        break missingId;
      }
      id = R.id.switch_enable_scan_available;
      SwitchItemView switchEnableScanAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableScanAvailable == null) {
        break missingId;
      }
      id = R.id.switch_keep_my_rate_always_the_cheapest;
      SwitchItemView switchKeepMyRateAlwaysTheCheapest = ViewBindings.findChildViewById(rootView, id);
      if (switchKeepMyRateAlwaysTheCheapest == null) {
        break missingId;
      }
      id = R.id.tv_insurance_quote;
      SectionItemView tvInsuranceQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceQuote == null) {
        break missingId;
      }
      id = R.id.view_issue_codes;
      RightArrowItemView viewIssueCodes = ViewBindings.findChildViewById(rootView, id);
      if (viewIssueCodes == null) {
        break missingId;
      }
      // The view passed to bind must be a NestedScrollView. Binding any other view throws
      // ClassCastException here, but only after all 24 lookups have succeeded.
      return new SafetyCenterSettingBinding((NestedScrollView) rootView, addAutoInsurance,
          addRsaProfile, btnHowClearIssue, btnIssuesHistory, btnOtherRelatedTopics,
          btnSearchIssueCode, btnWhyMyError, itemAutoDiyCenter, itemFavoriteShops, itemFindInsurance,
          itemNearlyRepairShop, itemRecentQuotes, itemServiceReminders, llInsuranceQuote,
          llListAuto, llListRsa, llSafetySettingBottom, recyclerView, rootLayout, rvAutoInsurance,
          switchEnableScanAvailable, switchKeepMyRateAlwaysTheCheapest, tvInsuranceQuote,
          viewIssueCodes);
    }
    // Reached only via break, with id holding the failed lookup. getResourceName turns that
    // integer into a readable string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Gives a detached binding: no parent is used for layout parameters and nothing is attached.
   */
  @NonNull
  public static SafetyCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static SafetyCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from
    // parent when it is non-null. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.safety_center_setting, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // callers who want attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so getRoot() returns the scroll view whether or
    // not it was attached.
    return SafetyCenterSettingBinding.bind(root);
  }
}
