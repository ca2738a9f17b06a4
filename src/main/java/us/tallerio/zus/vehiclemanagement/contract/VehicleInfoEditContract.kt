/*
 * Defines the view and presenter for picking a vehicle by year, then make, then model, then trim.
 * Each presenter fetch takes the values chosen at the earlier steps, so the steps must run in that
 * order. Each View init method accepts a nullable list.
 */
package us.tallerio.zus.vehiclemanagement.contract

import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.vehiclemanagement.data.TrimVin

interface VehicleInfoEditContract {

	interface View : BaseActivityView {
		fun initYearData(years: List<Int>?)

		fun initMakeData(makes: List<String>?)

		fun initModelData(modelList: List<String>?)

		fun initTrimData(trims: List<TrimVin>?)
	}

	interface VehicleInfoEditPresenter : Presenter {
		/**
		 * 获取年份数据
		 */
		fun getVehicleMakeDataForYear()

		/**
		 * 获取make数据
		 */
		fun getVehicleMakeDataForMake(year: String)

		/**
		 * 获取Model数据
		 */
		fun getVehicleMakeDataForModel(year: String, make: String)

		/**
		 * 获取trim
		 */
		fun getVehicleMakeDataForTrim(year: String, make: String, model: String)

		/**
		 * Unlike the other fetches here, this one returns a String directly instead of Unit.
		 */
		fun getVehicleMakeDataForVin(trim: String):String

		/**
		 * 判断年份数据是否为空
		 *
		 */
		fun checkYearDataIsNull():Boolean
	}

}
