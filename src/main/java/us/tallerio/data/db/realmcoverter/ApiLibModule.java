/*
 * Declares a Realm library module that covers every Realm model class compiled with it.
 */
package us.tallerio.data.db.realmcoverter;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class ApiLibModule {
}
