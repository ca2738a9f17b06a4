/*
 * Wraps one vehicle speed record in km/h and reports it in km/h or miles, with every displayed
 * value and limit scaled up by SPEED_FACTOR. getRealValue returns the unscaled reading. As in Rpm,
 * NULL_VALUE or a Speed without a record counts as null, and copyValue can refill it in place.
 */
package us.tallerio.zus.obd.data.model;

import androidx.annotation.NonNull;

import java.util.Date;

import app.obd.model.VehicleSpeedDO;
import us.tallerio.zus.app.tool.DistanceUnit;
import us.tallerio.zus.obd.data.model.unit.SpeedUnit;
import us.tallerio.zus.util.NullableValue;

public class Speed implements Comparable<Speed>, NullableValue {

	/**
	 * Multiplies both the value and the limit, e.g. a raw 100 shows as 105.
	 */
	private static final float SPEED_FACTOR = 1.05f;
	public static final Speed NULL_VALUE = new Speed();

	private VehicleSpeedDO speedDO;
	private Date createdAt;

	public Speed() {
	}

	public Speed(VehicleSpeedDO speedDO) {
		this.speedDO = speedDO;
		this.createdAt = new Date(speedDO.timestamp);
	}

	private int getValueInMiles() {
		// Converts the scaled km/h reading, then truncates the result.
		return (int) DistanceUnit.KILOMETERS.toMiles(getValue());
	}

	public void copyValue(Speed speed) {
		if (isNull() || speed.isNull()) {
			this.speedDO = new VehicleSpeedDO();
			return;
		}

		// Copies the unscaled reading so that the factor is not applied twice; the limit and
		// createdAt are not copied.
		this.speedDO.value = speed.getRealValue();
		this.speedDO.timestamp = speed.speedDO.timestamp;
	}

	public Date getCreateAt() {
		return createdAt;
	}

	public int getKmPerHour() {
		return (int) getValue();
	}

	public float getRealValue() {
		return speedDO.value;
	}

	public VehicleSpeedDO getSpeedDO() {
		return speedDO;
	}

	public float getTopValue() {
		return speedDO.limit * SPEED_FACTOR;
	}

	public float getValue() {
		return speedDO.value * SPEED_FACTOR;
	}

	@Override
	public boolean isNull() {
		return this == NULL_VALUE || speedDO == null;
	}

	@Override
	public int compareTo(@NonNull Speed o) {
		// Compares scaled readings; because the factor is positive, the order is the same as for
		// the raw readings.
		return (int) Math.signum(this.getValue() - o.getValue());
	}

	public int getTopValue(SpeedUnit speedUnit) {
		switch (speedUnit) {
			case KMH:
				return (int) getTopValue();
			default:
				// Any unit other than KMH gets miles, truncated after conversion.
				return (int) DistanceUnit.KILOMETERS.toMiles(getTopValue());
		}
	}

	public int getValue(SpeedUnit speedUnit) {
		switch (speedUnit) {
			case KMH:
				return getKmPerHour();
			default:
				return getValueInMiles();
		}
	}
}
