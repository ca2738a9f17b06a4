package us.tallerio.compass;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A dial made of CompassLayers: the subclass adds them once, the view sizes them to its square and
 * draws them in order.
 */
public abstract class CompassView extends View {

    private final List<CompassLayer> layers = new ArrayList<>();

    public CompassView(Context context) {
        super(context);
        addLayers(layers);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addLayers(layers);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addLayers(layers);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CompassView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addLayers(layers);
    }

    protected abstract void addLayers(Collection<CompassLayer> layers);

    /**
     * A hardware layer, or a software one for layers that draw blur.
     */
    protected void setHardwareLayer(boolean hardware) {
        setLayerType(hardware ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    protected boolean allLayersHardwareAccelerated() {
        for (CompassLayer layer : layers) {
            if (!layer.canWorkWithHardwareAcceleration()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h);
        for (CompassLayer layer : layers) {
            layer.initSize(size);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CompassLayer layer : layers) {
            layer.performDraw(canvas);
        }
    }
}
