// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a size (width, height); recycleInstance keeps no pool.
package com.github.mikephil.charting.utils;

public final class FSize {

    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static void recycleInstance(FSize instance) {
        // no pool: the size is left to the garbage collector
    }
}
