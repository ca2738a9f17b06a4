/*
 * Contract for a text view that changes its text, alone or with a color, given as a string or a
 * resource id. setViewGroup supplies the root the changes animate in.
 */
package us.tallerio.zus.widgets.transition;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface TextSwitcher {

    void setViewGroup(ViewGroup viewGroup);

    void changeText(int sId);

    void changeText(String str);

    void changeTextAndColor(@StringRes int sId, @ColorRes int colorId);

    void changeTextAndColor(@NonNull String str, @ColorRes int colorId);
}
