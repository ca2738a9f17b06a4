package us.tallerio.zus.dashboard.recording;

import static org.junit.Assert.assertEquals;

import app.account.UserConfig;
import config3.VehicleConfigImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.db.model.dashboard.CommandType;
import us.tallerio.db.model.dashboard.DashboardDevice;
import us.tallerio.db.model.dashboard.DashboardUnit;

/**
 * Gauge values as shown and exported: read in km/h, °C and kPa, they are shown in the user's
 * units, and formatted by device and unit.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardValueRulesTest {

    @Test
    public void valuesAreShownInTheUsersUnits() {
        UserConfig units = new UserConfig();
        units.speedUnit = "mph";
        units.temperatureUnit = "f";
        units.pressureUnit = "psi";
        VehicleConfigImpl config = new VehicleConfigImpl();
        config.setUserConfigDO(units);
        DashboardDisplayHelper helper = DashboardDisplayHelper.INSTANCE;
        assertEquals(62.14f, helper.getValueWithUnit(100f, DashboardUnit.SPEED, config), 0.01f);
        assertEquals(212f, helper.getValueWithUnit(100f, DashboardUnit.TEMPERATURE, config), 0.01f);
        assertEquals(31.91f, helper.getValueWithUnit(220f, DashboardUnit.PRESSURE, config), 0.01f);
        assertEquals(3000f, helper.getValueWithUnit(3000f, DashboardUnit.REV, config), 0f);
        units.pressureUnit = "bar";
        assertEquals(2.2f, helper.getValueWithUnit(220f, DashboardUnit.PRESSURE, config), 0.001f);
        // Without the user's settings a value stays as read.
        assertEquals(100f, helper.getValueWithUnit(100f, DashboardUnit.SPEED, null), 0f);
    }

    @Test
    public void valuesAreFormattedByDeviceAndUnit() {
        DashboardDisplayHelper helper = DashboardDisplayHelper.INSTANCE;
        assertEquals("12.6", helper.getShowValue(12.56f, "ATRV", DashboardDevice.OBD, DashboardUnit.VOLTAGE, CommandType.A));
        assertEquals("89", helper.getShowValue(88.6f, "0D", DashboardDevice.OBD, DashboardUnit.SPEED, CommandType.A));
        // The phone's acceleration is shown in g.
        assertEquals("2.00", helper.getShowValue(19.6f, "phone_acc", DashboardDevice.PHONE, DashboardUnit.EMPTY, CommandType.ACCELERATION));
        assertEquals("45.5", helper.getShowValue(45.5f, "phone_gps_latitude", DashboardDevice.PHONE, DashboardUnit.EMPTY, CommandType.GPS));
    }
}
