// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the easing curves the chart animations use.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad,
    }

    static TimeInterpolator getEasingFunctionFromOption(EasingOption easing) {
        switch (easing) {
            case EaseInOutQuad:
            default:
                return input -> input < 0.5f ? 2f * input * input : -1f + (4f - 2f * input) * input;
        }
    }
}
