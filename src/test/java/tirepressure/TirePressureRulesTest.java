package tirepressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.tpms.TpmsSettings;
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.Start;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;

/**
 * Tire-pressure thresholds: a recommended pressure typed in the user's unit is kept in kPa, its
 * gates are a fifth above and below it, a tire at or past a gate is warned about, and a custom
 * gate replaces the recommended one. A slow leak is a fall of 15 % or more.
 */
@RunWith(RobolectricTestRunner.class)
public class TirePressureRulesTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void gatesFollowTheRecommendedOrCustomPressure() throws Exception {
        TpmsSettings settings = Start.signIn().getVehicleConfigManager().getTpmsConfigManager();
        settings.setPressureUnit(PressureUnit.BAR);
        settings.setRecommendPressure(2.5f, 1);
        assertEquals(2.5f, settings.getRecommendPressure(1), 0.001f);
        assertEquals(300f, settings.getPressureKpaFrontHighGate(), 0.01f);
        assertEquals(200f, settings.getPressureKpaFrontLowGate(), 0.01f);

        WarningEvaluator evaluator = new WarningEvaluator(settings);
        evaluator.initGateValue(0);
        assertEquals(WarningType.PRESSURE_HIGH, evaluator.getPressureWarning(300f));
        assertEquals(WarningType.NONE, evaluator.getPressureWarning(250f));
        assertEquals(WarningType.PRESSURE_LOW, evaluator.getPressureWarning(200f));

        settings.setPressureAlarmMode("customize");
        settings.setPressureLimitCustomize(1, 4, 2.2f);
        assertEquals(220f, settings.getPressureKpaFrontLowGate(), 0.01f);
        // No custom high gate set: the recommended one stands.
        assertEquals(300f, settings.getPressureKpaFrontHighGate(), 0.01f);

        assertTrue(WarningEvaluator.isSlowLeaking(-15f));
        assertFalse(WarningEvaluator.isSlowLeaking(-14.9f));
        assertFalse(WarningEvaluator.isSlowLeaking(20f));
        assertFalse(WarningEvaluator.isSlowLeaking(-Float.MAX_VALUE));
    }
}
