/*
 * Binds the fragment_service layout: a LinearLayout root with nineteen named children. These are
 * four RecyclerViews, five TextViews, two plain Views, and single instances of ad, toolbar,
 * refresh, scan-state, issue-code, insurance-savings, ConstraintLayout and LinearLayout views.
 * inflate creates the tree and passes it to bind. bind checks every child in a fixed order and
 * throws NullPointerException naming the first absent id. A returned instance has all nineteen
 * references set, and none of them can be reassigned.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ad.NativeAdView;
import us.tallerio.zus.safety.ui.widget.SafetyScanStateView;
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView;
import us.tallerio.zus.widgets.CommunityIssueCodeView;
import us.tallerio.zus.widgets.FixedEasyRefreshLayout;
import us.tallerio.zus.widgets.ToolbarLayout;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView btnSrDismiss;

  @NonNull
  public final TextView btnSrSettings;

  @NonNull
  public final CommunityIssueCodeView communityIssueCodeView;

  @NonNull
  public final ConstraintLayout containerServiceReminder;

  @NonNull
  public final InsuranceSavingsEnterView insuranceSavings;

  @NonNull
  public final LinearLayout layCells;

  /**
   * lineSr1 and lineSr2 are typed as plain View, so bind accepts whatever view class sits under
   * lineSR1 and lineSR2. Callers get no subclass methods through these fields.
   */
  @NonNull
  public final View lineSr1;

  @NonNull
  public final View lineSr2;

  @NonNull
  public final RecyclerView recyclerViewBindable;

  @NonNull
  public final RecyclerView recyclerViewInsurance;

  @NonNull
  public final RecyclerView recyclerViewServiceReminders;

  @NonNull
  public final RecyclerView recyclerViewSos;

  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  @NonNull
  public final SafetyScanStateView safetyScanStateView;

  @NonNull
  public final ToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceReminderDesc;

  @NonNull
  public final TextView tvServiceReminderTitle;

  /**
   * Private. The twenty arguments, the root followed by the nineteen children, arrive from bind in
   * the order the fields are declared.
   */
  private FragmentServiceBinding(@NonNull LinearLayout rootView, @NonNull NativeAdView adView,
      @NonNull TextView btnSrDismiss, @NonNull TextView btnSrSettings,
      @NonNull CommunityIssueCodeView communityIssueCodeView,
      @NonNull ConstraintLayout containerServiceReminder,
      @NonNull InsuranceSavingsEnterView insuranceSavings, @NonNull LinearLayout layCells,
      @NonNull View lineSr1, @NonNull View lineSr2, @NonNull RecyclerView recyclerViewBindable,
      @NonNull RecyclerView recyclerViewInsurance,
      @NonNull RecyclerView recyclerViewServiceReminders, @NonNull RecyclerView recyclerViewSos,
      @NonNull FixedEasyRefreshLayout refreshLayout,
      @NonNull SafetyScanStateView safetyScanStateView, @NonNull ToolbarLayout toolBarLayout,
      @NonNull TextView tvName, @NonNull TextView tvServiceReminderDesc,
      @NonNull TextView tvServiceReminderTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSrDismiss = btnSrDismiss;
    this.btnSrSettings = btnSrSettings;
    this.communityIssueCodeView = communityIssueCodeView;
    this.containerServiceReminder = containerServiceReminder;
    this.insuranceSavings = insuranceSavings;
    this.layCells = layCells;
    this.lineSr1 = lineSr1;
    this.lineSr2 = lineSr2;
    this.recyclerViewBindable = recyclerViewBindable;
    this.recyclerViewInsurance = recyclerViewInsurance;
    this.recyclerViewServiceReminders = recyclerViewServiceReminders;
    this.recyclerViewSos = recyclerViewSos;
    this.refreshLayout = refreshLayout;
    this.safetyScanStateView = safetyScanStateView;
    this.toolBarLayout = toolBarLayout;
    this.tvName = tvName;
    this.tvServiceReminderDesc = tvServiceReminderDesc;
    this.tvServiceReminderTitle = tvServiceReminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. The parent
    // only shapes layout params and must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so a null result leaves id pointing at the
    // culprit and breaks out past the remaining checks. Example: if both btnSRSettings and
    // tvServiceReminderTitle are missing, adView and btnSRDismiss are found, and the third lookup
    // returns null. id still equals btnSRSettings, and only that name is reported. If a view under
    // an id has a different class than its field, the assignment throws ClassCastException
    // instead.
    missingId: {
      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Id spellings differ from field names here and for several later views. For example,
      // btnSRDismiss maps to btnSrDismiss, lineSR1 to lineSr1, and ssv_safety_scan to
      // safetyScanStateView. Renaming an id in the layout means changing the matching R.id
      // reference in this method.
      id = R.id.btnSRDismiss;
      TextView btnSrDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnSrDismiss == null) {
        break missingId;
      }

      id = R.id.btnSRSettings;
      TextView btnSrSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSrSettings == null) {
        break missingId;
      }

      id = R.id.communityIssueCodeView;
      CommunityIssueCodeView communityIssueCodeView = ViewBindings.findChildViewById(rootView, id);
      if (communityIssueCodeView == null) {
        break missingId;
      }

      id = R.id.containerServiceReminder;
      ConstraintLayout containerServiceReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerServiceReminder == null) {
        break missingId;
      }

      id = R.id.insuranceSavings;
      InsuranceSavingsEnterView insuranceSavings = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSavings == null) {
        break missingId;
      }

      id = R.id.lay_cells;
      LinearLayout layCells = ViewBindings.findChildViewById(rootView, id);
      if (layCells == null) {
        break missingId;
      }

      id = R.id.lineSR1;
      View lineSr1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSr1 == null) {
        break missingId;
      }

      id = R.id.lineSR2;
      View lineSr2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSr2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_bindable;
      RecyclerView recyclerViewBindable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBindable == null) {
        break missingId;
      }

      id = R.id.recyclerView_insurance;
      RecyclerView recyclerViewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsurance == null) {
        break missingId;
      }

      id = R.id.recyclerViewServiceReminders;
      RecyclerView recyclerViewServiceReminders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServiceReminders == null) {
        break missingId;
      }

      id = R.id.recyclerView_sos;
      RecyclerView recyclerViewSos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSos == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FixedEasyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ssv_safety_scan;
      SafetyScanStateView safetyScanStateView = ViewBindings.findChildViewById(rootView, id);
      if (safetyScanStateView == null) {
        break missingId;
      }

      // tool_bar_layout and tv_name are also used by other bindings. Each binding searches only
      // below its own root, so the shared ids resolve to this layout's views.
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

      id = R.id.tvServiceReminderDesc;
      TextView tvServiceReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReminderDesc == null) {
        break missingId;
      }

      id = R.id.tvServiceReminderTitle;
      TextView tvServiceReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReminderTitle == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. The LinearLayout cast is the only remaining way this step
      // can fail.
      return new FragmentServiceBinding((LinearLayout) rootView, adView, btnSrDismiss, btnSrSettings,
          communityIssueCodeView, containerServiceReminder, insuranceSavings, layCells, lineSr1,
          lineSr2, recyclerViewBindable, recyclerViewInsurance, recyclerViewServiceReminders,
          recyclerViewSos, refreshLayout, safetyScanStateView, toolBarLayout, tvName,
          tvServiceReminderDesc, tvServiceReminderTitle);
    }
    // Builds the message from the id left by the failing lookup, expanded to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
