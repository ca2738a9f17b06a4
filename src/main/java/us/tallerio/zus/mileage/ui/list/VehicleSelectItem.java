/*
 * Holds one vehicle's id, name and icon URL for a selection list, plus a selected flag and an
 * error-tag flag. Both flags start false unless the second constructor sets selected. The icon URL
 * has no setter, so it stays fixed after construction.
 */
package us.tallerio.zus.mileage.ui.list;

public class VehicleSelectItem {
    private String vehicleId;
    private String vehicleName;
    private String vehicleIconUrl;
    private boolean selected;
    private boolean errorTag;

    public VehicleSelectItem(String vehicleId, String vehicleName, String vehicleIconUrl) {
        this.vehicleId = vehicleId;
        this.vehicleName = vehicleName;
        this.vehicleIconUrl = vehicleIconUrl;
        selected = false;
        errorTag = false;
    }

    public VehicleSelectItem(String vehicleId, String vehicleName, String vehicleIconUrl, boolean selected) {
        this.vehicleId = vehicleId;
        this.vehicleName = vehicleName;
        this.vehicleIconUrl = vehicleIconUrl;
        this.selected = selected;
        errorTag = false;
    }

    public boolean getErrorTag() {
        return errorTag;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getVehicleIconUrl() {
        return vehicleIconUrl;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setErrorTag(boolean errorTag) {
        this.errorTag = errorTag;
    }

    /**
     * Every call clears the error tag, whether it selects or deselects. When both should hold,
     * call setSelectedError after setSelected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        //if normally selected, don't show error tag
        errorTag = false;
    }

    /**
     * Only raises the error tag and leaves selected unchanged, the same as setErrorTag(true).
     */
    public void setSelectedError() {
        errorTag = true;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
