package us.tallerio.zus.dashboard.main.widget.fit;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

/**
 * Contract for views that show several texts. Index i of each array maps to the i-th text.
 */
public interface TextColorable {

    /**
     * @param color all text with the same color
     */
    void setColor(@ColorInt int color);

    /**
     * @param color text color order by index
     */
    void setColors(@ColorInt int... color);

    /**
     * @param color Color for texts
     * @param resIds texts order by index
     */
    void setTextAndColorRes(@ColorInt int color, @StringRes int... resIds);

    /**
     * @param texts modify each text, order by index
     */
    void setTexts(String... texts);

}
