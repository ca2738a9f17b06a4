/*
 * Holds the type, action type, content URL and content image of a push entry. It is Serializable
 * so CommonPushDialog can pass it through a fragment argument Bundle.
 */
package us.tallerio.zus.app.common.data;

import java.io.Serializable;

public class PushBean implements Serializable {

    /**
     * The empty-string defaults are replaced by whatever the constructor receives, null included,
     * so getters can return null.
     */
    private String type = "";
    private String action_type = "";
    private String content_url = "";
    private String content_img = "";

    public PushBean(String type, String action_type, String content_url, String content_img) {
        this.type = type;
        this.action_type = action_type;
        this.content_url = content_url;
        this.content_img = content_img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getContent_img() {
        return content_img;
    }

    public void setContent_img(String content_img) {
        this.content_img = content_img;
    }
}
