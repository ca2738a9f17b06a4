/*
 * A text view that counts down to a fixed moment. It rewrites its text on every tick as optional
 * prefix, remaining time and optional suffix, with colour and relative size spans. The style comes
 * from setContentStyle, so call it before startCountDown, or the ticks use the defaults. The end
 * time is held as an elapsedRealtime deadline. Detaching pauses the ticker, and reattaching builds
 * a new one for whatever time is left. At most one countdown runs at a time. The ticker clears
 * itself on finish, and stopCountDown clears it early, which lets a new countdown start.
 */
package us.tallerio.zus.mine.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.numeric.DateFormatter;

public class CountDownTextView extends AppCompatTextView {
    /**
     * Shown at the end when finishedText is null or empty.
     */
    private static final String FINISHED_TEXT = "finished";
    private static final float DEFAULT_SIZE = 1f;
    private static final int DEFAULT_COLOR = Color.BLACK;

    private int suffixColor;
    private float suffixSize;

    private int prefixColor;
    private float prefixSize;

    private String prefix;
    private String suffix;
    private String finishedText;

    private CountDownTicker countDownTicker;
    /**
     * Deadline on the elapsedRealtime clock, so changes to wall-clock time do not shift it.
     */
    private long endTime;
    private long tickInterval;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentStyle(@Nullable String prefix, float prefixSize, int prefixColor, @Nullable String suffix, float suffixSize, int suffixColor, String finishedText) {
        this.prefix = prefix;
        this.prefixSize = prefixSize;
        this.prefixColor = prefixColor;
        this.suffix = suffix;
        this.suffixSize = suffixSize;
        this.suffixColor = suffixColor;
        this.finishedText = finishedText;
    }

    /**
     * Ignored while a ticker exists. For example, starting at elapsed 1000 with futureMillis 60000
     * sets endTime to 61000.
     */
    public void startCountDown(long futureMillis, long tickMillis) {
        if (countDownTicker == null) {
            endTime = SystemClock.elapsedRealtime() + futureMillis;
            tickInterval = tickMillis;
            countDownTicker = new CountDownTicker(futureMillis, tickMillis);
            countDownTicker.start();
            setClickable(true);
        }
    }

    /**
     * When setStr is null or empty, the last tick's text stays on screen.
     */
    public void stopCountDown(@Nullable String setStr) {
        if (countDownTicker != null) {
            countDownTicker.cancel();
            countDownTicker = null;
        }

        if (!TextUtils.isEmpty(setStr))
            setText(setStr);
        setClickable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countDownTicker != null) {
            countDownTicker.cancel();
            // Only the remaining time is rebuilt, clamped at zero. With endTime 61000 and reattach
            // at 31000, the new ticker runs 30000 ms. A deadline already passed gives a
            // zero-length ticker that goes straight to onFinish.
            countDownTicker = new CountDownTicker(Math.max(0L, endTime - SystemClock.elapsedRealtime()), tickInterval);
            countDownTicker.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTicker != null) {
            // The reference is kept on purpose, so onAttachedToWindow can tell that a countdown
            // was running and resume it.
            countDownTicker.cancel();
        }
        super.onDetachedFromWindow();
    }

    class CountDownTicker extends CountDownTimer {

        CountDownTicker(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setText(TextUtils.isEmpty(finishedText) ? FINISHED_TEXT : finishedText);
            setClickable(false);
            // Clearing the ticker lets startCountDown begin again and stops a later reattach from
            // restarting a finished countdown.
            countDownTicker = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String timeStr = DateFormatter.formatMillis2String(millisUntilFinished);
            StringBuffer strBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(prefix)) {
                strBuffer.append(prefix);
            }
            strBuffer.append(timeStr);
            if (!TextUtils.isEmpty(suffix)) {
                strBuffer.append(suffix);
            }

            SpannableString spanString = new SpannableString(strBuffer);
            // With a prefix, the prefix gets the prefix style and everything after it (time and
            // suffix) gets the suffix style. A colour or size of zero, the field default, falls
            // back to black or 1f.
            if (!TextUtils.isEmpty(prefix)) {
                ForegroundColorSpan firstText = new ForegroundColorSpan(prefixColor == 0 ? DEFAULT_COLOR : prefixColor);
                spanString.setSpan(firstText, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(prefixSize == 0f ? DEFAULT_SIZE : prefixSize);
                spanString.setSpan(sizeSpan, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                ForegroundColorSpan secodeText = new ForegroundColorSpan(suffixColor == 0 ? DEFAULT_COLOR : suffixColor);
                spanString.setSpan(secodeText, prefix.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                RelativeSizeSpan secondSizeSpan = new RelativeSizeSpan(suffixSize == 0f ? DEFAULT_SIZE : suffixSize);
                spanString.setSpan(secondSizeSpan, prefix.length(), spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // With no prefix, the whole text, time included, uses the suffix colour and size.
                ForegroundColorSpan firstText = new ForegroundColorSpan(suffixColor == 0 ? DEFAULT_COLOR : suffixColor);
                spanString.setSpan(firstText, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                RelativeSizeSpan secondSizeSpan = new RelativeSizeSpan(suffixSize == 0f ? DEFAULT_SIZE : suffixSize);
                spanString.setSpan(secondSizeSpan, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            setText(spanString);
        }
    }
}
