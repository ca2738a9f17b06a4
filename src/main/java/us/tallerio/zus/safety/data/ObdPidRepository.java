/*
 * Looks up ObdPid records by code in a read-only Realm that is copied from a bundled asset file.
 * Access goes through one lazily created shared instance whose configuration is built once.
 */
package us.tallerio.zus.safety.data;

import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import obd.ObdPid;
import us.tallerio.tracker.Tracker;

public class ObdPidRepository {

    private final RealmConfiguration realmConfiguration;
    private static ObdPidRepository instance;

    private ObdPidRepository() {
        // The realm name and the asset name match. readOnly together with the ObdModule schema
        // limits this realm to reading ObdPid data.
        this.realmConfiguration = new RealmConfiguration.Builder()
                .name("obd_pid.realm")
                .assetFile("obd_pid.realm")
                .modules(new ObdModule())
                .readOnly()
                .build();
    }

    public static ObdPidRepository getInstance() {
        // Checked both outside and inside the lock, so the synchronized block is only entered
        // while no instance has been set yet.
        if (instance == null) {
            synchronized (ObdPidRepository.class) {
                if (instance == null) {
                    instance = new ObdPidRepository();
                }
            }
        }
        return instance;
    }

    @Nullable
    public ObdPid queryObdPid(String obdCode) {
        Realm realm;
        try {
            realm = Realm.getInstance(realmConfiguration);
            // Returns the first record whose code field equals obdCode, or null when none matches.
            return realm.where(ObdPid.class).equalTo("code", obdCode).findFirst();
        } catch (Throwable throwable) {
            // Any failure while opening or querying is reported to Tracker and becomes a null
            // result.
            Tracker.INSTANCE.logThrowable(throwable);
        }
        return null;
    }
}
