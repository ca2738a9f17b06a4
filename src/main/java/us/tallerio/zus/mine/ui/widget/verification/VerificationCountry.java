/*
 * Country field that shows the entity's subtitle in a size-fitting text view but reports the
 * entity's title as its value. Clicks set through setOnClickListener go to the inner text view, so
 * the caller handles taps and then calls setValue with the chosen entity.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.widget.fit.SizeFitTextView;
import us.tallerio.zus.mine.entity.SectionHeaderEntity;

public class VerificationCountry extends BaseVerificationView<SectionHeaderEntity, String> {
    SizeFitTextView textView;

    SectionHeaderEntity country;

    public VerificationCountry(@NonNull Context context) {
        super(context);
    }

    public VerificationCountry(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCountry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void initVerifyView(Context context, ViewGroup parent) {
        textView = (SizeFitTextView) LayoutInflater.from(context).inflate(R.layout.widget_verify_textview, parent, false);

        addVerifyView(textView);
    }

    /**
     * country stays null until setValue runs, so call setValue first.
     */
    @Override
    public String getValue() {
        return country.title;
    }

    /**
     * value must be non-null. Its subtitle is displayed, while the whole entity is kept for
     * getValue.
     */
    @Override
    public void setValue(SectionHeaderEntity value) {
        textView.setText(value.subtitle);
        country = value;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        textView.setOnClickListener(l);
    }

    /**
     * Tests the displayed subtitle, not the stored title, and does not trim, so whitespace-only
     * text counts as filled.
     */
    @Override
    boolean isVerifyInvalid() {
        return TextUtils.isEmpty(textView.getText());
    }

    /**
     * Only VERIFIED and VERIFING recolour the text; other states leave the current colour.
     */
    @Override
    public void setVerificationState(Verification value) {
        if (value == Verification.VERIFIED || value == Verification.VERIFING) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.item_verified));
        }
    }
}
