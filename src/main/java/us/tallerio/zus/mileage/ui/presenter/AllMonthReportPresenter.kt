/*
 * Drives the yearly mileage report screen: it loads one vehicle's month-by-month report list for a
 * year, and it asks the repository to send a month or year report, passing each result back to the
 * view. The vehicle id is read once from the current-vehicle provider when the presenter is built,
 * and each request method quietly returns when that id is null. Each request is composed with
 * RxFactory transformers and bindToLifecycle, then reports success or failure to mView through a
 * CancellableObserver. The repository is field-injected, so it must be set before any request
 * method is called.
 */
package us.tallerio.zus.mileage.ui.presenter

import io.reactivex.Single

import javax.inject.Inject

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageMonthReport
import us.tallerio.zus.mileage.ui.view.IAllMonthReportView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import model.user.UserProfile

class AllMonthReportPresenter @Inject constructor(view: IAllMonthReportView,
                                                  mCurrentVehicleProvider: CurrentVehicleProvider,
                                                  val mUserManager: AccountService,
                                                  val mVehicleManager: VehicleManager
) : BasePresenter<IAllMonthReportView>(view), MileageReportPresenter {
    @Inject
    lateinit var mMileageRepo: MileageRepository

    /**
     * Captured once at construction, so a vehicle selected later is not picked up by this
     * presenter.
     */
    private var vehicleId: String? = mCurrentVehicleProvider.get()?.id

    private val userConfigManager = mUserManager.userConfigManager

    private var currentVehicle = mVehicleManager.currentVehicle()

    /**
     * Finishing the activity does not stop later calls from reaching this presenter, which is why
     * each request method also checks vehicleId itself.
     */
    init {
        // Without a selected vehicle there is nothing to report on
        if (vehicleId == null) view.getActivity()?.finish()
    }

    private fun emailOrEmpty(profile: UserProfile) = profile.email ?: ""

    override fun getMileageCustomDistanceUnit() = userConfigManager.userConfig.mileageCustomDistanceUnit

    /**
     * Falls back to an empty string both when the profile has no email and when fetching the
     * current user fails, so subscribers get an empty string instead of an error.
     */
    override fun getUserEmail(): Single<String> = mUserManager.currentUser
            .map(this::emailOrEmpty)
            .onErrorReturnItem("")

    /**
     * Passes the whole list to updateYearReport, including an empty one, unlike the costs
     * presenter, which treats an empty list as a failure.
     */
    override fun getYearReport(year: Int) {
        val id = vehicleId ?: return

        mMileageRepo.getYearReportData(id, year)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<List<MileageMonthReport>>() {

                    // Any error that no specific case handles shows its message in a toast.
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addDefaultCaseHandler {
                            mView?.showErrorToast(it.message)
                        }
                    }

                    // The base observer's onError runs before the view is told that the load
                    // failed.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showGetYearReportFailed()
                    }

                    override fun onNext(result: List<MileageMonthReport>) {
                        mView?.updateYearReport(result)
                    }
                })
    }

    /**
     * The view gets the Boolean the repository emits, or false when the request errors; unlike
     * getYearReport, no RxFactory.waiting() step is composed here.
     */
    override fun sendMonthReport(year: Int, month: Int) {
        val id = vehicleId ?: return

        mMileageRepo.sendMonthReport(id, year, month)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showSendReportResult(false)
                    }

                    override fun onNext(result: Boolean) {
                        mView?.showSendReportResult(result)
                    }
                })
    }

    /**
     * Same flow as sendMonthReport, but for a whole year; a failed request reaches the view as a
     * false result.
     */
    override fun sendYearReport(year: Int) {
        val id = vehicleId ?: return

        mMileageRepo.sendYearReport(id, year)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showSendReportResult(false)
                    }

                    override fun onNext(result: Boolean) {
                        mView?.showSendReportResult(result)
                    }
                })
    }
}
