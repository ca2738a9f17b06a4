/*
 * A fluent wrapper around the AppCompat AlertDialog.Builder. Title and message are written into
 * the builder at once, but only when they are non-empty. Button labels and click listeners are
 * kept in maps and applied at the first show(), which creates the dialog and caches it for every
 * later show. dismiss() and isShowing() tolerate a dialog that was never shown.
 */
package us.tallerio.zus.widgets.component;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

import us.tallerio.util.ResourceUtils;

public class DialogBuilder {

    private static final String NEGATIVE_TEXT_KEY = "negative_text";
    private static final String POSITIVE_TEXT_KEY = "positive_text";
    private static final String POSITIVE_LISTENER_KEY = "positive_click_listener";
    private static final String NEGATIVE_LISTENER_KEY = "negative_click_listener";
    private final AlertDialog.Builder builder;
    /**
     * Button labels keyed by the constants above. They are read only when the dialog is first
     * built, so a label set after the first show() is ignored.
     */
    private final Map<String, String> texts = new HashMap<>();
    /**
     * Listeners are looked up on each click rather than captured at build time, so a listener
     * added or replaced after show() still fires, provided its button exists.
     */
    private final Map<String, ClickListener> listeners = new HashMap<>();
    /**
     * Stays null until the first show(); dismiss() and isShowing() check for this.
     */
    private AlertDialog dialog;

    private DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    /**
     * With no listener registered, the click does nothing beyond the dialog's default button
     * handling.
     */
    private void onPositiveClick(DialogInterface dialog, int which) {
        ClickListener listener = listeners.get(POSITIVE_LISTENER_KEY);
        if (listener != null) {
            listener.onClick();
        }
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        ClickListener listener = listeners.get(NEGATIVE_LISTENER_KEY);
        if (listener != null) {
            listener.onClick();
        }
    }

    public DialogBuilder addNegativeListener(ClickListener listener) {
        listeners.put(NEGATIVE_LISTENER_KEY, listener);
        return this;
    }

    public DialogBuilder addPositiveListener(ClickListener listener) {
        listeners.put(POSITIVE_LISTENER_KEY, listener);
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public DialogBuilder setCancelableOrNot(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * A null or empty string leaves the builder's message unchanged.
     */
    public DialogBuilder setContentText(@StringRes int textId) {
        String text = ResourceUtils.getString(textId);
        if (!TextUtils.isEmpty(text)) {
            builder.setMessage(text);
        }
        return this;
    }

    public DialogBuilder setContentTextColor(@ColorRes int colorId) {
        ResourceUtils.getColor(colorId);
        return this;
    }

    /**
     * The label is stored even when empty; show() then skips the button.
     */
    public DialogBuilder setNegativeText(@StringRes int textId) {
        String text = ResourceUtils.getString(textId);
        texts.put(NEGATIVE_TEXT_KEY, text);
        return this;
    }

    public DialogBuilder setPositiveText(@StringRes int textId) {
        String text = ResourceUtils.getString(textId);
        texts.put(POSITIVE_TEXT_KEY, text);
        return this;
    }

    public DialogBuilder setTitleText(@StringRes int textId) {
        String text = ResourceUtils.getString(textId);
        if (!TextUtils.isEmpty(text)) {
            builder.setTitle(text);
        }
        return this;
    }

    public DialogBuilder setTitleTextColor(@ColorRes int colorId) {
        ResourceUtils.getColor(colorId);
        return this;
    }

    /**
     * Only the first call builds the dialog. Later calls reuse it, so builder changes made after
     * that point never reach the dialog.
     */
    public void show() {
        if (dialog == null) {
            String positive = texts.get(POSITIVE_TEXT_KEY);
            // No button is added for a missing or empty label, which means a positive listener
            // without a label never runs.
            if (!TextUtils.isEmpty(positive)) {
                builder.setPositiveButton(positive, (dialog, which) -> onPositiveClick(dialog, which));
            }
            String nagative = texts.get(NEGATIVE_TEXT_KEY);
            if (!TextUtils.isEmpty(nagative)) {
                builder.setNegativeButton(nagative, (dialog, which) -> onNegativeClick(dialog, which));
            }
            dialog = builder.create();
        }

        dialog.show();
    }

    public interface ClickListener {
        void onClick();
    }
}
