/*
 * Keeps one shared network-availability flag and broadcasts each update through a replaying
 * subject. updateNetState writes the flag and then emits it. isNetworkAvailable reads the flag
 * synchronously, and the two observable methods hand out filtered views of the same subject.
 */
package us.tallerio.zus.app.tool.checker.net;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public class NetworkChecker {

    private boolean networkAvailable;
    /**
     * Holds only the latest value and replays it to new subscribers; before the first
     * updateNetState it has no value, so subscribers receive nothing.
     */
    private Subject<Boolean> networkSubject = BehaviorSubject.create();

    private static boolean isOnline(Boolean aBoolean) throws Exception {
        return aBoolean;
    }

    /**
     * Passes only true values; it does not compare a value with the one before it.
     */
    private static boolean isChanged(Boolean aBoolean) throws Exception {
        return aBoolean;
    }

    private Observable<Boolean> watchChangesOnly() {
        return networkSubject.serialize()
                .filter(NetworkChecker::isChanged);
    }

    public static NetworkChecker get() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<Boolean> behaviorNetworkAvailable() {
        // The subject replays the latest value, so a new subscriber gets the current state once,
        // and only if it is true.
        return watchChangesOnly();
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public void updateNetState(boolean netAvailable) {
        networkAvailable = netAvailable;
        networkSubject.onNext(netAvailable);
    }

    public Observable<Boolean> watchNetworkState() {
        // Drops back-to-back duplicates, e.g. updates true, true, false, false, true reach a
        // subscriber as true, false, true.
        return networkSubject.serialize()
                .distinctUntilChanged();
    }

    private static class SingletonHolder {
        /**
         * Built on the first get() call through the holder idiom, and shared by every caller after
         * that.
         */
        private static final NetworkChecker INSTANCE = new NetworkChecker();
    }

}
