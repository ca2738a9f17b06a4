/*
 * Declares accessor pairs for the persisted user profile: identity and contact fields, demographic
 * strings, status and tracking integers, an avatar link and a config object. The model class and
 * its Realm proxy both implement them, so on a managed user each call reads or writes the stored
 * row.
 */
package io.realm;

import app.account.UserConfig;

import us.tallerio.db.model.upload.UploadFileDO;

public interface us_tallerio_db_model_account_UserDORealmProxyInterface {
    public String realmGet$id();
    public String realmGet$email();
    public String realmGet$phoneNumber();
    public String realmGet$countryCode();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$username();
    public UploadFileDO realmGet$avatar();
    public String realmGet$country();
    public String realmGet$registerFrom();
    /**
     * created_at keeps its underscore because the accessor names repeat the model's field names
     * exactly, and renaming the field renames this pair.
     */
    public long realmGet$created_at();
    public int realmGet$status();
    public boolean realmGet$emailVerified();
    public String realmGet$state();
    /**
     * birth is a long, while age and formattedBirthday are stored separately as int and String.
     * Nothing here derives one from another, so writers must keep the three consistent.
     */
    public long realmGet$birth();
    public String realmGet$gender();
    public String realmGet$education();
    public String realmGet$industry();
    public String realmGet$maritalStatus();
    public String realmGet$occupation();
    public String realmGet$homeOwningStatus();
    public int realmGet$age();
    public String realmGet$formattedBirthday();
    public int realmGet$trackingLevel();
    /**
     * The config field's type is UserConfig from app.account, and Realm can persist it as a link
     * only if that class is itself a Realm model.
     */
    public UserConfig realmGet$config();
    public String realmGet$bucksRedirectUrl();
    public void realmSet$id(String value);
    public void realmSet$email(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$countryCode(String value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$username(String value);
    public void realmSet$avatar(UploadFileDO value);
    public void realmSet$country(String value);
    public void realmSet$registerFrom(String value);
    public void realmSet$created_at(long value);
    public void realmSet$status(int value);
    public void realmSet$emailVerified(boolean value);
    public void realmSet$state(String value);
    public void realmSet$birth(long value);
    public void realmSet$gender(String value);
    public void realmSet$education(String value);
    public void realmSet$industry(String value);
    public void realmSet$maritalStatus(String value);
    public void realmSet$occupation(String value);
    public void realmSet$homeOwningStatus(String value);
    public void realmSet$age(int value);
    public void realmSet$formattedBirthday(String value);
    public void realmSet$trackingLevel(int value);
    public void realmSet$config(UserConfig value);
    public void realmSet$bucksRedirectUrl(String value);
}
