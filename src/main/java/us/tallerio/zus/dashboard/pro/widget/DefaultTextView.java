/*
 * A skinnable TextView that shows "--" whenever it holds no text. The placeholder is set at
 * construction when the initial text is null or empty, and again after clearText.
 */
package us.tallerio.zus.dashboard.pro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class DefaultTextView extends SkinCompatTextView {
    /**
     * Only init and clearText write this flag, so text set later through setText does not change
     * it.
     */
    private boolean hasText = false;

    private static final String PLACEHOLDER = "--";


    public DefaultTextView(Context context) {
        super(context);
        init();
    }

    public DefaultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void updatePlaceholder() {
        if (!hasText) {
            setText(PLACEHOLDER);
        }
    }

    /**
     * Runs after the super constructor has applied any XML text, so that text counts as real
     * content.
     */
    private void init() {
        hasText = !TextUtils.isEmpty(getText());
        updatePlaceholder();
    }

    public void clearText() {
        hasText = false;
        updatePlaceholder();
    }
}
