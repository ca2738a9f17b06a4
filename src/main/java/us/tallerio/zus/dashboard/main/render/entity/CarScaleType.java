/*
 * Two car sizes, each with a flag that tells the animation helper whether a switch to that size
 * enlarges the view.
 */
package us.tallerio.zus.dashboard.main.render.entity;

public enum CarScaleType {
    NORMAL(false),
    LARGE(true);

    private boolean shouldScale = false;

    CarScaleType(boolean shouldScale) {
        this.shouldScale = shouldScale;
    }

    public boolean shouldScale() {
        return shouldScale;
    }
}
