/*
 * Compass view that draws a single sweep voltage ring split into 7 pieces, and uses a hardware
 * layer only when all its layers support one.
 */
package us.tallerio.compass.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import java.util.Collection;

import app.compass.painter.SweepVoltageRing;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.CompassView;
import us.tallerio.compass.DialGeometry;

public class VoltageView2 extends CompassView {

    public VoltageView2(Context context) {
        super(context);
    }

    public VoltageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoltageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VoltageView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void addLayers(Collection<CompassLayer> layers) {
        DialGeometry model = new DialGeometry();

        SweepVoltageRing sweepVoltageRing = new SweepVoltageRing(this, model);
        sweepVoltageRing.setVoltagePieceCount(7);
        layers.add(sweepVoltageRing);

        // Checked after the ring is added so the query covers it; if any layer is not hardware
        // accelerated, the view stays off a hardware layer.
        setHardwareLayer(allLayersHardwareAccelerated());
    }
}
