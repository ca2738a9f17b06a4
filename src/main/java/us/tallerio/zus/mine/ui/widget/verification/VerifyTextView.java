/*
 * Error-line text view that BaseVerificationView uses to display a Verification state's message in
 * that state's colour.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class VerifyTextView extends AppCompatTextView {
    public VerifyTextView(Context context) {
        super(context);
        init();
    }



    public VerifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * Makes itself visible before setting the text and colour, so it has to be hidden separately;
     * applyVerification does this for valid states.
     */
    public void showVerification(@NonNull Verification verification) {
        setVisibility(VISIBLE);
        setText(verification.textId);
        setTextColor(ContextCompat.getColor(getContext(), verification.colorId));
    }


}
