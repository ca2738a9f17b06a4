/*
 * Holds a vehicle's VIN, make, model, year and engine as plain strings, with Gson mapping each
 * field to the JSON key of the same name.
 */
package us.tallerio.zus.app.data.model;

import com.google.gson.annotations.SerializedName;

public class VehicleInfo {

    @SerializedName("vin")
    private String vin;

    @SerializedName("make")
    private String make;

    @SerializedName("model")
    private String model;

    /**
     * Year is kept as a string, so nothing here parses or checks it; any JSON value, or null when
     * the key is absent, is stored as is.
     */
    @SerializedName("year")
    private String year;

    @SerializedName("engine")
    private String engine;

    public String getEngine() {
        return engine;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getVin() {
        return vin;
    }

    public String getYear() {
        return year;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
