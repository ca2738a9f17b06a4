/*
 * Declares access to trip purposes as PurposeDO records: reads come either whole or split into a
 * pair of lists, additions take only the purpose text, deletion takes an id, and every call
 * returns an RxJava Single.
 */
package us.tallerio.zus.mileage.data

import io.reactivex.Single
import us.tallerio.db.model.mileage.PurposeDO

interface PurposeRepository {
    fun allPurpose(): Single<List<PurposeDO>>
    fun allPurposeOfType(): Single<Pair<List<PurposeDO>, List<PurposeDO>>>
    fun syncPurposes(): Single<List<PurposeDO>>
    fun allBusiness(): Single<List<PurposeDO>>
    fun allPersonal(): Single<List<PurposeDO>>
    fun addBusiness(purpose: String): Single<PurposeDO>
    fun addPersonal(purpose: String): Single<PurposeDO>
    fun deletePurpose(id: String): Single<Boolean>

}
