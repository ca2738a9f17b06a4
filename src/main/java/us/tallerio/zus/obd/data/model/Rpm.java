/*
 * Wraps one engine speed record holding a reading and an upper limit. An Rpm without a record
 * counts as null, whether it is NULL_VALUE or was made by the public no-argument constructor.
 * getValue and getTopValue then return 0, but compareTo still needs a record on both sides.
 */
package us.tallerio.zus.obd.data.model;

import androidx.annotation.NonNull;

import java.util.Date;

import app.obd.model.VehicleIntLimitDO;
import us.tallerio.zus.util.NullableValue;

public class Rpm implements Comparable<Rpm>, NullableValue {

	public static final Rpm NULL_VALUE = new Rpm();
	private VehicleIntLimitDO rpmDO;
	private Date createdAt;

	public Rpm() {
	}

	public Rpm(VehicleIntLimitDO rpmDO) {
		this.rpmDO = rpmDO;
		this.createdAt = new Date(rpmDO.timestamp);
	}

	public static Rpm zero(String localId) {
		VehicleIntLimitDO rpmDO = new VehicleIntLimitDO(localId, 0);
		return new Rpm(rpmDO);
	}

	/**
	 * Copies value and timestamp into the existing record in place, leaving its limit and this
	 * object's createdAt unchanged. If either side is null, this object gets a new empty record
	 * instead, which ends its null state unless it is NULL_VALUE.
	 */
	public void copyValue(@NonNull Rpm rpm) {
		if (isNull() || rpm.isNull()) {
			this.rpmDO = new VehicleIntLimitDO();
			return;
		}

		this.rpmDO.value = rpm.rpmDO.value;
		this.rpmDO.timestamp = rpm.rpmDO.timestamp;
	}

	public Date getCreateAt() {
		return createdAt;
	}

	public VehicleIntLimitDO getRPMDO() {
		return rpmDO;
	}

	public int getTopValue() {
		return rpmDO != null ? rpmDO.limit : 0;
	}

	public int getValue() {
		return rpmDO != null ? rpmDO.value : 0;
	}

	@Override
	public boolean isNull() {
		return this == NULL_VALUE || rpmDO == null;
	}

	@Override
	public int compareTo(@NonNull Rpm o) {
		return (int) Math.signum(this.rpmDO.value - o.rpmDO.value);
	}
}
