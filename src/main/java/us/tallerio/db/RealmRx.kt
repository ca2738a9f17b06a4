/*
 * Wraps Realm work as RxJava Completable, Single and Maybe sources, and builds typed query helpers
 * on top of them. Each factory waits until subscription, then passes its RealmOperation to
 * RmRunnable.launch with a callback that matches the stream type, and delivers downstream signals
 * on the io scheduler. The query helpers turn a QueryBuilder's equality conditions and optional
 * sort into a RealmQuery. They read results back as detached copies made with copyFromRealm.
 */
package us.tallerio.db

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import java.util.Date

object RealmRx {

    @JvmStatic
    fun <T> completable(operation: RealmOperation<T?>): Completable = object : Completable() {
        override fun subscribeActual(observer: CompletableObserver) {
            RmRunnable.launch(operation, CompletableCallback(observer))
        }
    }.observeOn(Schedulers.io())

    @JvmStatic
    fun <T> single(operation: RealmOperation<T?>): Single<T> = object : Single<T>() {
        override fun subscribeActual(observer: SingleObserver<in T>) {
            // The unchecked cast lets the untyped SingleCallback deliver the operation's result to
            // a typed observer.
            RmRunnable.launch(operation, SingleCallback(observer as SingleObserver<in Any?>))
        }
    }.observeOn(Schedulers.io())

    @JvmStatic
    fun <T> maybe(operation: RealmOperation<T?>): Maybe<T> = object : Maybe<T>() {
        override fun subscribeActual(observer: MaybeObserver<in T>) {
            RmRunnable.launch(operation, MaybeCallback(observer as MaybeObserver<in Any?>))
        }
    }.observeOn(Schedulers.io())

    /**
     * A null model returns null without calling copyFromRealm.
     */
    @JvmStatic
    fun <Model : RealmModel> copy(realm: Realm, model: Model?): Model? = model?.let(realm::copyFromRealm)

    /**
     * A null iterable returns an empty list, never null.
     */
    @JvmStatic
    fun <Model : RealmModel> copy(realm: Realm, models: Iterable<Model>?): List<Model> =
        models?.let(realm::copyFromRealm) ?: emptyList()

    /**
     * Returns the model that was passed in, not the managed object that Realm stores.
     */
    @JvmStatic
    fun <E : RealmModel> insertOrUpdate(e: E): Single<E> = RealmRx.single { realm: Realm ->
        return@single insertModel(e, realm)
    }

    @JvmStatic
    fun <E : RealmModel> insertOrUpdate(e: List<E>): Single<List<E>> = RealmRx.single { realm: Realm ->
        return@single insertModels(e, realm)
    }

    /**
     * When no object matches, the operation's result is null rather than an error.
     */
    @JvmStatic
    fun <E : RealmModel> findFirst(dbEquals: QueryBuilder<E>): Maybe<E> = RealmRx.maybe { realm: Realm ->
        return@maybe findFirstMatching(dbEquals, realm)
    }

    @JvmStatic
    fun <E : RealmModel> findAll(dbEquals: QueryBuilder<E>): Single<List<E>> = RealmRx.single { realm: Realm ->
        return@single findAllMatching(dbEquals, realm)
    }

    /**
     * The Completable drops the Boolean from deleteAllMatching. With no conditions, every object
     * of the model class is deleted.
     */
    @JvmStatic
    fun <E : RealmModel> deleteAll(dbEquals: QueryBuilder<E>): Completable = RealmRx.completable { realm: Realm ->
        return@completable deleteAllMatching(dbEquals, realm)
    }

    private fun <E : RealmModel> findFirstMatching(dbEquals: QueryBuilder<E>, realm: Realm): E? {
        val q = realm.where(dbEquals.modelClass)
        // first(null) returns null instead of throwing when the results are empty.
        return copy(realm, buildResults(q, dbEquals).first(null))
    }

    private fun <E : RealmModel> findAllMatching(dbEquals: QueryBuilder<E>, realm: Realm): List<E> {
        val query = realm.where(dbEquals.modelClass)
        return copy(realm, buildResults(query, dbEquals))
    }

    private fun <E : RealmModel> deleteAllMatching(dbEquals: QueryBuilder<E>, realm: Realm): Boolean {
        val q = realm.where(dbEquals.modelClass)
        // Sorting has no effect on a delete, so only the equality conditions are applied before
        // findAll.
        val deleteResult = applyEquals(q, dbEquals).findAll()
        return deleteResult.deleteAllFromRealm()
    }

    private fun <E : RealmModel> insertModel(model: E, realm: Realm): E {
        realm.copyToRealmOrUpdate(model)
        return model
    }

    private fun <E : RealmModel> insertModels(models: List<E>, realm: Realm): List<E> {
        realm.copyToRealmOrUpdate(models)
        return models
    }

    /**
     * Adds an equalTo condition for every entry; an entry with a null value is skipped,
     * an unsupported value type throws.
     */
    private fun <E : RealmModel> applyEquals(q: RealmQuery<E>, equals: QueryBuilder<E>): RealmQuery<E> {
        // With no conditions, the query matches every object of the class.
        if (equals.conditions.isEmpty()) {
            return q
        }

        for ((fieldName, value) in equals.conditions) {
            // A null value adds no condition. For (a=1, b=null, c=2), a=1 and c=2 are applied and b
            // is ignored.
            if (value == null) continue
            // Each supported type goes to its own equalTo overload, and conditions chained on one
            // query combine with AND.
            when (value) {
                is String -> q.equalTo(fieldName, value)
                is Boolean -> q.equalTo(fieldName, value)
                is Byte -> q.equalTo(fieldName, value)
                is ByteArray -> q.equalTo(fieldName, value)
                is Date -> q.equalTo(fieldName, value)
                is Double -> q.equalTo(fieldName, value)
                is Float -> q.equalTo(fieldName, value)
                is Int -> q.equalTo(fieldName, value)
                is Long -> q.equalTo(fieldName, value)
                is Short -> q.equalTo(fieldName, value)
                else -> {
                    // The message names the offending field and lists every condition, nulls
                    // included; for example, a List value for a field named tags fails here.
                    val sb = StringBuilder("\nCrash at -> ")
                    sb.append(fieldName).append(" : ").append(value).append("\n")
                    sb.append("All query params -> \n")
                    for ((conditionField, conditionValue) in equals.conditions) {
                        sb.append(conditionField).append(" : ").append(conditionValue).append("\n")
                    }
                    // Trimming drops the leading newline, so the message begins at "Crash at".
                    throw IllegalArgumentException(sb.toString().trim { it <= ' ' })
                }
            }
        }
        return q
    }

    private fun <E : RealmModel> buildResults(q: RealmQuery<E>, equals: QueryBuilder<E>): RealmResults<E> {
        val query = applyEquals(q, equals)
        // Without a sortSpec the results come back unsorted; otherwise they are ordered by its
        // fieldName and sortOrder.
        return if (equals.sortSpec == null) {
            query.findAll()
        } else {
            query.sort(equals.sortSpec.fieldName, equals.sortSpec.sortOrder).findAll()
        }
    }
}
