// Stand-in for RxPaparazzo 1.x Rx2 line (com.miguelbcr.ui.rx_paparazzo2): the crop settings (uCrop's, plus aspect ratio and maximum size).
package com.miguelbcr.ui.rx_paparazzo2.entities;

import com.yalantis.ucrop.UCrop;

public class Options extends UCrop.Options {

    public void setAspectRatio(float x, float y) {
        putAspectRatio(x, y);
    }

    public void setMaxResultSize(int width, int height) {
        putMaxResultSize(width, height);
    }
}
