/*
 * Shows scan status messages in capitals inside brackets, and each update plays a short blink.
 * Every constructor calls init, so the animation exists before updateStatus can run.
 */
package us.tallerio.zus.safety.ui.widget.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ScanStatusTextView extends AppCompatTextView {

    private AlphaAnimation fadeAnimation;

    public ScanStatusTextView(Context context) {
        super(context);
        init();
    }

    public ScanStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Fades from full to 10% opacity over 100 ms. Two repeats in reverse mode make three
        // passes: out, in, out.
        fadeAnimation = new AlphaAnimation(1, 0.1f);
        fadeAnimation.setRepeatCount(2);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setDuration(100);

        setAllCaps(true);
    }

    public void clearStatus() {
        setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any blink that is still running when the view leaves its window.
        clearAnimation();
    }

    public void updateStatus(@NonNull String status) {
        // For example, "Scanning" appears as "[ SCANNING ]" because of all-caps. Starting the same
        // animation object again restarts the blink.
        setText("[ " + status + " ]");
        startAnimation(fadeAnimation);
    }

}
