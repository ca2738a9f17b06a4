/*
 * Reads and writes tire alarm records in Realm as RxJava streams. queryAlarm runs a range query
 * through RealmFacade, and saveAlarms upserts a list and reports only whether it finished.
 */
package us.tallerio.zus.timeline.alarm;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import app.timeline.model.TireAlarmDO;
import us.tallerio.db.RealmFacade;

public class AlarmRepository2 {

    /**
     * Matches one vehicle's alarms whose createAt lies in the half-open range [left, right). For
     * example, with left 100 and right 200, an alarm at 100 is kept and one at 200 is not.
     */
    private static List<TireAlarmDO> queryAlarmsInRange(String vehicleId, long left, long right, Realm realm) {
        RealmResults<TireAlarmDO> result = realm.where(TireAlarmDO.class)
                .equalTo("vehicleId", vehicleId)
                .greaterThanOrEqualTo("createAt", left)
                .lessThan("createAt", right)
                .findAll();
        // copyFromRealm returns unmanaged copies, so the list does not depend on the Realm
        // instance passed in.
        return realm.copyFromRealm(result);
    }

    public Observable<List<TireAlarmDO>> queryAlarm(String vin, long begin, long end) {
        return RealmFacade.observable(realm -> queryAlarmsInRange(vin, begin, end, realm));
    }

    public Completable saveAlarms(List<TireAlarmDO> tpms) {
        // ignoreElement drops the insert result and keeps only completion or error.
        return RealmFacade.insertOrUpdate(tpms).ignoreElement();
    }

}
