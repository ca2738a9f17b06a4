/*
 * Default values for vehicle config; as interface fields they are implicitly public static final.
 * The pressure and temperature defaults are converted once, from 35 psi and 158 °F.
 */
package us.tallerio.zus.config.vehicle.data.model;

import us.tallerio.zus.util.PressureUnits;

public interface ConfigDefaults {

    String RECOMMENDED = "recommended";

    float DEFAULT_ZERO = 0f;

    float DEFAULT_PRESSURE_KPA = PressureUnits.psiToKpa(35);

    float DEFAULT_TEMP_C = PressureUnits.fToC(158);
}
