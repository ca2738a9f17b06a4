package us.tallerio.ui.bubbleseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import us.tallerio.zus.R;

/**
 * A seek bar over 0..100 split into sections (bsb_section_count, 10 by default), with a text
 * under each section mark. A drag snaps to the nearest mark when it ends; the listener hears every
 * change, and getProgressOnFinally once the value is settled, after a drag or a setProgress.
 */
public class BubbleSeekBar extends LinearLayout {

    private static final int MAX = 100;

    /**
     * Gives the section texts: fills or replaces the array, keyed by section mark, 0 to
     * sectionCount.
     */
    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }
    }

    private final SeekBar seekBar;
    private final SectionTextView sectionTextView;
    private final int sectionCount;
    private SparseArray<String> sectionTexts = new SparseArray<>();
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        sectionCount = Math.max(1, a.getInt(R.styleable.BubbleSeekBar_bsb_section_count, 10));
        a.recycle();
        for (int i = 0; i <= sectionCount; i++) {
            sectionTexts.put(i, String.valueOf(i * MAX / sectionCount));
        }

        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sectionTextView = new SectionTextView(context);
        addView(sectionTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(BubbleSeekBar.this, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                float section = MAX / (float) sectionCount;
                int snapped = Math.round(Math.round(bar.getProgress() / section) * section);
                if (listener != null) listener.getProgressOnActionUp(BubbleSeekBar.this, bar.getProgress(), bar.getProgress());
                setProgress(snapped);
            }
        });
    }

    public float getProgressFloat() {
        return seekBar.getProgress();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(float progress) {
        int value = Math.max(0, Math.min(MAX, Math.round(progress)));
        seekBar.setProgress(value);
        if (listener != null) listener.getProgressOnFinally(this, value, value);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setCustomSectionTextArray(@NonNull CustomSectionTextArray customSectionTextArray) {
        sectionTexts = customSectionTextArray.onCustomize(sectionCount, sectionTexts);
        sectionTextView.invalidate();
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        seekBar.setEnabled(clickable);
    }

    /** The texts under the section marks, each centred under its mark. */
    private final class SectionTextView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SectionTextView(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) Math.ceil(paint.getFontSpacing()) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(seekBar.isEnabled() ? 0xFF333333 : 0xFF999999);
            float left = seekBar.getPaddingLeft();
            float width = getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
            float baseline = getPaddingTop() - paint.ascent();
            for (int i = 0; i < sectionTexts.size(); i++) {
                int mark = sectionTexts.keyAt(i);
                canvas.drawText(sectionTexts.valueAt(i), left + width * mark / sectionCount, baseline, paint);
            }
        }
    }
}
