// Stand-in for waitingdots 0.2 (pl.tajchert.waitingdots): a text view of three dots that appear
// one after the other, over and over, while playing.
package pl.tajchert.waitingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class DotsTextView extends AppCompatTextView {

    private static final String[] FRAMES = {"", ".", "..", "..."};
    private static final long PERIOD = 1400L;

    private final ValueAnimator animator = ValueAnimator.ofInt(0, FRAMES.length);

    public DotsTextView(Context context) {
        this(context, null);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(PERIOD);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation ->
                setText(FRAMES[Math.min((int) animation.getAnimatedValue(), FRAMES.length - 1)]));
    }

    public void showAndPlay() {
        setVisibility(View.VISIBLE);
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void hideAndStop() {
        animator.cancel();
        setText(FRAMES[0]);
    }

    public boolean isPlaying() {
        return animator.isStarted();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
