/*
 * Declares the view and presenter contract for the auto insurance screen. The presenter loads
 * company info, saves or removes a policy and keeps its data across saved instance state. The view
 * receives the outcomes through paired success and failure callbacks and through two card
 * initialisers.
 */
package us.tallerio.zus.app.sos.activity.insurance

import android.content.Context
import android.os.Bundle
import io.reactivex.Observable
import model.user.UserProfile
import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.InsuranceCompanyInfo

interface AutoInsuranceContract {
    interface View : BaseActivityView {
        fun editSucceed()
        fun editFailed()
        fun onRemoveSucceed()
        fun onRemoveFailed()
        /**
         * A new card starts from the user's profile, while an edit card starts from an existing
         * bean.
         */
        fun initNewCard(user: UserProfile)
        fun initEditCard(data: AutoInsuranceBean)
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        val currentVehicleInfo : String
        fun removeInsurance()
        fun setData(response: AutoInsuranceBean?)
        fun loadInsuranceCompanyInfos(context: Context): Observable<List<InsuranceCompanyInfo>>
        /**
         * effectiveTime and liabilityLimits are the only nullable fields, so these two may be left
         * empty; all other fields must be supplied.
         */
        fun save(company: String,
                 memberNumber: String,
                 expirationTime: Long,
                 serviceTel: String,
                 firstName: String,
                 lastName: String,
                 producerCode: String,
                 effectiveTime: Long?,
                 liabilityLimits: String?,
                 notes: String,
                 termMonth: String,
                 premium: String)

        fun saveInstanceState(outState: Bundle)
        fun getSavedInstanceState(savedInstanceState: Bundle?): AutoInsuranceBean?
    }
}
