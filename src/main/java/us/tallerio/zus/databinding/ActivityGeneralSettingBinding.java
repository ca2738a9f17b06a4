/*
 * Binds the general settings screen: a scrolling root holding arrow, summary and switch item rows,
 * an appearance tab layout and a skin-appearance container. inflate creates the view tree and
 * passes it to bind. bind looks up nine children by id in a fixed order and constructs the binding
 * only if all of them exist. The scrollView field is not looked up; it is the root itself, so
 * rootView and scrollView always refer to the same NestedScrollView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.indicators.CustomTabLayout;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightSummaryItemView;

public final class ActivityGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RightArrowItemView androidAuto;

  @NonNull
  public final CustomTabLayout ctlAppearanceSwitch;

  @NonNull
  public final RightArrowItemView generalAppBackgroundConfiguration;

  @NonNull
  public final RightArrowItemView generalEmailAndNotifications;

  @NonNull
  public final RightSummaryItemView generalLanguageItem;

  @NonNull
  public final RightSummaryItemView generalStartupScreenItem;

  @NonNull
  public final RightArrowItemView generalUnitItem;

  @NonNull
  public final SwitchItemView itemVoicePrompts;

  @NonNull
  public final LinearLayout llSkinAppearance;

  /**
   * Alias of rootView rather than a separate child, so changes through either field affect the
   * same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityGeneralSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView androidAuto, @NonNull CustomTabLayout ctlAppearanceSwitch,
      @NonNull RightArrowItemView generalAppBackgroundConfiguration,
      @NonNull RightArrowItemView generalEmailAndNotifications,
      @NonNull RightSummaryItemView generalLanguageItem,
      @NonNull RightSummaryItemView generalStartupScreenItem,
      @NonNull RightArrowItemView generalUnitItem, @NonNull SwitchItemView itemVoicePrompts,
      @NonNull LinearLayout llSkinAppearance, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.androidAuto = androidAuto;
    this.ctlAppearanceSwitch = ctlAppearanceSwitch;
    this.generalAppBackgroundConfiguration = generalAppBackgroundConfiguration;
    this.generalEmailAndNotifications = generalEmailAndNotifications;
    this.generalLanguageItem = generalLanguageItem;
    this.generalStartupScreenItem = generalStartupScreenItem;
    this.generalUnitItem = generalUnitItem;
    this.itemVoicePrompts = itemVoicePrompts;
    this.llSkinAppearance = llSkinAppearance;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_general_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all lookups a single exit. Any null result breaks out with id still
    // holding the id that failed, and reaching the return means all nine children were found.
    missingId: {
      id = R.id.androidAuto;
      RightArrowItemView androidAuto = ViewBindings.findChildViewById(rootView, id);
      if (androidAuto == null) {
        break missingId;
      }

      id = R.id.ctl_appearance_switch;
      CustomTabLayout ctlAppearanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppearanceSwitch == null) {
        break missingId;
      }

      id = R.id.generalAppBackgroundConfiguration;
      RightArrowItemView generalAppBackgroundConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (generalAppBackgroundConfiguration == null) {
        break missingId;
      }

      id = R.id.generalEmailAndNotifications;
      RightArrowItemView generalEmailAndNotifications = ViewBindings.findChildViewById(rootView, id);
      if (generalEmailAndNotifications == null) {
        break missingId;
      }

      id = R.id.generalLanguageItem;
      RightSummaryItemView generalLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (generalLanguageItem == null) {
        break missingId;
      }

      id = R.id.generalStartupScreenItem;
      RightSummaryItemView generalStartupScreenItem = ViewBindings.findChildViewById(rootView, id);
      if (generalStartupScreenItem == null) {
        break missingId;
      }

      id = R.id.generalUnitItem;
      RightArrowItemView generalUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (generalUnitItem == null) {
        break missingId;
      }

      id = R.id.item_voice_prompts;
      SwitchItemView itemVoicePrompts = ViewBindings.findChildViewById(rootView, id);
      if (itemVoicePrompts == null) {
        break missingId;
      }

      id = R.id.ll_skin_appearance;
      LinearLayout llSkinAppearance = ViewBindings.findChildViewById(rootView, id);
      if (llSkinAppearance == null) {
        break missingId;
      }

      // Needs no lookup because the root view itself fills this field, so it cannot trigger the
      // missing-id path.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Both casts throw ClassCastException if the root is not a NestedScrollView.
      return new ActivityGeneralSettingBinding((NestedScrollView) rootView, androidAuto,
          ctlAppearanceSwitch, generalAppBackgroundConfiguration, generalEmailAndNotifications,
          generalLanguageItem, generalStartupScreenItem, generalUnitItem, itemVoicePrompts,
          llSkinAppearance, scrollView);
    }
    // For example, if ll_skin_appearance is absent, id is R.id.ll_skin_appearance and the message
    // ends with its resource name, of the form package:id/ll_skin_appearance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
