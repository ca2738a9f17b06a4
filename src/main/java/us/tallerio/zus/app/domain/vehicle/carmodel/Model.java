package us.tallerio.zus.app.domain.vehicle.carmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One model of a car make.
 */
public class Model implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
