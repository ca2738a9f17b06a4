/*
 * Deletes every stored object of a given Realm model class inside a Realm handed over by
 * RealmFacade.completable. One path returns the Completable for the caller to subscribe to; the
 * other deletes several classes at once and subscribes immediately to an observer whose callbacks
 * do nothing.
 */
package us.tallerio.db.util

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmModel
import us.tallerio.db.RealmFacade

object RealmObjectCleaner {
    fun <E : RealmModel> clearRealmObject(clazz: Class<E>): Completable {
        return RealmFacade.completable {
            deleteAllOfClass(clazz, it)
        }
    }

    private fun <E : RealmModel> deleteAllOfClass(clazz: Class<E>, realm: Realm): Boolean {
        val results = realm.where(clazz).findAll()
        // Returns false when the query matched nothing, so an empty class never reaches
        // deleteAllFromRealm.
        return if (!results.isEmpty()) results.deleteAllFromRealm() else false
    }

    private fun deleteClassesAsync(vararg clazz: Class<RealmModel>) {
        RealmFacade.completable {
            deleteEachClass(clazz, it)
        }
                .subscribe(ClearCompletableObserver())
    }

    private fun deleteEachClass(clazz: Array<out Class<RealmModel>>, realm: Realm) {
        for (modelClass in clazz) {
            val results = realm.where(modelClass).findAll()
            // Classes with no stored objects are skipped, and the loop goes on to the next class.
            if (!results.isEmpty()) {
                results.deleteAllFromRealm()
            }
        }
    }

    private class ClearCompletableObserver : CompletableObserver {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }
}
