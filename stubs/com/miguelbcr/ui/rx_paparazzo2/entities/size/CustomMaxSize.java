// Stand-in for RxPaparazzo 1.x Rx2 line (com.miguelbcr.ui.rx_paparazzo2): the picked image is scaled down until its longer side is at most this many pixels.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public class CustomMaxSize implements Size {

    private final int maxImageSize;

    public CustomMaxSize(int maxImageSize) {
        this.maxImageSize = maxImageSize;
    }

    public int getMaxImageSize() {
        return maxImageSize;
    }
}
