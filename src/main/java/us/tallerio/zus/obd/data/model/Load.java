/*
 * Wraps one load record holding a reading and a range end, both returned as whole numbers
 * truncated toward zero. NULL_VALUE is a shared placeholder with no record; isNull detects it by
 * identity, and the other getters must not be called on it.
 */
package us.tallerio.zus.obd.data.model;

import androidx.annotation.NonNull;

import java.util.Date;

import app.obd.model.VehicleFloatRangeDO;
import us.tallerio.zus.util.NullableValue;

public class Load implements Comparable<Load>, NullableValue {

	public static final Load NULL_VALUE = new Load();
	private VehicleFloatRangeDO loadDO;
	private Date createdAt;

	private Load() {
	}

	public Load(VehicleFloatRangeDO loadDO) {
		this.loadDO = loadDO;
		createdAt = new Date(loadDO.timestamp);
	}

	public static Load zero(String localId) {
		VehicleFloatRangeDO loadDO = new VehicleFloatRangeDO(localId, 0F);
		return new Load(loadDO);
	}

	public Date getCreateAt() {
		return createdAt;
	}

	public VehicleFloatRangeDO getLoadDO() {
		return loadDO;
	}

	public int getTopValue() {
		return (int)loadDO.rangeEnd;
	}

	public int getValue() {
		return (int) loadDO.value;
	}

	@Override
	public boolean isNull() {
		return this == NULL_VALUE;
	}

	@Override
	public int compareTo(@NonNull Load o) {
		// Compares by the sign of the float difference, so gaps smaller than 1 still give -1 or 1
		// instead of truncating to 0.
		return (int) Math.signum(this.loadDO.value - o.loadDO.value);
	}

}
