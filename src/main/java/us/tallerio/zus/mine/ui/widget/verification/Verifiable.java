/*
 * Field contract: validate, read and write a value, reflect a verification state, handle icon
 * clicks.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.view.View;

public interface Verifiable<Value, Result> {
    boolean checkInvalid();

    void setValue(Value value);

    Result getValue();

    void setVerificationState(Verification state);

    void setIconClick(View.OnClickListener l);
}
