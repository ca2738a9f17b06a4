/*
 * Snaps compass headings to multiples of 18 degrees with hysteresis. execute moves the last result
 * into previousHeading before snapping, so each result depends on the prior call. Both fields
 * start at 0.
 */
package us.tallerio.zus.galnedex.domain;

/**
 * 校正角度，参考上一次的结果取整到可以被18整除的角度。
 */
public class HeadingSnapper {
    private float previousHeading;
    private float currentHeading;

    private float angleDifference(float a1, float a2) {
        float diff = Math.abs(a1 - a2);
        if (diff >= 180) {
            diff = 360 - diff;
        }
        return diff;
    }

    /**
     * Returns true when a2 lies clockwise of a1. For a1 10 and a2 30, 10+20 gives 30, so true; for
     * a1 30 and a2 10, 30+20 gives 50, so false.
     */
    private boolean isSameAngle(float a1, float a2) {
        float diff = angleDifference(a1, a2);
        float l1 = (a1 + diff) % 360;
        float sum = Math.abs(l1 - a2);
        return sum < 0.0001F;
    }

    private boolean isWithinSector(float direction, float center) {
        float distLeft = angleDifference(direction, (center + 18) % 360);
        float distRight = angleDifference(direction, (center - 18 + 360) % 360);

        return distLeft <= 36 && distRight <= 36;
    }

    private float snapToGrid(float direction) {
        // This is plain rounding to the nearest multiple of 18. For an input of 100, floor(109/18)
        // is 6, which gives 108.
        int quotient = (int) Math.floor((9 + direction) / 18);
        int currentAngle = (quotient * 18) % 360;

        if (previousHeading < 0) {
            return currentAngle;
        }

        final int step;
        if (isSameAngle(previousHeading, direction)) {
            step = 18;
        } else {
            step = -18;
        }

        // Steps from the previous heading in the turn's direction, with 20 steps covering the
        // whole circle, and keeps the first multiple within 18 degrees of the input. For a
        // previous heading of 108 and an input of 120, it keeps 108 instead of rounding to 126.
        for (int i = 0; i < 20; i++) {

            float candidateAngle = (previousHeading + i * step + 360) % 360;

            if (isWithinSector(direction, candidateAngle)) {
                return (previousHeading + i * step + 360) % 360;
            }
        }

        return currentAngle;
    }

    public float execute(float direction) {
        previousHeading = currentHeading;
        currentHeading = snapToGrid(direction);
        return currentHeading;
    }
}
