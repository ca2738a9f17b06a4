package us.tallerio.db

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmModel

/**
 * The app's way into its Realm: queries by field equality (QueryBuilder), writes, and any other
 * Realm work, each run through RealmRx in its own transaction on DbExecutor's thread.
 */
object RealmFacade {

    /** The facade itself, for callers that reach it as an instance. */
    val instance: RealmFacade
        get() = this

    @JvmStatic
    fun <Model : RealmModel> query(modelClass: Class<Model>): QueryBuilder<Model> = QueryBuilder(modelClass)

    @JvmStatic
    fun <E : RealmModel> insertOrUpdate(e: E): Single<E> = RealmRx.insertOrUpdate(e)

    @JvmStatic
    fun <E : RealmModel> insertOrUpdate(e: List<E>): Single<List<E>> = RealmRx.insertOrUpdate(e)

    @JvmStatic
    fun <T> single(operation: RealmOperation<T?>): Single<T> = RealmRx.single(operation)

    /** One item, the operation's result, as an Observable. */
    @JvmStatic
    fun <T> observable(operation: RealmOperation<T?>): Observable<T> = RealmRx.single(operation).toObservable()

    @JvmStatic
    fun <T> completable(operation: RealmOperation<T?>): Completable = RealmRx.completable(operation)

    /** A detached copy of a managed object, readable after its Realm closes. */
    @JvmStatic
    fun <Model : RealmModel> copy(realm: Realm, model: Model): Model = realm.copyFromRealm(model)
}
