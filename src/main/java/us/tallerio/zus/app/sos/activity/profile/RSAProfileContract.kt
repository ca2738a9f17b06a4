/*
 * Defines the view callbacks and presenter operations for the RSA profile screen, built around
 * MemberShipCardResponse. The presenter restores or receives a card and then calls initEditCard or
 * initNewCard. save and removeRsa report back through editSucceed/editFailed and
 * onRemoveSucceed/onRemoveFailed.
 */
package us.tallerio.zus.app.sos.activity.profile

import android.content.Context
import android.os.Bundle

import io.reactivex.Observable

import us.tallerio.base.presenter.Presenter as IPresenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.RsaCompanyInfo

interface RSAProfileContract {
    interface View : BaseActivityView {

        fun initEditCard(data: MemberShipCardResponse)
        /**
         * Takes no argument, so the view builds a blank form without user data.
         */
        fun initNewCard()
        fun onRemoveFailed()
        fun onRemoveSucceed()

        fun editFailed()
        fun editSucceed()
    }

    interface Presenter : IPresenter {

        val currentVehicleInfo: String

        fun getSavedInstanceState(savedInstanceState: Bundle?): MemberShipCardResponse?

        fun loadRsaCompanyInfos(context: Context): Observable<List<RsaCompanyInfo>>

        fun removeRsa()

        /**
         * effectiveTime and memberSince are nullable, so they may be left empty; every other field
         * must be supplied.
         */
        fun save(company: String, memberNumber: String, expirationTime: Long, serviceTel: String,
                 firstName: String, lastName: String, producerCode: String, effectiveTime: Long?,
                 memberSince: Int?, plan: String, notes: String)

        fun saveInstanceState(outState: Bundle)

        fun setData(response: MemberShipCardResponse?)

    }
}
