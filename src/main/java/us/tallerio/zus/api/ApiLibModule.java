/*
 * Declares a Realm library module that includes every Realm model class in this library.
 */
package us.tallerio.zus.api;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class ApiLibModule {
}
