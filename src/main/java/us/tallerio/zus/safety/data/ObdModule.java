/*
 * Declares a Realm schema module that holds only the ObdPid class.
 */
package us.tallerio.zus.safety.data;

import io.realm.annotations.RealmModule;

import obd.ObdPid;

@RealmModule(classes = {ObdPid.class})
public class ObdModule {
}
