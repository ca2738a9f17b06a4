/*
 * Holds the car makes and models list and, after loading, three lookups derived from it: all make
 * names, all model names and model names grouped by make. load fetches the list once through
 * CarModelLoader, builds those lookups on the loaded object and then swaps it in as the shared
 * instance. Until loading succeeds, and after any failure, get returns an empty instance whose
 * lookups are all empty.
 */
package us.tallerio.zus.app.domain.vehicle.carmodel;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import us.tallerio.zus.rx.transformer.RxSchedulers;

public class CarModelInfo implements Serializable {
    private static CarModelInfo sInstance = new CarModelInfo();

    /**
     * Filled from the "makes" key when the object is built through Gson.
     */
    @SerializedName("makes")
    private List<Make> makes = new ArrayList<>();

    private List<String> makeNames = new ArrayList<>();
    private List<String> modelNames = new ArrayList<>();

    private Map<String, List<String>> modelNamesGroupByMake = new HashMap<>();

    @SuppressLint("CheckResult")
    public static void load() {
        new CarModelLoader().doOnSuccess(info -> {
            List<String> names = new ArrayList<>();
            List<String> models = new ArrayList<>();
            Map<String, List<String>> modelsGroupedByMake = new HashMap<>();

            for (Make make : info.makes) {
                names.add(make.getName());

                // If a make name appears twice, its existing list is reused, so both entries'
                // models are merged under one key while makeNames lists the name twice.
                List<String> byMake = modelsGroupedByMake.get(make.getName());
                if (byMake == null) {
                    byMake = new ArrayList<>();
                }

                for (Model model : make.getModels()) {
                    models.add(model.getName());
                    byMake.add(model.getName());
                }

                modelsGroupedByMake.put(make.getName(), byMake);
            }

            // Example: makes [Honda: Civic, Accord] gives makeNames [Honda], modelNames [Civic,
            // Accord] and {Honda: [Civic, Accord]}; all three are wrapped as unmodifiable.
            info.makeNames = Collections.unmodifiableList(names);
            info.modelNames = Collections.unmodifiableList(models);
            info.modelNamesGroupByMake = Collections.unmodifiableMap(modelsGroupedByMake);
        }).compose(RxSchedulers.async()).subscribe((info, throwable) -> {
            if (throwable == null) {
                sInstance = info;
                Timber.d("CarModelInfo load success");
            } else {
                // On failure the old instance is replaced with an empty one, not kept.
                sInstance = new CarModelInfo();
                Timber.e(throwable, "CarModelInfo load failed, create default");
            }
        });
    }

    public static CarModelInfo get() {
        return sInstance;
    }

    public List<String> getMakeNames() {
        return makeNames;
    }

    public List<String> getModelNames() {
        return modelNames;
    }

    /**
     * An unknown or null make returns an empty list instead of null.
     */
    public List<String> getModelNames(String make) {
        List<String> res = modelNamesGroupByMake.get(make);
        return res != null ? res : Collections.emptyList();
    }
}
