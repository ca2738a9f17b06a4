/*
 * Declares getter and setter pairs for twenty-one fields of a user account: profile Strings, int
 * age, status and tracking level, a long birth value, a boolean email flag, one linked
 * UserConfigDO and a RealmList of SubscriptionDO entries. The config and subscriptions links join
 * this record to the UserConfigDO and SubscriptionDO accessor interfaces shown earlier.
 */
package io.realm;

import us.tallerio.zus.config.data.local.entity.UserConfigDO;
import us.tallerio.zus.subscription.data.entity.SubscriptionDO;

public interface UserDORealmProxyInterface {
    public int realmGet$age();
    public String realmGet$amazonName();
    public String realmGet$avatar();
    /**
     * birth is a long here, while the VerifyIDDO accessor interface holds birth as a String, so
     * moving a value between them needs a conversion.
     */
    public long realmGet$birth();
    /**
     * config is a single object link, so it can be null when no settings record is attached,
     * unlike the primitive age and status.
     */
    public UserConfigDO realmGet$config();
    public String realmGet$country();
    public String realmGet$countryCode();
    public String realmGet$email();
    public boolean realmGet$emailVerified();
    public String realmGet$firstName();
    public String realmGet$gender();
    public String realmGet$id();
    public String realmGet$lastName();
    public String realmGet$phoneNumber();
    public String realmGet$registerFrom();
    public String realmGet$shopifyUserId();
    public String realmGet$state();
    public int realmGet$status();
    /**
     * Each SubscriptionDO entry in this list carries its own int status and long start and end
     * times.
     */
    public RealmList<SubscriptionDO> realmGet$subscriptions();
    public int realmGet$trackingLevel();
    public String realmGet$username();
    public void realmSet$age(int value);
    public void realmSet$amazonName(String value);
    public void realmSet$avatar(String value);
    public void realmSet$birth(long value);
    public void realmSet$config(UserConfigDO value);
    public void realmSet$country(String value);
    public void realmSet$countryCode(String value);
    public void realmSet$email(String value);
    public void realmSet$emailVerified(boolean value);
    public void realmSet$firstName(String value);
    public void realmSet$gender(String value);
    public void realmSet$id(String value);
    public void realmSet$lastName(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$registerFrom(String value);
    public void realmSet$shopifyUserId(String value);
    public void realmSet$state(String value);
    public void realmSet$status(int value);
    public void realmSet$subscriptions(RealmList<SubscriptionDO> value);
    public void realmSet$trackingLevel(int value);
    public void realmSet$username(String value);
}
