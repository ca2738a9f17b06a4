/*
 * Converts raw battery readings into a fraction from 0 to 1 and into charge flags. Voltages arrive
 * as integers in hundredths of a volt (809 becomes 8.09 V), are clamped, and are then mapped by
 * linear interpolation over ten voltage bands. A single static flag, set from the Bluetooth
 * firmware version, switches the fully-charged test between two rules for every caller.
 */
package us.tallerio.zus.cam.domain;

import android.text.TextUtils;

public class BatteryUtil {

    private static final int FULL_VOLTAGE = 809;
    private static final int V2_FULL_VOLTAGE = 511;
    private static final int LOW_VOLTAGE_FLOOR = 650;
    private static final int MAX_REMAINING_DAYS = 45;
    private static final int CHARGING_THRESHOLD = 124;
    /**
     * Static and mutable; it stays false until setBcamBleVersion receives a non-empty version.
     */
    private static boolean isV2Firmware = false;
    private static final float LOW_BATTERY_POWER = 0.2f;
    private static final String LEGACY_FIRMWARE_VERSION = "FW V0.14.1129";

    /**
     * Example: 725 passes both clamps, becomes 7.25 V and falls in R5, giving 0.40 + 0.075 × 0.10
     * / 0.087 ≈ 0.486. Any value at or below 650 clamps to 6.50 V, whose result of 0 is raised to
     * 0.01, so the result is never zero.
     */
    public static float getBatteryPower(int voltage) {
        voltage = voltage >= FULL_VOLTAGE ? FULL_VOLTAGE : voltage;
        voltage = voltage <= LOW_VOLTAGE_FLOOR ? LOW_VOLTAGE_FLOOR : voltage;
        float p = VoltagePowerRange.getPower(voltage / 100f);
        p = p > 1f ? 1f : p;
        p = p <= 0 ? 0.01f : p;
        return p;
    }

    public static boolean isFullyCharged(int voltage, int chargeVoltage) {
        // Under the v2 rule only the charge reading matters, and it must reach 511. Under the v1
        // rule the charge reading must exceed 124 and the voltage must reach 809.
        return isV2Firmware ? isAtV2FullVoltage(chargeVoltage) : isCharging(chargeVoltage) && isAtFullVoltage(voltage);
    }

    public static boolean isLowBattery(int voltage) {
        // A non-positive voltage, including the -1 no-reading marker, never counts as low.
        // Example: 690 maps to about 0.098, which is at or below 0.2, so it is low.
        return (voltage > 0) && (getBatteryPower(voltage) <= LOW_BATTERY_POWER);
    }

    public static boolean isVoltageAvailable(Float currentVoltage) {
        return currentVoltage >= 0;
    }

    public static void setBcamBleVersion(String version) {
        if (TextUtils.isEmpty(version)) return;
        // Any non-empty version other than the exact legacy string selects the v2 rule, whether or
        // not it matches the v2 pattern. An empty or null version leaves the flag as it was.
        isV2Firmware =  FirmwareVersionChecker.isV2(version) ||
                !TextUtils.equals(LEGACY_FIRMWARE_VERSION, version);
    }

    private static boolean isAtFullVoltage(int voltage) {
        return voltage >= FULL_VOLTAGE;
    }

    private static boolean isAtV2FullVoltage(int voltage) {
        return voltage >= V2_FULL_VOLTAGE;
    }

    @Deprecated
    public static int getRemainingDay(float battery) {
        // Scales the fraction to 45 days and truncates, so 0.5 gives 22; the result is held
        // between 1 and 45.
        int remainingDays = (int) (battery * MAX_REMAINING_DAYS);
        if (remainingDays <= 0) remainingDays = 1;
        return remainingDays > MAX_REMAINING_DAYS ? MAX_REMAINING_DAYS : remainingDays;
    }

    public static boolean isCharging(int chargeVoltage) {
        return chargeVoltage > CHARGING_THRESHOLD;
    }

    public static boolean isConnected(int voltage) {
        return voltage > 0;
    }

    /**
     * interpolation param
     * voltage - power
     * <p>
     * R1:  6.500 ~ 6.908 power: 0% ~ 10%
     * R2:  6.908 ~ 6.999 power: 10% ~ 20%
     * R3:  6.999 ~ 7.087 power: 20% ~ 30%
     * R4:  7.087 ~ 7.175 power: 30% ~ 40%
     * R5:  7.175 ~ 7.262 power: 40% ~ 50%
     * R6:  7.262 ~ 7.409 power: 50% ~ 60%
     * R7:  7.409 ~ 7.580 power: 60% ~ 70%
     * R8:  7.580 ~ 7.760 power: 70% ~ 80%
     * R9:  7.760 ~ 7.900 power: 80% ~ 90%
     * R10: 7.900 ~ 8.090 power: 90% ~ 100%
     */
    private enum VoltagePowerRange {

        R1(6.500f, 6.908f, 0.00f, 0.10f),
        R2(6.908f, 6.999f, 0.10f, 0.20f),
        R3(6.999f, 7.087f, 0.20f, 0.30f),
        R4(7.087f, 7.175f, 0.30f, 0.40f),
        R5(7.175f, 7.262f, 0.40f, 0.50f),
        R6(7.262f, 7.409f, 0.50f, 0.60f),
        R7(7.409f, 7.580f, 0.60f, 0.70f),
        R8(7.580f, 7.760f, 0.70f, 0.80f),
        R9(7.760f, 7.900f, 0.80f, 0.90f),
        R10(7.900f, 8.090f, 0.90f, 1f);

        public float vStart;
        public float vEnd;
        public float pStart;
        public float pEnd;

        VoltagePowerRange(float vStart, float vEnd, float pStart, float pEnd) {
            this.vStart = vStart;
            this.vEnd = vEnd;
            this.pStart = pStart;
            this.pEnd = pEnd;
        }

        public static float getPower(float voltage) {
            // Adjacent bands share endpoints, so a boundary voltage takes the lower band, and both
            // bands give the same power there. Voltages outside every band are extrapolated from
            // R10, although getBatteryPower's clamps keep its inputs between 6.50 and 8.09 V.
            for (VoltagePowerRange vpr : VoltagePowerRange.values()) {
                if (vpr.inRange(voltage)) {
                    return vpr.getPowerInRange(voltage);
                }
            }

            VoltagePowerRange[] valuses = VoltagePowerRange.values();
            return valuses[valuses.length - 1].getPowerInRange(voltage);
        }

        private float getPowerInRange(float voltage) {
            return pStart + (voltage - vStart) * (pEnd - pStart) / (vEnd - vStart);
        }

        private boolean inRange(float voltage) {
            return voltage >= vStart && voltage <= vEnd;
        }

        public float getMax() {
            final VoltagePowerRange[] powerVoltageRanges = VoltagePowerRange.values();
            return powerVoltageRanges[powerVoltageRanges.length - 1].vEnd;
        }

        public float getMin() {
            final VoltagePowerRange[] powerVoltageRanges = VoltagePowerRange.values();
            return powerVoltageRanges[0].vStart;
        }
    }
}
