/*
 * Pairs a stored storage record with a per-unit power that is set separately, and reports total
 * power as that unit power times the record's shared space size.
 */
package mine.model;

import us.tallerio.db.model.mine.StorageDO;

public class StoragePowerWrapper {

    /**
     * Shared instance with no record, for which getPower returns 0 and setSize is ignored.
     */
    public static StoragePowerWrapper EMPTY = new StoragePowerWrapper(null);

    private StorageDO storage;

    private float power;

    public StoragePowerWrapper(StorageDO storage) {
        this.storage = storage;
    }

    public float getPower() {
        // E.g. a power of 0.5 and a size of 200 give 100.0; the long size is converted to float
        // for the product.
        return this.isEmpty() ? 0 : this.power * this.getSize();
    }

    /**
     * Unlike getPower, this does not check isEmpty, so call it only when a record is present.
     */
    public long getSize() {
        return this.storage.realmGet$sharedSpaceSize();
    }

    public boolean isEmpty() {
        return storage == null;
    }

    public void setPower(float input) {
        this.power = input;
    }

    public void setSize(long input) {
        if (this.isEmpty()) {
            return;
        }
        this.storage.realmSet$sharedSpaceSize(input);
    }

}
