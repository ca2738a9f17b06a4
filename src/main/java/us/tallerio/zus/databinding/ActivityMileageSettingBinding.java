/*
 * Binds the activity_mileage_setting layout, a NestedScrollView holding twenty-five required child
 * views: eighteen RightArrowItemView rows, three SwitchItemView toggles, one RightSummaryItemView,
 * two LinearLayout groups and a Space. inflate produces the tree and passes its root to bind. bind
 * resolves each child by id in one fixed sequence and constructs the binding only once every
 * lookup has returned a view. Callers reach the children through the public final fields and the
 * root through getRoot, and these references never change after construction.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightSummaryItemView;

public final class ActivityMileageSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RightArrowItemView automaticLoggingWork;

  @NonNull
  public final RightArrowItemView mileageLogsMissing;

  @NonNull
  public final RightArrowItemView otherRelatedTopics;

  @NonNull
  public final RightArrowItemView units;

  @NonNull
  public final RightArrowItemView whyLastParkingWrong;

  @NonNull
  public final RightArrowItemView mobileSettings;

  @NonNull
  public final RightArrowItemView annualOdometer;

  @NonNull
  public final RightArrowItemView autoClassify;

  @NonNull
  public final RightArrowItemView costsReports;

  @NonNull
  public final RightArrowItemView customPurposes;

  /**
   * Typed as SwitchItemView rather than RightArrowItemView, so callers get that class's API on
   * this row without casting.
   */
  @NonNull
  public final SwitchItemView displayUnclassifiedOnly;

  @NonNull
  public final RightArrowItemView drivingScore;

  @NonNull
  public final RightArrowItemView manuallyLog;

  /**
   * The only RightSummaryItemView in this layout. If the layout gives this id to another view
   * type, the assignment in bind fails at runtime with ClassCastException rather than at compile
   * time.
   */
  @NonNull
  public final RightSummaryItemView mileageRate;

  @NonNull
  public final RightArrowItemView monthlyQuota;

  @NonNull
  public final RightArrowItemView parkingDevice;

  @NonNull
  public final RightArrowItemView receipts;

  @NonNull
  public final RightArrowItemView reports;

  @NonNull
  public final RightArrowItemView saveOnInsurance;

  @NonNull
  public final SwitchItemView tripLoggedNotification;

  @NonNull
  public final RightArrowItemView upgradeToPremium;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout troubleshootingLayout;

  /**
   * Bound like every other child, so the Space must carry the space1 id or bind throws.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final SwitchItemView mileageEnableSwitch;

  /**
   * Private: instances come only from bind, which makes sure every argument is non-null before
   * calling it. The argument order must match the call in bind exactly, because most arguments
   * share the RightArrowItemView type and a swap would still compile.
   */
  private ActivityMileageSettingBinding(@NonNull NestedScrollView root,
      @NonNull RightArrowItemView automaticLoggingWork,
      @NonNull RightArrowItemView mileageLogsMissing,
      @NonNull RightArrowItemView otherRelatedTopics, @NonNull RightArrowItemView units,
      @NonNull RightArrowItemView whyLastParkingWrong,
      @NonNull RightArrowItemView mobileSettings, @NonNull RightArrowItemView annualOdometer,
      @NonNull RightArrowItemView autoClassify, @NonNull RightArrowItemView costsReports,
      @NonNull RightArrowItemView customPurposes, @NonNull SwitchItemView displayUnclassifiedOnly,
      @NonNull RightArrowItemView drivingScore, @NonNull RightArrowItemView manuallyLog,
      @NonNull RightSummaryItemView mileageRate, @NonNull RightArrowItemView monthlyQuota,
      @NonNull RightArrowItemView parkingDevice, @NonNull RightArrowItemView receipts,
      @NonNull RightArrowItemView reports, @NonNull RightArrowItemView saveOnInsurance,
      @NonNull SwitchItemView tripLoggedNotification,
      @NonNull RightArrowItemView upgradeToPremium, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout troubleshootingLayout, @NonNull Space space,
      @NonNull SwitchItemView mileageEnableSwitch) {
    this.root = root;
    this.automaticLoggingWork = automaticLoggingWork;
    this.mileageLogsMissing = mileageLogsMissing;
    this.otherRelatedTopics = otherRelatedTopics;
    this.units = units;
    this.whyLastParkingWrong = whyLastParkingWrong;
    this.mobileSettings = mobileSettings;
    this.annualOdometer = annualOdometer;
    this.autoClassify = autoClassify;
    this.costsReports = costsReports;
    this.customPurposes = customPurposes;
    this.displayUnclassifiedOnly = displayUnclassifiedOnly;
    this.drivingScore = drivingScore;
    this.manuallyLog = manuallyLog;
    this.mileageRate = mileageRate;
    this.monthlyQuota = monthlyQuota;
    this.parkingDevice = parkingDevice;
    this.receipts = receipts;
    this.reports = reports;
    this.saveOnInsurance = saveOnInsurance;
    this.tripLoggedNotification = tripLoggedNotification;
    this.upgradeToPremium = upgradeToPremium;
    this.topLayout = topLayout;
    this.troubleshootingLayout = troubleshootingLayout;
    this.space = space;
    this.mileageEnableSwitch = mileageEnableSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind cast and stored, which is the inflated layout
    // root rather than one of its children.
    return root;
  }

  @NonNull
  public static ActivityMileageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container to generate layout parameters from, and
    // it stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent still supplies
    // layout parameters, and addView below does the attaching, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mileage_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks straight to the error path after it, skipping the
    // constructor. id is overwritten before each search, so it always holds the id being looked up
    // at the moment of the break.
    missingId: {
      // Lookups run in this order, so if several views are missing, the exception names the first
      // in this sequence; for example, with both item_receipts and space1 absent, the message
      // reports item_receipts.
      id = R.id.btn_automatic_logging_work;
      RightArrowItemView automaticLoggingWork = ViewBindings.findChildViewById(rootView, id);
      if (automaticLoggingWork == null) {
        break missingId;
      }

      id = R.id.btn_mileage_logs_missing;
      RightArrowItemView mileageLogsMissing = ViewBindings.findChildViewById(rootView, id);
      if (mileageLogsMissing == null) {
        break missingId;
      }

      id = R.id.btn_other_related_topics;
      RightArrowItemView otherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (otherRelatedTopics == null) {
        break missingId;
      }

      id = R.id.btn_units;
      RightArrowItemView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.btn_why_last_parking_wrong;
      RightArrowItemView whyLastParkingWrong = ViewBindings.findChildViewById(rootView, id);
      if (whyLastParkingWrong == null) {
        break missingId;
      }

      id = R.id.check_mobile_settings;
      RightArrowItemView mobileSettings = ViewBindings.findChildViewById(rootView, id);
      if (mobileSettings == null) {
        break missingId;
      }

      id = R.id.item_annual_odometer;
      RightArrowItemView annualOdometer = ViewBindings.findChildViewById(rootView, id);
      if (annualOdometer == null) {
        break missingId;
      }

      id = R.id.item_auto_classify;
      RightArrowItemView autoClassify = ViewBindings.findChildViewById(rootView, id);
      if (autoClassify == null) {
        break missingId;
      }

      id = R.id.item_costs_reports;
      RightArrowItemView costsReports = ViewBindings.findChildViewById(rootView, id);
      if (costsReports == null) {
        break missingId;
      }

      id = R.id.item_custom_purposes;
      RightArrowItemView customPurposes = ViewBindings.findChildViewById(rootView, id);
      if (customPurposes == null) {
        break missingId;
      }

      id = R.id.item_display_unclassified_only;
      SwitchItemView displayUnclassifiedOnly = ViewBindings.findChildViewById(rootView, id);
      if (displayUnclassifiedOnly == null) {
        break missingId;
      }

      id = R.id.item_driving_score;
      RightArrowItemView drivingScore = ViewBindings.findChildViewById(rootView, id);
      if (drivingScore == null) {
        break missingId;
      }

      id = R.id.item_manually_log;
      RightArrowItemView manuallyLog = ViewBindings.findChildViewById(rootView, id);
      if (manuallyLog == null) {
        break missingId;
      }

      // A view with this id but of another type throws ClassCastException on this assignment
      // instead of reaching the missing-id path.
      id = R.id.item_mileage_rate;
      RightSummaryItemView mileageRate = ViewBindings.findChildViewById(rootView, id);
      if (mileageRate == null) {
        break missingId;
      }

      id = R.id.item_monthly_quota;
      RightArrowItemView monthlyQuota = ViewBindings.findChildViewById(rootView, id);
      if (monthlyQuota == null) {
        break missingId;
      }

      id = R.id.item_parking_device;
      RightArrowItemView parkingDevice = ViewBindings.findChildViewById(rootView, id);
      if (parkingDevice == null) {
        break missingId;
      }

      id = R.id.item_receipts;
      RightArrowItemView receipts = ViewBindings.findChildViewById(rootView, id);
      if (receipts == null) {
        break missingId;
      }

      id = R.id.item_reports;
      RightArrowItemView reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.item_save_on_insurance;
      RightArrowItemView saveOnInsurance = ViewBindings.findChildViewById(rootView, id);
      if (saveOnInsurance == null) {
        break missingId;
      }

      id = R.id.item_trip_logged_notification;
      SwitchItemView tripLoggedNotification = ViewBindings.findChildViewById(rootView, id);
      if (tripLoggedNotification == null) {
        break missingId;
      }

      id = R.id.item_upgrade_to_premium;
      RightArrowItemView upgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPremium == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_troubleshooting;
      LinearLayout troubleshootingLayout = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingLayout == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Last lookup; the return below is reached only after it succeeds.
      id = R.id.switch_mileage_enable;
      SwitchItemView mileageEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mileageEnableSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; findChildViewById never checks the
      // root itself, so the root's type is verified only here.
      return new ActivityMileageSettingBinding((NestedScrollView) rootView, automaticLoggingWork,
          mileageLogsMissing, otherRelatedTopics, units, whyLastParkingWrong, mobileSettings,
          annualOdometer, autoClassify, costsReports, customPurposes, displayUnclassifiedOnly,
          drivingScore, manuallyLog, mileageRate, monthlyQuota, parkingDevice, receipts, reports,
          saveOnInsurance, tripLoggedNotification, upgradeToPremium, topLayout, troubleshootingLayout,
          space, mileageEnableSwitch);
    }
    // Resolves the numeric id to its resource name for the message, so the failure names the
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
