/*
 * Accessor pairs for a stored upload file's name, URL and MIME type, all nullable Strings.
 */
package io.realm;

public interface us_tallerio_db_model_upload_UploadFileDORealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String mimeType);
}
