/*
 * Shows a brightness bar and a contrast bar with labels that follow them, and reports both values
 * through a callback when OK is tapped. initView inflates the layout, looks up the views and
 * attaches the two change listeners, which call back into the update methods. Those methods and
 * onOkClicked all read the bars through getBrightness and getContrast, so the labels and the
 * reported values come from the same mapping.
 */
package us.tallerio.zus.cam.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.tallerio.zus.R;

public class BCamFilterView extends LinearLayout {

    private TextView brightnessLabel;
    private SeekBar brightnessBar;
    private TextView contrastLabel;
    private SeekBar contrastBar;
    /**
     * Null until setFilterCallBack is called, and taps on OK before that are ignored.
     */
    private BCamFilterView.FilterCallback filterCallback;


    public BCamFilterView(Context context) {
        super(context);
        initView(context);
    }

    public BCamFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BCamFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void onOkClicked(View v) {
        if (filterCallback != null) {
            filterCallback.filter(getBrightness(), getContrast());
        }
    }

    /**
     * Package-private so the change listeners in this package can refresh the label on each
     * progress change.
     */
    final void updateBrightnessText() {
        float brightness = getBrightness();
        brightnessLabel.setText(String.format("亮度 %s", brightness));
    }

    final void updateContrastText() {
        float contrast = getContrast();
        contrastLabel.setText(String.format("对比度 %s", contrast));
    }

    // Maps the bar's progress to the range [-1, 1].
    private float getBrightness() {
        int max = brightnessBar.getMax();
        // Example with a max of 100: progress 75 gives (75 - 50) * 2 / 100 = 0.5, and progress 0
        // gives -1. max / 2 is integer division, and the cast makes the final division floating
        // point.
        return (float) ((brightnessBar.getProgress() - (max) / 2) * 2) / max;
    }

    // Maps the bar's progress to the range [0, 4].
    private float getContrast() {
        int max = contrastBar.getMax();
        // Example with a max of 100: progress 25 gives 25 * 4 / 100 = 1.0.
        return (float) (contrastBar.getProgress() * 4) / max;
    }

    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_filter_choose, this);
        brightnessLabel = findViewById(R.id.tv_brightness);
        brightnessBar = findViewById(R.id.bar_brightness);
        contrastLabel = findViewById(R.id.tv_contrast);
        contrastBar = findViewById(R.id.bar_contrast);

        TextView okBtnView = findViewById(R.id.btn_ok);
        okBtnView.setOnClickListener(v -> onOkClicked(v));

        brightnessBar.setOnSeekBarChangeListener(new BrightnessChangeListener(this));
        contrastBar.setOnSeekBarChangeListener(new ContrastChangeListener(this));

        // Sets the labels from the bars' starting progress, since the listeners were attached
        // after the bars got it.
        updateBrightnessText();
        updateContrastText();
    }

    public void setFilterCallBack(FilterCallback callBack) {
        this.filterCallback = callBack;
    }

    public interface FilterCallback {
        void filter(float brightness, float contrast);
    }


    /**
     * An inner, non-static class with empty callbacks, so the change listeners override only
     * onProgressChanged. Because it is inner, every instance needs an enclosing BCamFilterView.
     */
    class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
