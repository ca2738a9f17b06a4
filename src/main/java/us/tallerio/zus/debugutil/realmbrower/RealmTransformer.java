/*
 * Turns a linked Realm object into the value shown in its place in table data.
 */
package us.tallerio.zus.debugutil.realmbrower;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.DynamicRealmObject;

public interface RealmTransformer {
    @Nullable
    Object transform(@NonNull DynamicRealmObject object);
}
