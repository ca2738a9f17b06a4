package us.tallerio.compass;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * One drawing of a CompassView's dial. The view sizes each layer to its square and draws the
 * layers in the order they were added.
 */
public abstract class CompassLayer {

    private final View view;
    private final RectF bounds = new RectF();

    public CompassLayer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /**
     * The square the layer draws in, from (0, 0) to (size, size); a layer may shrink it.
     */
    public RectF getBounds() {
        return bounds;
    }

    public void initSize(int size) {
        bounds.set(0, 0, size, size);
    }

    public abstract void performDraw(Canvas canvas);

    /**
     * False for a layer whose paint a hardware layer cannot draw, such as a blur mask filter.
     */
    public abstract boolean canWorkWithHardwareAcceleration();
}
