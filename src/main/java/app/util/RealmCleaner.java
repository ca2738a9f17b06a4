/*
 * Deletes Realm rows of a class whose timestamp is before a cutoff taken from TimeUtils for the
 * last 30 or 7 days. The delete runs inside RealmFacade.single and is subscribed at once, so
 * errors go to LogErrorObserver rather than the caller.
 */
package app.util;

import io.realm.Realm;
import io.realm.RealmObject;

import app.db.factory.TimeUtils;
import us.tallerio.base.rx.RxVoid;
import us.tallerio.db.RealmFacade;
import us.tallerio.zus.rxjava.observer.LogErrorObserver;

public class RealmCleaner {


    private static <T extends RealmObject> void deleteOlderThan(Class<T> clazz, final long cutoff) {

        RealmFacade.single(realm -> deleteOlderThanInRealm(clazz, cutoff, realm))
                .subscribe(new LogErrorObserver<>());

    }

    private static RxVoid deleteOlderThanInRealm(Class clazz, long cutOff, Realm realm) {
        // The class needs a field named timestamp that compares with a long. Rows equal to the
        // cutoff are kept because lessThan is strict.
        realm.where(clazz).lessThan("timestamp", cutOff).findAll().deleteAllFromRealm();
        return RxVoid.INSTANCE;
    }

    public static <T extends RealmObject> void delete30DaysData(Class<T> clazz) {
        deleteOlderThan(clazz, TimeUtils.getLast30DaysStartTime());
    }

    public static <T extends RealmObject> void delete7DaysData(Class<T> clazz) {
        deleteOlderThan(clazz, TimeUtils.getLast7DaysStartTime());
    }
}
