/*
 * Lets a caller replace a field's own emptiness test inside checkInvalid.
 */
package us.tallerio.zus.mine.ui.widget.verification;

public interface VerifyChecker {
    boolean isVerifyInvalid();
}
