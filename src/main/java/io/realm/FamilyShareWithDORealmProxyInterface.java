/*
 * Declares the Realm accessors for a share record that links an owner, given by id and email, to a
 * recipient email for one vehicle. It also holds an integer status and request, creation and
 * update timestamps.
 */
package io.realm;

public interface FamilyShareWithDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ownerId();
    public void realmSet$ownerId(String value);
    public String realmGet$ownerEmail();
    public void realmSet$ownerEmail(String value);
    public String realmGet$toEmail();
    public void realmSet$toEmail(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    /**
     * Status is stored as an int, and its meaning is defined by the code that writes it, not by
     * this interface.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public long realmGet$requestedAt();
    public void realmSet$requestedAt(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
}
