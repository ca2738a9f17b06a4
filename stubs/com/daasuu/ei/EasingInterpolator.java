// Stand-in for EasingInterpolator (com.daasuu.ei): an interpolator following an easing curve.
package com.daasuu.ei;

import android.animation.TimeInterpolator;

public class EasingInterpolator implements TimeInterpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    public Ease getEase() {
        return ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case ELASTIC_OUT:
            default:
                return elasticOut(input);
        }
    }

    /** Overshoots and settles like a spring: 2^(-10t) sin((t - p/4) 2pi / p) + 1, period p = 0.3. */
    private static float elasticOut(float t) {
        if (t == 0f || t == 1f) {
            return t;
        }
        double p = 0.3;
        return (float) (Math.pow(2, -10 * t) * Math.sin((t - p / 4) * (2 * Math.PI) / p) + 1);
    }
}
