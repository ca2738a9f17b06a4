/*
 * Wraps one float speed record with an idling flag and reports the reading scaled by a fixed
 * factor. Unlike the other readings here, it has no null placeholder.
 */
package us.tallerio.zus.obd.data.model;

import androidx.annotation.NonNull;

import java.util.Date;

import app.obd.model.VehicleFloatDO;

public class SpeedMph implements Comparable<SpeedMph> {

	public Date getCreateAt() {
		return createdAt;
	}

	public VehicleFloatDO getMphDO() {
		return mphDO;
	}

	public double getValue() {
		// The two factors multiply to about 0.42514 and are applied in double arithmetic, so a
		// value of 10 gives about 4.2514.
		return mphDO.value * 1.609344 * 0.2641721;
	}

	public boolean isIdling() {
		return idling;
	}

	private VehicleFloatDO mphDO;
	private Date createdAt;
	private boolean idling;

	public SpeedMph(VehicleFloatDO mphDO) {
		// Idling defaults to true when the value is zero or negative.
		this(mphDO, mphDO.value <= 0);
	}

	public SpeedMph(VehicleFloatDO mphDO, boolean idling) {
		this.mphDO = mphDO;
		this.idling = idling;
		this.createdAt = new Date(mphDO.timestamp);
	}


	@Override
	public int compareTo(@NonNull SpeedMph o) {
		// Float.compare orders the raw values consistently, NaN included.
		return Float.compare(this.mphDO.value, o.mphDO.value);
	}
}
