/*
 * Read-only text field backed by an AppCompatTextView. The caller sets the text and handles taps,
 * because setOnClickListener is passed to the inner text view. Reaching VERIFIED or VERIFING only
 * recolours the text.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

public class VerificationTextView extends BaseVerificationView<String, String> {
    AppCompatTextView textView;

    public VerificationTextView(@NonNull Context context) {
        super(context);
    }

    public VerificationTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void initVerifyView(Context context, ViewGroup parent) {
        textView = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.widget_verify_textview, parent, false);

        addVerifyView(textView);
    }

    @Override
    public String getValue() {
        return textView.getText().toString();
    }

    /**
     * Replaces the displayed text; checkInvalid later tests this same text.
     */
    @Override
    public void setValue(String value) {
        textView.setText(value);
    }

    /**
     * Forwarded to the inner text view, so taps on the value area reach the listener instead of
     * the outer frame.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        textView.setOnClickListener(l);
    }

    /**
     * No trim here, unlike the edit fields, so whitespace-only text counts as filled.
     */
    @Override
    boolean isVerifyInvalid() {
        return TextUtils.isEmpty(textView.getText());
    }

    /**
     * Other states leave the current colour.
     */
    @Override
    public void setVerificationState(Verification value) {
        if (value == Verification.VERIFIED || value == Verification.VERIFING) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.item_verified));
        }
    }
}
