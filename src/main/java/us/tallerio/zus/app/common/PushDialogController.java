/*
 * Contract for storing a received push message's title, type, content and image, plus a deprecated
 * dialog check.
 */
package us.tallerio.zus.app.common;

public interface PushDialogController {

    void savePushInfo(String title, String type, String content, String img);

    @Deprecated
    void checkPushDialog();
}
