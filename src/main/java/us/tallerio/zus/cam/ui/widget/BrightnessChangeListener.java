/*
 * Refreshes the brightness label on each progress change, whether the change comes from the user
 * or from code.
 */
package us.tallerio.zus.cam.ui.widget;

import android.widget.SeekBar;

class BrightnessChangeListener extends BCamFilterView.SimpleSeekBarListener {
    final BCamFilterView filterView;

    BrightnessChangeListener(BCamFilterView filterView) {
        // Supplies the enclosing view that the inner superclass needs.
        filterView.super();
        this.filterView = filterView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        filterView.updateBrightnessText();
    }
}
