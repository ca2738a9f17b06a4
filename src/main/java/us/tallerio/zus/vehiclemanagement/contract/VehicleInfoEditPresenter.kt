/*
 * Drives a cascading vehicle picker: the view asks for years, then for makes of a year, then
 * models of a year and make, then trims of all three. Each answer is pushed back through the
 * view's init methods. Make, model and trim lists are cached in maps keyed by the selection
 * strings, so going back to an earlier choice skips the network. Years are fetched afresh on every
 * call. The latest trim list stays in trimVins, so a trim name chosen later can be turned into its
 * VIN, and onDestroy empties all three caches.
 */
package us.tallerio.zus.vehiclemanagement.contract

import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.app.data.VehicleApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.data.TrimVin
import us.tallerio.zus.vehiclemanagement.data.VehicleMakeBean

class VehicleInfoEditPresenter @Inject constructor(view: VehicleInfoEditContract.View) : BasePresenter<VehicleInfoEditContract.View>(view), VehicleInfoEditContract.VehicleInfoEditPresenter {

    /**
     * Lists from the latest successful response for each step; a failed or empty response leaves
     * the previous value in place.
     */
    private var years: List<Int>? = null
    private var makes: List<String>? = null
    private var models: List<String>? = null
    private var trimVins: List<TrimVin>? = null

    /**
     * Only non-empty lists with nulls removed are stored, so a selection whose request failed or
     * came back empty is requested again next time.
     */
    private val makesByYear = HashMap<String, List<String>>()
    /**
     * Keys are plain string concatenation: year "2019" plus make "Ford" gives "2019Ford", and the
     * trim map appends the model as well.
     */
    private val modelsByYearAndMake = HashMap<String, List<String>>()
    private val trimVinsByYearMakeModel = HashMap<String, List<TrimVin>>()

    /**
     * Blanks both dependent pickers in the view and drops the stored model and trim lists, leaving
     * the caches untouched.
     */
    private fun clearModelAndTrimData() {
        models = null
        trimVins = null
        mView?.initModelData(null)
        mView?.initTrimData(null)
    }

    private fun clearTrimData(){
        trimVins = null
        mView?.initTrimData(null)
    }

    /**
     * True until a year request has succeeded with a non-empty list.
     */
    override fun checkYearDataIsNull(): Boolean {
        return years == null || years!!.isEmpty()
    }

    override fun getVehicleMakeDataForMake(year: String) {
        if (makesByYear.containsKey(year)) {
            // A cache hit answers at once and, unlike the trim step, does not update makes.
            mView?.initMakeData(makesByYear[year])
        } else {
            VehicleApi
                    .getVehicleMakeData(year)
                    .timeout(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .compose(RxFactory.async())
                    .compose(bindToLifecycle())
                    .compose(RxFactory.waiting())
                    .subscribe(object : CancellableObserver<VehicleMakeBean>() {

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // The view receives null for both a failure and an empty list.
                            mView?.initMakeData(null)
                        }

                        override fun onNext(result: VehicleMakeBean) {
                            val list = result.make
                            if (list == null || list.isEmpty()){
                                mView?.initMakeData(null)
                            }else{
                                // Null entries are dropped, so ["Audi", null] becomes ["Audi"]
                                // before it is cached and shown.
                                makes = list.filterNotNull()
                                makesByYear[year] = makes!!
                                mView?.initMakeData(makes)
                            }
                        }
                    })
        }
    }

    override fun getVehicleMakeDataForModel(year: String, make: String) {
        if (modelsByYearAndMake.containsKey(year + make)) {
            mView?.initModelData(modelsByYearAndMake[year + make])
        } else {
            VehicleApi
                    .getVehicleMakeData(year, make)
                    .compose(RxFactory.async())
                    .compose(bindToLifecycle())
                    .compose(RxFactory.waiting())
                    .timeout(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(object : CancellableObserver<VehicleMakeBean>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mView?.initModelData(null)
                        }

                        override fun onNext(result: VehicleMakeBean) {
                            val list = result.model
                            if (list == null || list.isEmpty()){
                                mView?.initModelData(null)
                            }else{
                                models = list.filterNotNull()
                                modelsByYearAndMake[year + make] = models!!
                                mView?.initModelData(models)
                            }
                        }
                    })
        }
    }


    override fun getVehicleMakeDataForTrim(year: String, make: String, model: String) {
        // A cache hit makes the stored list current, so getVehicleMakeDataForVin searches the
        // list for this selection.
        if (trimVinsByYearMakeModel.containsKey(year + make + model)) {
            trimVins = trimVinsByYearMakeModel[year + make + model]
            mView?.initTrimData(trimVins)
        } else {

            VehicleApi
                    .getVehicleMakeData(year, make, model)
                    .compose(RxFactory.async())
                    .compose(bindToLifecycle())
                    .compose(RxFactory.waiting())
                    .timeout(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(object : CancellableObserver<VehicleMakeBean>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mView?.initTrimData(null)
                        }

                        override fun onNext(result: VehicleMakeBean) {
                            val list = result.trimVinList
                            if (list == null || list.isEmpty()){
                                mView?.initTrimData(null)
                            }else{
                                trimVins = list.filterNotNull()
                                trimVinsByYearMakeModel[year + make + model] = trimVins!!
                                mView?.initTrimData(trimVins)
                            }
                        }
                    })
        }
    }


    /**
     * Searches the list from the latest trim result or trim cache hit for the first entry whose
     * trim equals the argument; TextUtils.equals also treats two nulls as equal. It returns ""
     * when no list is loaded, nothing matches, or the match has no vinNum. For example, with
     * entries ("LX", "A1") and ("EX", null), "LX" gives "A1" and "EX" gives "".
     */
    override fun getVehicleMakeDataForVin(trim: String): String {
        if (trimVins == null || trimVins!!.isEmpty()) return ""
        val first = trimVins!!.firstOrNull { TextUtils.equals(trim, it.trim) } ?: return ""
        return first.vinNum ?: ""
    }

    override fun getVehicleMakeDataForYear() {
        VehicleApi
                .getVehicleMakeData(null, null, null)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .compose(RxFactory.waiting())
                .timeout(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<VehicleMakeBean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.initYearData(null)
                    }

                    override fun onNext(result: VehicleMakeBean) {
                        val list = result.years
                        if (list == null || list.isEmpty()){
                            mView?.initYearData(null)
                        }else{
                            years = list.filterNotNull()
                            mView?.initYearData(years)
                        }
                    }
                })
    }

    /**
     * Runs the base teardown, then empties the caches; the current-selection lists are left as
     * they are.
     */
    override fun onDestroy() {
        super.onDestroy()
        makesByYear.clear()
        modelsByYearAndMake.clear()
        trimVinsByYearMakeModel.clear()
    }
}
