/*
 * Holds sample mileage deduction rates for several countries plus a custom entry, each giving a
 * currency symbol, a per-unit rate, a distance count and an optional note. Canada and the UK use
 * the longer constructor to add a second tier. That tier has its own rate and count, and
 * getDeductionStr adds it only when the section value is positive. The getters return display
 * strings built from these fields.
 */
package us.tallerio.zus.mileage.data.model;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;

public enum MileageRateExample {
    US("US", "$", 0.535f, 20000, null),
    AU("Australia", "$", 0.66f, 5000, "maximum of 5,000 business km per vehicle"),
    NZ("New Zealand", "$", 0.72f, 20000, null),
    CA("Canada", "$", 0.54f, 5000, null, 5000, 0.48f, 5000),
    UK("UK", "£", 0.45f, 10000, null, 10000, 0.25f, 5000),
    /**
     * The custom entry's rate starts at zero, so its deduction shows as zero until setRate is
     * called.
     */
    CUSTOM(ResourceUtils.getString(R.string.mileage_rate_type_custom), "$", 0f, 20000, null);

    private String mCountry;
    private String mCurrencySymbol;
    private float mRate;
    private int mCount;
    private String mExtraDes;

    /**
     * Defaults to zero for entries built with the five-argument constructor, which leaves
     * hasSection false and keeps the second tier out of the deduction.
     */
    private int mSectionValue = 0;
    private float mOverRate;
    private int mOverCount;

    MileageRateExample(String country, String currencySymbol, float rate, int count, String extraDes) {
        mCountry = country;
        mCurrencySymbol = currencySymbol;
        mRate = rate;
        mCount = count;
        mExtraDes = extraDes;
    }

    MileageRateExample(String country, String currencySymbol, float rate, int count, String extraDes, int sectionValue, float overRate, int overCount) {
        mCountry = country;
        mCurrencySymbol = currencySymbol;
        mRate = rate;
        mCount = count;
        mExtraDes = extraDes;
        mSectionValue = sectionValue;
        mOverRate = overRate;
        mOverCount = overCount;
    }

    public String getCountry() {
        return ResourceUtils.getString(R.string.mileage_rate_example_country, mCountry);
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    public String getRateStr() {
        return getStrWithSymbol(mRate);
    }

    public String getCountStr() {
        return mCount + "";
    }

    public String getOverRateStr() {
        return getStrWithSymbol(mOverRate);
    }

    public String getOverCountStr() {
        return mOverCount + "";
    }

    public String getExtraDes() {
        return mExtraDes;
    }

    /**
     * Joins the symbol and the value with one space, so "£" and 0.45f give "£ 0.45".
     */
    private String getStrWithSymbol(Number v) {
        return mCurrencySymbol + " " + v;
    }

    /**
     * For UK this gives 0.45 × 10000 = 4500 plus 0.25 × 5000 = 1250, shown as "£ 5750". The int
     * cast drops any fraction rather than rounding it.
     */
    public String getDeductionStr() {
        float r = mRate * mCount;
        if (mSectionValue > 0) {
            r += mOverRate * mOverCount;
        }

        return getStrWithSymbol((int) r);
    }

    public boolean hasSection() {
        return mSectionValue > 0;
    }

    public int getSectionValue() {
        return mSectionValue;
    }

    /**
     * Enum constants are single shared instances, so a new rate here is seen by every later caller
     * of this constant.
     */
    public void setRate(float rate) {
        mRate = rate;
    }
}
