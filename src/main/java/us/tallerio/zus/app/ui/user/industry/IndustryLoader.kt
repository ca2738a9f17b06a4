/*
 * Loads a map from industry name to its list of occupations out of the Industry.json asset and
 * keeps it in two fields: the map itself and its key list. load() builds an IndustrySingle and
 * stores the result in populate from doOnSuccess, which sits before the RxFactory transformer.
 * subscribeActual reads the asset synchronously into the same fields. Both getOccupationList
 * overloads read those fields, so they find nothing until a load has filled them.
 */
package us.tallerio.zus.app.ui.user.industry

import com.alibaba.fastjson.JSON
import java.io.IOException
import okio.buffer
import okio.source
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class IndustryLoader {
    /**
     * The order follows the parsed map's key order, and position lookups depend on that order.
     */
    var industryList: List<String> = ArrayList()
    var industryMap: Map<String, List<String>> = HashMap()

    fun load() {
        IndustrySingle()
                .doOnSuccess { populate(it) }
                .compose(RxFactory.async())
                .subscribe(IndustryObserver())
    }

    private fun populate(map: Map<String, List<String>>) {
        industryList = map.keys.toList()
        industryMap = map
    }

    // Reads Industry.json synchronously and caches it; an unreadable asset yields an empty map.
    fun subscribeActual(): Map<String, List<String>> {
        val assetManager = ZusApplication.context.assets

        return try {
            val source = assetManager.open("Industry.json")
            val bufferedSource = source.source().buffer()
            // use closes the buffered source and the asset stream under it; the cast checks only
            // that the parsed result is a Map.
            val map = bufferedSource.use { JSON.parse(it.readUtf8()) as Map<String, List<String>> }
            industryList = map.keys.toList()
            industryMap = map
            map
        } catch (e: IOException) {
            e.printStackTrace()
            emptyMap()
        }
    }

    class IndustryObserver : CancellableObserver<Map<String, List<String>>>() {
        override fun onNext(result: Map<String, List<String>>) {
            // The maps are already filled in doOnSuccess.
        }
    }

    fun getOccupationList(key: String): List<String>? {
        return industryMap[key]
    }

    fun getOccupationList(pos: Int): List<String>? {
        // pos must lie within industryList or indexing throws; a valid pos always maps to a
        // present key.
        return industryMap[industryList[pos]]
    }
}
