/*
 * Declares getter and setter pairs for four file fields: a boolean privacy flag and String name,
 * MIME type and URL.
 */
package io.realm;

public interface UploadFileDORealmProxyInterface {
    public boolean realmGet$isPrivate();
    public String realmGet$mimeType();
    public String realmGet$name();
    public String realmGet$url();
    public void realmSet$isPrivate(boolean value);
    public void realmSet$mimeType(String value);
    public void realmSet$name(String value);
    public void realmSet$url(String value);
}
