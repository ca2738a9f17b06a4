package us.tallerio.zus.app.domain.vehicle.carmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A car make and the models sold under it.
 */
public class Make implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("models")
    private List<Model> models = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Model> getModels() {
        return models;
    }
}
