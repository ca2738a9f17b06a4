/*
 * Text view that cycles a highlight colour through a list of text sections. Every step rebuilds
 * the whole text from all items, colours the current item, and schedules the next step on a
 * main-looper Handler after that item's highlight period. The repeat flag decides what happens
 * after the last item. With repeat 1 the index wraps to the first item. With repeat 0 the pending
 * step is cancelled and the last item stays highlighted. currentIndex and the handler's queue are
 * the shared state. Detaching from the window clears the queue.
 */
package us.tallerio.zus.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import javax.annotation.Nonnull;

/**
 * This textview shows texts with a highlighting effect.<br>
 * Highlighting is applied to each section of the text sequentially.
 */
@SuppressLint("AppCompatCustomView")
public class DescriptionTextView extends TextView {
    private Handler handler;
    private DescriptionItem[] descriptions;
    private int highlightColor = Color.WHITE;
    /**
     * Index of the item to highlight on the next step; it grows by one per step.
     */
    private int currentIndex = 0;

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public DescriptionTextView(Context context) {
        super(context);
        initHandler();
    }

    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public DescriptionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DescriptionTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHandler();
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Scheduled callback target; it keeps the repeat mode the cycle was started with.
     */
    private void advance(int repeat) {
        showDescriptions(repeat);
    }

    private void showDescriptions(int repeat) {
        text.clear();
        // Drops any earlier pending step, so at most one advance is queued at a time.
        handler.removeCallbacksAndMessages(null);
        // Needs a non-empty array, since descriptions[i] is read below.
        int i = currentIndex++;
        for (int o = 0; o < descriptions.length; o++) {
            // The current item uses the highlight color and every other item uses the view's text
            // color.
            ForegroundColorSpan span = new ForegroundColorSpan(o == i ? highlightColor : getCurrentTextColor());
            int start = text.length();
            text.append(descriptions[o].getDescText());
            int end = text.length();
            text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        // Posted before the end check so the else branch can cancel it.
        handler.postDelayed(() -> advance(repeat), descriptions[i].getHighlightPeriod());
        // Example with three items: steps highlight 0, 1, 2. After item 2, currentIndex is 3. In
        // repeat mode it becomes 0 and the next step highlights item 0. In once mode the step is
        // removed and item 2 stays lit.
        if (currentIndex >= descriptions.length) {
            if (repeat == 1) {
                currentIndex = 0;
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, queued steps would keep calling setText after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Sets the text and begins showing the descriptions sequentially.
     */
    public void setDTVDescriptions(@Nonnull DescriptionItem[] descriptions) {
        this.descriptions = descriptions;
        currentIndex = 0;
        showDescriptions(1);
    }

    /**
     * Sets the text and begins showing the descriptions sequentially.<br>
     * Different from {@link #setDTVDescriptions(DescriptionItem[])}, it only shows the descriptions once.
     */
    public void setDTVDescriptionsOnce(@Nonnull DescriptionItem[] descriptions) {
        this.descriptions = descriptions;
        currentIndex = 0;
        showDescriptions(0);
    }

    /**
     * Sets the highlight color, default is Color.White.
     */
    public void setDTVHighlightColor(@ColorInt int color) {
        // Takes effect on the next step, because spans are rebuilt each time.
        this.highlightColor = color;
    }

    /**
     * Shows the text without highlighting.
     */
    public void showDescriptionWithoutHighlight(CharSequence text) {
        // Does not clear the handler, so a running cycle replaces this text at its next step.
        setText(text);
    }

    public static class DescriptionItem {
        private final String descText;
        /**
         * Delay in milliseconds, as passed to postDelayed, that this item stays highlighted before
         * the next step.
         */
        private final long highlightPeriod;

        public DescriptionItem(String descText, long highlightPeriod) {
            this.descText = descText;
            this.highlightPeriod = highlightPeriod;
        }

        public String getDescText() {
            return descText;
        }

        public long getHighlightPeriod() {
            return highlightPeriod;
        }
    }
}
