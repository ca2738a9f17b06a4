/*
 * Stores app configuration that Gson fills from the snake_case JSON keys given in each
 * @SerializedName, and that Realm persists as a RealmObject. Every new instance gets the primary
 * key "config", so writes target one row under that key. Because Gson builds objects through a
 * no-argument constructor when one exists, the constructor's defaults survive for any flag the
 * JSON omits.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.model2.RatingRule;

public class CommonConfigDO extends RealmObject {

  /**
   * Has no JSON name; its value comes from the constructor.
   */
  @PrimaryKey
  String key;

  @SerializedName("term_of_service_url")
  public String termOfServiceUrl;

  @SerializedName("private_policy_url")
  public String privatePolicyUrl;

  @SerializedName("parking_not_updated_tips_url")
  public String parkingNotUpdatedTipsUrl;

  @SerializedName("acknowledgements_url")
  public String acknowledgementsUrl;

  @SerializedName("comment_push_enabled")
  public boolean commentPushEnabled;

  /**
   * A RealmList, so each RatingRule is stored as a linked Realm record rather than inline data.
   */
  @SerializedName("comment_push_rule")
  public RealmList<RatingRule> commentPushRules;

  @SerializedName("tallerio_product_obd_url")
  public String tallerio_product_obd_url;

  @SerializedName("carblock_homepage")
  public String carblockHomepage;

  @SerializedName("carblock_cn_tg_channel_url")
  public String carblockTgChannelCNUrl;

  @SerializedName("carblock_global_tg_channel_url")
  public String carblockTgChannelGlobalUrl;

  @SerializedName("bcam_customer_support_enabled")
  public boolean bcamCustomerSupportEnabled;

  @SerializedName("tallerio_product_bcam_url")
  public String tallerio_product_bcam_url;

  @SerializedName("tallerio_product_dcam_url")
  public String tallerio_product_dcam_url;

  @SerializedName("tallerio_product_tpms_url")
  public String tallerio_product_tpms_url;

  @SerializedName("project_c_a_enabled")
  public boolean projectCAEnabled;

  @SerializedName("project_c_a_entrance_title")
  public String projectCAEntranceTitle;

  @SerializedName("project_c_a_entrance_url")
  public String projectCEntranceUrl;

  @SerializedName("project_c_a_corner_icon")
  public String projectCACornerIcon;

  @SerializedName("mileage_log_missing_tips_url")
  public String mileageLogMissingTipsUrl;

  @SerializedName("tallerio_product_charger_url")
  public String tallerio_product_charger_url;

  @SerializedName("user_coupon_url")
  public String userCouponUrl;

  @SerializedName("user_order_url")
  public String userOrderUrl;

  @SerializedName("user_profile_url")
  public String userProfileUrl;

  @SerializedName("withdrawal_enabled")
  public boolean withdrawalEnabled;

  /**
   * Kept as the raw JSON string; nothing here parses it.
   */
  @SerializedName("withdrawal_release_date")
  public String withdrawalReleaseDate;

  @SerializedName("aws_tracking_enabled")
  public boolean awsTrackingEnabled;

  @SerializedName("stsm_survey_url")
  public String stsmSurveyUrl;

  @SerializedName("mining_entrance_enabled")
  public boolean miningEnabled;

  /**
   * Sets the fixed key and the defaults: comment push and bcam customer support on, mining
   * entrance off. A JSON document without "mining_entrance_enabled" thus leaves mining off.
   */
  public CommonConfigDO() {
    this.key="config";
    this.commentPushEnabled=true;
    this.bcamCustomerSupportEnabled=true;
    this.miningEnabled=false;
  }
}
