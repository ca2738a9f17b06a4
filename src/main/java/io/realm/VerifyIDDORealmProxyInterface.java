/*
 * Declares getter and setter pairs for eleven fields of an identity check. These are name, gender,
 * birth, ID number and type, nationality and status as Strings, a userId key, and two linked
 * VerifyPhotoDO objects for the front and handheld photos.
 */
package io.realm;

import us.tallerio.zus.mine.data.model.VerifyPhotoDO;

public interface VerifyIDDORealmProxyInterface {
    public String realmGet$birth();
    public String realmGet$firstName();
    public VerifyPhotoDO realmGet$frontPhoto();
    public String realmGet$gender();
    public VerifyPhotoDO realmGet$handheldPhoto();
    public String realmGet$idNumber();
    public String realmGet$idType();
    public String realmGet$lastName();
    public String realmGet$nationality();
    public String realmGet$userId();
    /**
     * verifyStatus is a String, whereas UserDO and SubscriptionDO keep their status as int.
     */
    public String realmGet$verifyStatus();
    public void realmSet$birth(String value);
    public void realmSet$firstName(String value);
    public void realmSet$frontPhoto(VerifyPhotoDO value);
    public void realmSet$gender(String value);
    public void realmSet$handheldPhoto(VerifyPhotoDO value);
    public void realmSet$idNumber(String value);
    public void realmSet$idType(String value);
    public void realmSet$lastName(String value);
    public void realmSet$nationality(String value);
    public void realmSet$userId(String value);
    public void realmSet$verifyStatus(String value);
}
