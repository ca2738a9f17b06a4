/*
 * Maps each emitted list of TPMS summaries to one timeline entity filled through updatePressures,
 * for use with Observable.compose.
 */
package us.tallerio.zus.timeline.domain;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;

import app.tpms3.TireTpmsSummary;
import us.tallerio.zus.timeline.data.entity.TLTpmsEntity;

public class TpmsTransformer implements ObservableTransformer<List<TireTpmsSummary>, TLTpmsEntity> {

    public static TpmsTransformer create() {
        return new TpmsTransformer();
    }

    @Override
    public ObservableSource<TLTpmsEntity> apply(Observable<List<TireTpmsSummary>> upstream) {
        return upstream.map(TpmsTransformer::buildTpmsEntity);
    }

    private static TLTpmsEntity buildTpmsEntity(List<TireTpmsSummary> tpmsList) throws Exception {
        // Builds a fresh entity for every emission, so downstream never sees an earlier entity
        // changed in place.
        TLTpmsEntity entity = new TLTpmsEntity();
        entity.updatePressures(tpmsList);
        return entity;
    }

}
