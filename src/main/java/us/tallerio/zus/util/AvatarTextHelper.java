/*
 * Shows up to two leading characters of a string as avatar initials on an AvatarImageView, with a
 * skin-resolved background color and white text. The two-argument setContent takes its context
 * from the view, and setDefaultString adds a fixed background color, so every path ends in the
 * context-taking setContent. Without a view, every call returns with no effect.
 */
package us.tallerio.zus.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;
import cn.carbs.android.avatarimageview.library.AvatarImageView;

public class AvatarTextHelper {
    private AvatarImageView avatarView;
    private int colorValue;

    public AvatarTextHelper(AvatarImageView avatarView) {
        this.avatarView = avatarView;
    }

    /**
     * Leaves avatarView null, so every setContent call on this instance does nothing.
     */
    public AvatarTextHelper() {
    }

    public static String makeAvatarName(@Nullable String text) {
        if (TextUtils.isEmpty(text) || text.length() < 2) {
            return "";
        }
        return text.substring(0, 2).replace("@", "").toUpperCase();
    }

    public void setContent(Context context, @Nullable String text, int colorRes) {
        if (avatarView == null) {
            return;
        }

        @ColorInt final int colorRed = SkinUtils.getColor(context, colorRes);
        avatarView.setTextAndColor(makeAvatarName(text), colorRed);
        @ColorInt final int whiteColor = SkinUtils.getColor(context, R.color.white);
        avatarView.setTextColor(whiteColor);
    }

    public void setContent(@Nullable String text, int colorRes) {
        if (avatarView != null) {
            setContent(avatarView.getContext(), text, colorRes);
        }
    }

    public void setDefaultString(@Nullable String text) {
        setContent(text, R.color.avatar_bg_color);
    }

}
