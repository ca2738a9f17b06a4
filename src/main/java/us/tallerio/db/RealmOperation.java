/*
 * Contract for a unit of work run against a Realm that may return null.
 */
package us.tallerio.db;

import androidx.annotation.Nullable;

import io.realm.Realm;

public interface RealmOperation<T> {
    @Nullable
    T operate(Realm realm);
}
