/*
 * Issue states for the dashcam, each tied to a string resource that getStr resolves. setSpecial
 * formats extra text into a constant's resource, and that text then overrides the plain resource
 * string.
 */
package us.tallerio.zus.dcam.ui.entity;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public enum DCIssue {
    NO_ISSUE(R.string.no_issue),
    NO_SDCARD(R.string.dcam_issue_no_sdcard),
    NEED_FORMATTED(R.string.dcam_issue_need_formatted),
    TF_NOT_SUPPORT(R.string.dcam_issue_tf_not_supported),
    DC_UNCONNECTED(R.string.dcam_issue_wifi_disconnected),;

    @StringRes
    private final int res;

    /**
     * Enum constants are singletons, so this value is shared by every user of the constant until
     * it is set again.
     */
    private String special;

    DCIssue(@StringRes int res) {
        this.res = res;
    }

    public String getStr() {
        // Non-empty special text takes priority over the plain resource string.
        if (!TextUtils.isEmpty(special)) {
            return special;
        }
        return ResourceUtils.getString(res);
    }

    public DCIssue setSpecial(String specialText) {
        // The resource string is formatted with specialText as its argument.
        special = ResourceUtils.getString(res, specialText);
        return this;
    }
}
