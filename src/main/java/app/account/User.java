/*
 * Holds one account's profile as a Realm-persisted object that Gson also fills from JSON, with
 * each field's JSON key given by its SerializedName. The primary key id identifies the row, config
 * points at a nested UserConfig and avatar at an UploadFileDO. Each realmGet$/realmSet$ pair only
 * reads or writes the matching public field. The constructor injects the Realm object context
 * before it sets the one default. newUserStatus is the only field Realm ignores, so it lives only
 * on the in-memory object.
 */
package app.account;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_account_UserDORealmProxyInterface;

import us.tallerio.db.model.upload.UploadFileDO;

/**
 * The user information, such as email address, phone number and other binding info
 */
public class User extends RealmObject implements us_tallerio_db_model_account_UserDORealmProxyInterface {

    /**
     * User ID.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    /**
     * user email.
     */
    @SerializedName("email")
    public String email;
    @SerializedName("emailVerified")
    public boolean emailVerified;

    /**
     * May be null; when present it is a separate UserConfig object referenced from this user, not
     * columns stored inside it.
     */
    @Nullable
    @SerializedName("config")
    public UserConfig config;

    /**
     * The JSON key is createdAt while the field and its accessors use created_at, so a rename must
     * keep the SerializedName value; the same split holds for birthday/birth.
     */
    @SerializedName("createdAt")
    public long created_at;

    /**
     * status and trackingLevel are plain ints that read 0 until set, and this class gives no
     * meaning to any of their values.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("bucksRedirectUrl")
    public String bucksRedirectUrl;

    /**
     * The user age.
     */
    @SerializedName("age")
    public int age;

    /**
     * The birthday of user.
     */
    @SerializedName("birthday")
    public long birth;

    /**
     * The formatted birthday.
     */
    @SerializedName("formattedBirthday")
    public String formattedBirthday;

    @SerializedName("registerFrom")
    public String registerFrom;

    @SerializedName("country")
    public String country;

    @SerializedName("state")
    public String state;

    @SerializedName("countryCode")
    public String countryCode;

    /**
     * The JSON key phone maps to phoneNumber, which is also the name the realmGet$/realmSet$
     * accessors use.
     */
    @SerializedName("phone")
    public String phoneNumber;

    @SerializedName("username")
    public String username;

    @SerializedName("industry")
    public String industry;

    @SerializedName("occupation")
    public String occupation;

    @SerializedName("education")
    public String education;

    @SerializedName("homeOwningStatus")
    public String homeOwningStatus;

    @SerializedName("maritalStatus")
    public String maritalStatus;

    @SerializedName("gender")
    public String gender;

    @SerializedName("avatar")
    public UploadFileDO avatar;

    @SerializedName("trackingLevel")
    public int trackingLevel;

    /**
     * Marked Ignore, so Realm does not store it and it has no realmGet$/realmSet$ pair; being a
     * boxed Boolean, it can also hold null.
     */
    @Ignore
    @SerializedName("newUserStatus")
    public Boolean newUserStatus;

    /**
     * Runs for plain instances and for Realm's generated proxy subclass alike; the instanceof
     * check limits context injection to the proxy case.
     */
    public User() {
        // A managed proxy needs its object context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Default for the ignored flag; Gson builds objects through this no-argument constructor,
        // so it overwrites the value only when the JSON carries newUserStatus.
        newUserStatus = Boolean.FALSE;
    }

    /**
     * The realmGet$ methods from here on, and the realmSet$ methods after them, are the interface
     * Realm routes field access through; here each one only returns or assigns its field, with no
     * validation, conversion or null check.
     */
    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public UploadFileDO realmGet$avatar() {
        return avatar;
    }

    @Override
    public long realmGet$birth() {
        return birth;
    }

    @Override
    public String realmGet$bucksRedirectUrl() {
        return bucksRedirectUrl;
    }

    @Override
    public UserConfig realmGet$config() {
        return config;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public long realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$education() {
        return education;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public boolean realmGet$emailVerified() {
        return emailVerified;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$formattedBirthday() {
        return formattedBirthday;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$homeOwningStatus() {
        return homeOwningStatus;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$industry() {
        return industry;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$maritalStatus() {
        return maritalStatus;
    }

    @Override
    public String realmGet$occupation() {
        return occupation;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$registerFrom() {
        return registerFrom;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$trackingLevel() {
        return trackingLevel;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    /**
     * Setters store whatever they receive, including null strings and negative numbers; no range
     * or format is enforced in this class.
     */
    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$avatar(UploadFileDO avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$birth(long birth) {
        this.birth = birth;
    }

    @Override
    public void realmSet$bucksRedirectUrl(String bucksRedirectUrl) {
        this.bucksRedirectUrl = bucksRedirectUrl;
    }

    @Override
    public void realmSet$config(UserConfig config) {
        this.config = config;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$created_at(long created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$education(String education) {
        this.education = education;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$emailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$formattedBirthday(String formattedBirthday) {
        this.formattedBirthday = formattedBirthday;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$homeOwningStatus(String homeOwningStatus) {
        this.homeOwningStatus = homeOwningStatus;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$industry(String industry) {
        this.industry = industry;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$maritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    @Override
    public void realmSet$occupation(String occupation) {
        this.occupation = occupation;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$registerFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$trackingLevel(int trackingLevel) {
        this.trackingLevel = trackingLevel;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
