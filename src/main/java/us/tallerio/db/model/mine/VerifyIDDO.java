/*
 * Realm record of one user's identity verification, keyed by userId. It holds name, birth,
 * nationality, gender, ID type and number, and verification status, mapped from snake_case JSON
 * keys, plus two nested photos. The realmGet$ methods only return the public fields.
 */
package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VerifyIDDO extends RealmObject {
    /**
     * The front and handheld photos are Realm links to VerifyPhotoDO objects, so each photo is
     * stored as its own row in that class's table and referenced from this record.
     */
    @SerializedName("front_photo")
    public VerifyPhotoDO frontPhoto;
    @SerializedName("handheld_photo")
    public VerifyPhotoDO handheldPhoto;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("birth")
    public String birth;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("gender")
    public String gender;
    @SerializedName("verify_status")
    public String verifyStatus;
    @SerializedName("id_type")
    public String idType;
    @SerializedName("id_number")
    public String idNumber;

    @PrimaryKey
    public String userId;

    public String realmGet$birth() {
        return birth;
    }

    public String realmGet$firstName() {
        return firstName;
    }

    public VerifyPhotoDO realmGet$frontPhoto() {
        return frontPhoto;
    }

    public String realmGet$gender() {
        return gender;
    }

    public VerifyPhotoDO realmGet$handheldPhoto() {
        return handheldPhoto;
    }

    public String realmGet$idNumber() {
        return idNumber;
    }

    public String realmGet$idType() {
        return idType;
    }

    public String realmGet$lastName() {
        return lastName;
    }

    public String realmGet$nationality() {
        return nationality;
    }

    public String realmGet$verifyStatus() {
        return verifyStatus;
    }
}
