package us.tallerio.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface KeepAliveService hands to those who bind it, in the form the aidl tool
 * gives an interface without methods: binding keeps the service's process alive.
 */
public interface ConnectionManager extends IInterface {

    abstract class Stub extends Binder implements ConnectionManager {

        private static final String DESCRIPTOR = "us.tallerio.service.aidl.ConnectionManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
