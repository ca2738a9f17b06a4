/*
 * Lets callers work in any integer range while the underlying bar still runs from zero. The bounds
 * and starting position come from layout attributes. applyRange shifts them down by the minimum to
 * set the bar's max and progress. getRangeProgress and the wrapped change listener shift the bar's
 * progress back up by the same minimum.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import us.tallerio.zus.R;


/**
 * A {@link SeekBar} whose progress runs from a configurable minimum to a configurable maximum.
 */
@SuppressWarnings("unused")
public class RangeSeekBar extends AppCompatSeekBar {


    public RangeSeekBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    /**
     * rangeProgress is only a staging value for applyRange; the live position is the bar's own
     * progress, which is read back through getRangeProgress.
     */
    private int rangeMin;
    private int rangeMax;
    private int rangeProgress;

    private void initAttributes(Context context, AttributeSet attrs) {
        // Index 1 is read as the minimum, index 0 as the maximum and index 2 as the starting
        // progress, with defaults of 0, 100 and 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.rangeSeekBarAttrs);
        rangeMin = typedArray.getInt(1, 0);
        rangeMax = typedArray.getInt(0, 100);
        rangeProgress = typedArray.getInt(2, 0);
        typedArray.recycle();
        applyRange();
    }

    private void applyRange() {
        checkRange();
        // For a minimum of 10, a maximum of 50 and a progress of 20, the bar gets max 40 and
        // progress 10, and getRangeProgress then returns 10 + 10 = 20.
        setMax(rangeMax - rangeMin);
        setProgress(rangeProgress - rangeMin);
    }

    /**
     * Throws when the staged progress lies outside min..max, so a new bound that would exclude the
     * current position is rejected.
     */
    private void checkRange() {
        if (rangeMin > rangeProgress || rangeProgress > rangeMax)
            throw new IllegalArgumentException("Range must min <= progress <= max");
    }

    public int getRangeMax() {
        return rangeMax;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public int getRangeProgress() {
        return getProgress() + rangeMin;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        if (listener == null) {
            super.setOnSeekBarChangeListener(null);
        } else {
            super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The progress is shifted into range units before it reaches the caller, but
                    // the SeekBar argument passed along is still the raw bar.
                    listener.onProgressChanged(seekBar, progress + rangeMin, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    listener.onStartTrackingTouch(seekBar);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    listener.onStopTrackingTouch(seekBar);
                }
            });
        }
    }

    public void setRangeMax(int rangeMax) {
        // The current position is captured first so that the thumb keeps its range value after the
        // bar is rescaled.
        this.rangeProgress = getRangeProgress();
        this.rangeMax = rangeMax;
        applyRange();
    }

    public void setRangeMin(int rangeMin) {
        this.rangeProgress = getRangeProgress();
        this.rangeMin = rangeMin;
        applyRange();
    }

    public void setRangeProgress(int rangeProgress) {
        this.rangeProgress = rangeProgress;
        applyRange();
    }
}
