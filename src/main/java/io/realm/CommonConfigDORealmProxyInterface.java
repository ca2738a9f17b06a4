/*
 * Declares the Realm accessors for a keyed configuration row made of feature flags, text settings
 * and a list of rating rules. A Realm proxy implements each pair, so reads and writes on a managed
 * instance go straight to the stored row. Callers read the flags through the getters to decide
 * which features to turn on.
 */
package io.realm;

import us.tallerio.zus.rating.data.model.RatingRuleDO;

public interface CommonConfigDORealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public boolean realmGet$miningEnabled();
    public void realmSet$miningEnabled(boolean value);
    public boolean realmGet$commentPushEnabled();
    public void realmSet$commentPushEnabled(boolean value);
    /**
     * This field is a RealmList of linked RatingRuleDO objects, so changes to a managed list are
     * written to the database and must happen inside a Realm write transaction.
     */
    public RealmList<RatingRuleDO> realmGet$commentPushRules();
    public void realmSet$commentPushRules(RealmList<RatingRuleDO> value);
    public String realmGet$stsmSurveyUrl();
    public void realmSet$stsmSurveyUrl(String value);
    public boolean realmGet$bcamCustomerSupportEnabled();
    public void realmSet$bcamCustomerSupportEnabled(boolean value);
    public boolean realmGet$withdrawalEnabled();
    public void realmSet$withdrawalEnabled(boolean value);
    /**
     * The release date is kept as a String, so any date comparison requires the caller to parse it
     * first.
     */
    public String realmGet$withdrawalReleaseDate();
    public void realmSet$withdrawalReleaseDate(String value);
    public boolean realmGet$awsTrackingEnabled();
    public void realmSet$awsTrackingEnabled(boolean value);
    public boolean realmGet$projectCAEnabled();
    public void realmSet$projectCAEnabled(boolean value);
    public String realmGet$projectCACornerIcon();
    public void realmSet$projectCACornerIcon(String value);
    public String realmGet$projectCAEntranceTitle();
    public void realmSet$projectCAEntranceTitle(String value);
    public String realmGet$projectCEntranceUrl();
    public void realmSet$projectCEntranceUrl(String value);
}
