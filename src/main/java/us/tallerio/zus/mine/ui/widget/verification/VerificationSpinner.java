/*
 * Drop-down field built on NEditSpinner. setValue takes the option list and the preselected entry
 * as a pair, and getValue returns the spinner's current text. Text editing is turned off on each
 * setValue. VERIFIED or VERIFING also removes focus, calls setNoSpinner and recolours the text.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.NEditSpinner;

public class VerificationSpinner extends BaseVerificationView<Pair<List<String>, String>, String> {
    NEditSpinner spinner;


    public VerificationSpinner(@NonNull Context context) {
        super(context);
    }

    public VerificationSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getValue() {
        return spinner.getText().toString();
    }

    /**
     * value.first must be non-null; value.second may be null or empty.
     */
    @Override
    public void setValue(Pair<List<String>, String> value) {
        List<String> elements = value.first;
        String selectElement = value.second;

        // With no selection the first option is shown; for example, (["A","B"], null) shows "A".
        // An empty list gives "".
        if (TextUtils.isEmpty(selectElement)) {
            selectElement = elements.size() > 0 ? elements.get(0) : "";
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_left_text_item, elements);
        spinner.setAdapter(adapter);
        spinner.setDropDownBackgroundResource(R.drawable.bg_verification);
        spinner.setText(selectElement);
        spinner.setEditable(false);
    }

    /**
     * Invalid when the spinner shows no text, for example after setValue with an empty list and no
     * selection.
     */
    @Override
    boolean isVerifyInvalid() {
        return TextUtils.isEmpty(getValue());
    }

    @Override
    void initVerifyView(Context context, ViewGroup parent) {
        spinner = (NEditSpinner) LayoutInflater.from(context).inflate(R.layout.widget_verify_spinner, parent, false);
        addVerifyView(spinner);
    }

    public void setUnEditable() {
        spinner.setFocusable(false);
        spinner.setFocusableInTouchMode(false);
        spinner.setEditable(false);
        spinner.setNoSpinner();
        spinner.setTextColor(ContextCompat.getColor(getContext(), R.color.item_verified));
    }

    /**
     * Other states leave the spinner as it is.
     */
    @Override
    public void setVerificationState(Verification state) {
        if (state == Verification.VERIFIED || state == Verification.VERIFING) {
            setUnEditable();
        }
    }
}
