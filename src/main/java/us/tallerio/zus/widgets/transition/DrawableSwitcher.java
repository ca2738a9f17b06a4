/*
 * Contract for a view that swaps its drawable by resource id, with variants that take a skin id.
 * The reset methods set both transition layers at once. TransitionImageView treats skin id 0 as
 * unskinned.
 */
package us.tallerio.zus.widgets.transition;

import androidx.annotation.DrawableRes;

public interface DrawableSwitcher {

    void resetTransitionDrawable(@DrawableRes int from, @DrawableRes int to);

    void resetTransitionDrawableSkin(@DrawableRes int from, int fromSkinId, @DrawableRes int to, int toSkinId);

    void setDrawableID(@DrawableRes int drawableID);

    void setDrawableIDSkin(@DrawableRes int drawableID, int skinId);
}
