/*
 * Free-text field backed by an AppCompatEditText. Once its state is VERIFIED or VERIFING, it locks
 * the input and shows the text in the verified colour.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

public class VerificationEditText extends BaseVerificationView<String, String> {
    AppCompatEditText editText;

    public VerificationEditText(@NonNull Context context) {
        super(context);
    }

    public VerificationEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The edit text is inflated without being attached, then added through addVerifyView so it
     * sits inside the base container.
     */
    @Override
    void initVerifyView(Context context, ViewGroup parent) {
        editText = (AppCompatEditText) LayoutInflater.from(context).inflate(R.layout.widget_verify_edittext, parent, false);

        addVerifyView(editText);
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
    }

    /**
     * Whitespace-only text is invalid: "  " trims to "" and fails the second test.
     */
    @Override
    boolean isVerifyInvalid() {
        String text = editText.getText().toString();
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    /**
     * Removing focusability stops keyboard input while the current text stays on screen.
     */
    public void setUnEditable() {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Other states do nothing, so a field locked earlier is not unlocked by a later state.
     */
    @Override
    public void setVerificationState(Verification state) {
        if (state == Verification.VERIFIED || state == Verification.VERIFING) {
            setUnEditable();
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.item_verified));
        }
    }
}
