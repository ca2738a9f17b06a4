/*
 * Changes its own text and color, and animates the change through a transitions library once a
 * root ViewGroup is set. animateChange compares the request with cached currentText and
 * currentColor. It builds a set holding an out-then-in text change and, when the color differs, a
 * recolor that starts after the text change. It then applies the new values so the pending
 * transition captures them as the end state. Without a root, values are set directly. setViewGroup
 * seeds the cache from what the view shows.
 */
package us.tallerio.zus.widgets.transition;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.Recolor;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

public class TransitionTextView extends AppCompatTextView implements TextSwitcher {

    ViewGroup transitionRoot;
    /**
     * Null until setViewGroup. equalsIgnoreCase(null) is false, so the first change always counts
     * as new text.
     */
    String currentText;

    /**
     * Assumed white until setViewGroup reads the view's real color.
     */
    int currentColor = Color.WHITE;

    private static final int TRANSITION_DURATION = 150;

    public TransitionTextView(Context context) {
        super(context);
    }

    private void animateChange(@NonNull String text, int color) {
        // Nothing to animate or set when both text and color match the cache.
        if (!hasChange(text, color)) return;
        if (transitionRoot != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (isTextChanged(text)) {
                final ChangeText changeTextTransition = new ChangeText();
                changeTextTransition.setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN);
                changeTextTransition.setDuration(TRANSITION_DURATION);
                transitionSet.addTransition(changeTextTransition);
            }

            if (isColorChanged(color)) {
                final Recolor recolor = new Recolor();
                // The start delay equals the text duration, so the color changes after the 150 ms
                // text change, ending at 300 ms.
                recolor.setDuration(TRANSITION_DURATION).setStartDelay(TRANSITION_DURATION);
                transitionSet.addTransition(recolor);
            }

            // Ends transitions still running on the root so the new set starts from settled
            // values.
            TransitionManager.endTransitions(transitionRoot);
            // Captures the start state now. The setText and setTextColor calls below become the
            // end state animated on the next frame.
            TransitionManager.beginDelayedTransition(transitionRoot, transitionSet);

        }

        if (isTextChanged(text)) {
            currentText = text;
            setText(text);
        }

        if (isColorChanged(color)) {
            currentColor = color;
            setTextColor(color);
        }
    }

    private boolean isColorChanged(int color) {
        return color != currentColor;
    }

    private boolean hasChange(@NonNull String text, int color) {
        return isTextChanged(text) || isColorChanged(color);
    }

    private boolean isTextChanged(@NonNull String text) {
        // Case-insensitive: going from "ok" to "OK" counts as unchanged, so the displayed case is
        // not updated.
        return !text.equalsIgnoreCase(currentText);
    }

    @Override
    public void changeText(int id) {
        changeText(getResources().getString(id));
    }

    @Override
    public void changeText(String text) {
        // Passes the cached color so only the text can differ.
        animateChange(text, currentColor);
    }

    @Override
    public void changeTextAndColor(@StringRes int sId, @ColorRes int colorId) {
        changeTextAndColor(getResources().getString(sId), colorId);
    }

    @Override
    public void changeTextAndColor(@NonNull String str, @ColorRes int colorId) {
        // Resolves the color resource to an int first, because the cache compares resolved colors.
        animateChange(str, ContextCompat.getColor(getContext(), colorId));
    }

    @Override
    public void setViewGroup(ViewGroup viewGroup) {
        this.transitionRoot = viewGroup;
        // Seeds the cache from the current text and color. Calling this before the initial text is
        // set would cache stale values.
        currentText = getText().toString();
        currentColor = getCurrentTextColor();
    }

    public TransitionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
