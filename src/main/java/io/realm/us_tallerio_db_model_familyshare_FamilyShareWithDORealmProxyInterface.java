/*
 * Declares accessor pairs for a family share entry, persisted through Realm. It holds the sharing
 * owner's id, email, name and avatar, the shared vehicleId, a recipient email, an int status, and
 * created, updated and requested timestamps.
 */
package io.realm;

import us.tallerio.db.model.upload.UploadFileDO;

public interface us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxyInterface {
    public String realmGet$id();
    public String realmGet$vehicleId();
    public String realmGet$ownerEmail();
    public String realmGet$ownerId();
    /**
     * avatar is a link to UploadFileDO: it reads as null when unset, and assigning it on a managed
     * entry needs a write transaction.
     */
    public UploadFileDO realmGet$avatar();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public long realmGet$createdAt();
    public long realmGet$updatedAt();
    public long realmGet$requestedAt();
    /**
     * status is a raw int, and the meaning of each value is decided by callers, not here.
     */
    public int realmGet$status();
    public String realmGet$toEmail();
    public void realmSet$id(String value);
    public void realmSet$vehicleId(String value);
    public void realmSet$ownerEmail(String value);
    public void realmSet$ownerId(String value);
    public void realmSet$avatar(UploadFileDO value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$createdAt(long value);
    public void realmSet$updatedAt(long value);
    public void realmSet$requestedAt(long value);
    public void realmSet$status(int value);
    public void realmSet$toEmail(String value);
}
