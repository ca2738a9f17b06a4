// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the colour that means "no colour" (a transparent circle hole).
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int COLOR_NONE = 0x00112233;
}
