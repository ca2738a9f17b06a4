// Stand-in for RxPaparazzo 1.x Rx2 line (com.miguelbcr.ui.rx_paparazzo2): a limit on the picked image's size.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public interface Size {
}
