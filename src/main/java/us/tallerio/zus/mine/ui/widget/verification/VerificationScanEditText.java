/*
 * Text field with a scan icon beside the input, both inflated from one layout and added as a unit.
 * The icon's click is wired through setScanViewClick. Reaching VERIFIED or VERIFING locks both the
 * text and the icon and recolours the text.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

public class VerificationScanEditText extends BaseVerificationView<String, String> {
    AppCompatEditText editText;
    ImageView scanIcon;

    public VerificationScanEditText(@NonNull Context context) {
        super(context);
    }

    public VerificationScanEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationScanEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void initVerifyView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.widget_verify_scan_edittext, parent, false);
        // Both lookups run on the inflated layout v, before it is added to the container.
        editText = (AppCompatEditText) v.findViewById(R.id.edit);
        scanIcon = (ImageView) v.findViewById(R.id.img_scan);

        addVerifyView(v);
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
    }

    @Override
    boolean isVerifyInvalid() {
        String text = editText.getText().toString();
        // Blank or whitespace-only input is invalid; for example, "   " trims to "".
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    public void setScanViewClick(OnClickListener onClick) {
        scanIcon.setOnClickListener(onClick);
    }

    /**
     * Besides removing focus, this makes the scan icon unclickable. A later setScanViewClick makes
     * the icon clickable again, because View.setOnClickListener sets clickable.
     */
    public void setUnEditable() {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        scanIcon.setClickable(false);
    }

    /**
     * Other states do nothing, so locking is one-way.
     */
    @Override
    public void setVerificationState(Verification value) {
        if (value == Verification.VERIFIED || value == Verification.VERIFING) {
            setUnEditable();
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.item_verified));
        }
    }
}
