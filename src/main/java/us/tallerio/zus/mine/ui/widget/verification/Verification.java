/*
 * Lists verification states, each tied to a message string and a colour resource that
 * VerifyTextView shows. format maps status strings to states.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import us.tallerio.zus.R;

public enum Verification {
    VERIFIED(R.string.verified, R.color.verified),
    UNVERIFIED(R.string.unverified, R.color.unverified),
    VERIFING(R.string.verifing, R.color.verifing),
    VERIFY_FAILED(R.string.verify_failed, R.color.verify_failed),
    INVALID(R.string.verify_invalid, R.color.verify_failed),
    INVALID_PHOTO(R.string.verify_invalid_photo, R.color.verify_failed),
    INVALID_PHOTO_APPOINTMENT(R.string.verify_required, R.color.verify_failed);

    /**
     * Any string other than the four known ones, null included, falls back to UNVERIFIED; for
     * example, "failed" becomes VERIFY_FAILED.
     */
    public static Verification format(String type) {
        if ("unverified".equals(type)) {
            return UNVERIFIED;
        } else if ("success".equals(type)) {
            return VERIFIED;
        } else if ("verifying".equals(type)) {
            return VERIFING;
        } else if ("failed".equals(type)) {
            return VERIFY_FAILED;
        }
        return UNVERIFIED;
    }

    public static boolean isVerified(String type) {
        return "success".equals(type);
    }


    @StringRes
    int textId;

    @ColorRes
    int colorId;

    Verification(int textId, int colorId) {
        this.textId = textId;
        this.colorId = colorId;
    }

    /**
     * True only for VERIFY_FAILED and UNVERIFIED, the states format yields for "failed",
     * "unverified" or an unknown string.
     */
    public boolean isNeedVerify() {
        return this == VERIFY_FAILED || this == UNVERIFIED;
    }
}
