/*
 * Wraps one boost pressure record whose value is read as kilopascals and formats it for display in
 * kPa, bar or psi. Readings at or below zero show as "0" in every unit, and positive readings
 * carry a plus sign. NULL_VALUE is a shared placeholder with no record, detected by identity.
 */
package us.tallerio.zus.obd.data.model;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Locale;

import app.obd.model.VehicleIntDO;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;
import us.tallerio.zus.util.NullableValue;

public class PressureValue implements Comparable<PressureValue>, NullableValue {

	public static final PressureValue NULL_VALUE = new PressureValue();
	public static final double KPA_PER_PSI = 6.89475728;
	public static final float PERCENT_SCALE = 100f;
	private VehicleIntDO boostDO;
	private Date createdAt;

	private PressureValue() {
	}

	public PressureValue(VehicleIntDO boostDO) {
		this.boostDO = boostDO;
		this.createdAt = new Date(boostDO.timestamp);
	}

	private float getBarValue() {
		// Divides by 100 kPa per bar, e.g. 150 gives 1.5.
		return boostDO.value / PressureValue.PERCENT_SCALE;
	}

	private String formatSigned(int value) {
		// Negative values also give "0" rather than a minus sign.
		return value > 0 ? "+" + value : "0";
	}

	private int getRawValue() {
		return boostDO.value;
	}

	public static PressureValue zero(String localId) {
		VehicleIntDO boostDO = new VehicleIntDO(localId, 0);
		return new PressureValue(boostDO);
	}

	public VehicleIntDO getBoostDO() {
		return boostDO;
	}

	public Date getCreateAt() {
		return createdAt;
	}

	public int getPsi() {
		// Truncated toward zero, e.g. 150 kPa is about 21.76 psi and gives 21.
		return (int) (boostDO.value / PressureValue.KPA_PER_PSI);
	}

	public String getValue(@NonNull PressureUnit unit) {
		switch (unit) {
			case KPA:
				return formatSigned(getRawValue());
			case BAR:
				float barValue = getBarValue();
				if (barValue > 0) {
					// Locale.US keeps the decimal separator a dot, e.g. "+1.50".
					return String.format(Locale.US, "+%.2f", barValue);
				} else {
					return "0";
				}
			default:
				// PSI and any other unit end up here.
				return formatSigned(getPsi());
		}
	}

	@Override
	public boolean isNull() {
		return this == NULL_VALUE;
	}

	@Override
	public int compareTo(@NonNull PressureValue o) {
		return (int) (Math.signum(this.boostDO.value - o.boostDO.value));
	}
}
