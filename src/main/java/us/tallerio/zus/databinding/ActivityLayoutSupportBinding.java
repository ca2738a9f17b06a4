/*
 * Holds typed references to the eight DrawerItemView rows of the support screen and to its
 * NestedScrollView root, so callers read fields instead of repeating lookups. Both inflate methods
 * build the tree from R.layout.activity_layout_support and hand the root to bind. bind can also be
 * called directly on a view inflated elsewhere. A binding exists only once every row has been
 * found, so all of its fields are non-null; otherwise bind throws and no instance is created.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DrawerItemView;

public final class ActivityLayoutSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DrawerItemView divEndUserLicenseAgreement;

  @NonNull
  public final DrawerItemView itemDisclaimer;

  @NonNull
  public final DrawerItemView profileFeatureRequest;

  @NonNull
  public final DrawerItemView profileSendDebugLog;

  @NonNull
  public final DrawerItemView profileSupportContactCustomer;

  @NonNull
  public final DrawerItemView profileSupportFaq;

  @NonNull
  public final DrawerItemView settingOthersPrivacyPolicy;

  @NonNull
  public final DrawerItemView settingOthersTermOfService;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references it is given and nothing else.
   */
  private ActivityLayoutSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull DrawerItemView divEndUserLicenseAgreement, @NonNull DrawerItemView itemDisclaimer,
      @NonNull DrawerItemView profileFeatureRequest, @NonNull DrawerItemView profileSendDebugLog,
      @NonNull DrawerItemView profileSupportContactCustomer,
      @NonNull DrawerItemView profileSupportFaq,
      @NonNull DrawerItemView settingOthersPrivacyPolicy,
      @NonNull DrawerItemView settingOthersTermOfService) {
    this.rootView = rootView;
    this.divEndUserLicenseAgreement = divEndUserLicenseAgreement;
    this.itemDisclaimer = itemDisclaimer;
    this.profileFeatureRequest = profileFeatureRequest;
    this.profileSendDebugLog = profileSendDebugLog;
    this.profileSupportContactCustomer = profileSupportContactCustomer;
    this.profileSupportFaq = profileSupportFaq;
    this.settingOthersPrivacyPolicy = settingOthersPrivacyPolicy;
    this.settingOthersTermOfService = settingOthersTermOfService;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies the root's layout params.
    // Attaching happens in the addView below, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_layout_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.div_end_user_license_agreement;
      DrawerItemView divEndUserLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (divEndUserLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.item_disclaimer;
      DrawerItemView itemDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimer == null) {
        break missingId;
      }

      id = R.id.profile_feature_request;
      DrawerItemView profileFeatureRequest = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatureRequest == null) {
        break missingId;
      }

      id = R.id.profile_send_debug_log;
      DrawerItemView profileSendDebugLog = ViewBindings.findChildViewById(rootView, id);
      if (profileSendDebugLog == null) {
        break missingId;
      }

      id = R.id.profile_support_contact_customer;
      DrawerItemView profileSupportContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportContactCustomer == null) {
        break missingId;
      }

      id = R.id.profile_support_faq;
      DrawerItemView profileSupportFaq = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportFaq == null) {
        break missingId;
      }

      id = R.id.setting_others_privacy_policy;
      DrawerItemView settingOthersPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingOthersPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_others_term_of_service;
      DrawerItemView settingOthersTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (settingOthersTermOfService == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a NestedScrollView.
      return new ActivityLayoutSupportBinding((NestedScrollView) rootView,
          divEndUserLicenseAgreement, itemDisclaimer, profileFeatureRequest, profileSendDebugLog,
          profileSupportContactCustomer, profileSupportFaq, settingOthersPrivacyPolicy,
          settingOthersTermOfService);
    }
    // Example: if the first two rows exist but profile_feature_request does not, id holds
    // R.id.profile_feature_request here and the message names that entry. getResourceName returns
    // it in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
