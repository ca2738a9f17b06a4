package us.tallerio.zus.app.domain.vehicle.carmodel;

import java.io.InputStreamReader;
import java.io.Reader;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.util.GsonHolder;

/**
 * Reads the make and model list from the app's assets ({"makes": [{"name", "models": [{"name"}]}]})
 * when subscribed; a missing or unreadable file ends in an error.
 */
public class CarModelLoader extends Single<CarModelInfo> {
    private static final String FILE_NAME = "car_models.json";

    @Override
    protected void subscribeActual(SingleObserver<? super CarModelInfo> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        CarModelInfo info;
        try (Reader reader = new InputStreamReader(ZusApplication.getInstance().getAssets().open(FILE_NAME), "UTF-8")) {
            info = GsonHolder.getGson().fromJson(reader, CarModelInfo.class);
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        if (info == null) {
            observer.onError(new IllegalStateException(FILE_NAME + " is empty"));
        } else {
            observer.onSuccess(info);
        }
    }
}
