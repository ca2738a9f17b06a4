/*
 * Binds each view field of MileageDetailActivity to the view with the matching resource id, and
 * clears those fields again. inject looks up every id in the given source through the finder,
 * requires the view to be present, and casts it to the field's declared type. reset sets the same
 * fields back to null. The two methods must cover the same set of fields, or reset would leave a
 * view referenced.
 */
package us.tallerio.zus.mileage.ui;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class MileageDetailActivity$$ViewInjector<T extends MileageDetailActivity> implements ButterKnife.Injector<T> {

  /**
   * Fields are assigned one by one in this order. If findRequiredView finds no view for an id,
   * ButterKnife throws with the quoted field description, so the fields before that point stay
   * bound and the rest stay null. castView throws if the found view is not of the field's type.
   * For example, the view with id mileage_map_view must be a UniversalMapView.
   */
  public void inject(ButterKnife.Finder finder, T t, Object source) {
    t.mToolbar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'mToolbar'"), R.id.tool_bar, "field 'mToolbar'");
    t.mLlBaseInfo = finder.castView(finder.findRequiredView(source, R.id.ll_base_info, "field 'mLlBaseInfo'"), R.id.ll_base_info, "field 'mLlBaseInfo'");
    t.mTvDistance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'"), R.id.tv_distance, "field 'mTvDistance'");
    // The layout id here is tv_dc_duration, not one shaped like the field name, so renaming the
    // layout id means changing both the id and the lookup.
    t.mTvDuration = finder.castView(finder.findRequiredView(source, R.id.tv_dc_duration, "field 'mTvDuration'"), R.id.tv_dc_duration, "field 'mTvDuration'");
    t.mTvTax = finder.castView(finder.findRequiredView(source, R.id.tv_tax, "field 'mTvTax'"), R.id.tv_tax, "field 'mTvTax'");
    t.mFlMapContainer = finder.castView(finder.findRequiredView(source, R.id.fl_map_container, "field 'mFlMapContainer'"), R.id.fl_map_container, "field 'mFlMapContainer'");
    t.mTvStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'"), R.id.tv_start_time, "field 'mTvStartTime'");
    t.mEtStartLocation = finder.castView(finder.findRequiredView(source, R.id.et_start_location, "field 'mEtStartLocation'"), R.id.et_start_location, "field 'mEtStartLocation'");
    t.mTvEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'"), R.id.tv_end_time, "field 'mTvEndTime'");
    t.mEtEndLocation = finder.castView(finder.findRequiredView(source, R.id.et_end_location, "field 'mEtEndLocation'"), R.id.et_end_location, "field 'mEtEndLocation'");
    t.mEtParkingFee = finder.castView(finder.findRequiredView(source, R.id.et_parking_fee, "field 'mEtParkingFee'"), R.id.et_parking_fee, "field 'mEtParkingFee'");
    t.mEtTollsFee = finder.castView(finder.findRequiredView(source, R.id.et_tolls_fee, "field 'mEtTollsFee'"), R.id.et_tolls_fee, "field 'mEtTollsFee'");
    t.mEtNote = finder.castView(finder.findRequiredView(source, R.id.et_note, "field 'mEtNote'"), R.id.et_note, "field 'mEtNote'");
    t.mPtvVehicle = finder.castView(finder.findRequiredView(source, R.id.ptv_vehicle, "field 'mPtvVehicle'"), R.id.ptv_vehicle, "field 'mPtvVehicle'");
    t.mTvAddPurpose = finder.castView(finder.findRequiredView(source, R.id.tv_add_purpose, "field 'mTvAddPurpose'"), R.id.tv_add_purpose, "field 'mTvAddPurpose'");
    t.mRvPurposes = finder.castView(finder.findRequiredView(source, R.id.rv_purposes, "field 'mRvPurposes'"), R.id.rv_purposes, "field 'mRvPurposes'");
    t.mPtvForBusiness = finder.castView(finder.findRequiredView(source, R.id.ptv_for_business, "field 'mPtvForBusiness'"), R.id.ptv_for_business, "field 'mPtvForBusiness'");
    t.mPtvForPersonal = finder.castView(finder.findRequiredView(source, R.id.ptv_for_personal, "field 'mPtvForPersonal'"), R.id.ptv_for_personal, "field 'mPtvForPersonal'");
    t.mBtnDeleteTrip = finder.castView(finder.findRequiredView(source, R.id.btn_delete_trip, "field 'mBtnDeleteTrip'"), R.id.btn_delete_trip, "field 'mBtnDeleteTrip'");
    t.mBtnSave = finder.castView(finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'"), R.id.btn_save, "field 'mBtnSave'");
    // MileageDetailActivity.onCreate calls mMapView right after super.onCreate, so this binding
    // must already have run by then.
    t.mMapView = finder.castView(finder.findRequiredView(source, R.id.mileage_map_view, "field 'mMapView'"), R.id.mileage_map_view, "field 'mMapView'");
    t.mTripOfflineTip = finder.castView(finder.findRequiredView(source, R.id.mileage_trip_offline, "field 'mTripOfflineTip'"), R.id.mileage_trip_offline, "field 'mTripOfflineTip'");
  }

  /**
   * Clears all 22 fields that inject assigns, one for one, so the activity holds no view after
   * reset. A field added to inject needs a matching line here.
   */
  public void reset(T t) {
    t.mToolbar = null;
    t.mLlBaseInfo = null;
    t.mTvDistance = null;
    t.mTvDuration = null;
    t.mTvTax = null;
    t.mFlMapContainer = null;
    t.mTvStartTime = null;
    t.mEtStartLocation = null;
    t.mTvEndTime = null;
    t.mEtEndLocation = null;
    t.mEtParkingFee = null;
    t.mEtTollsFee = null;
    t.mEtNote = null;
    t.mPtvVehicle = null;
    t.mTvAddPurpose = null;
    t.mRvPurposes = null;
    t.mPtvForBusiness = null;
    t.mPtvForPersonal = null;
    t.mBtnDeleteTrip = null;
    t.mBtnSave = null;
    t.mMapView = null;
    t.mTripOfflineTip = null;
  }
}
