/*
 * Converts fuel volumes, fuel prices and consumption between litre and gallon units, returning 0.0
 * for any non-positive input. Most methods round half-up to one decimal for display or comparison;
 * galToLitrePrice, mpgToLitre100Km and the private reciprocal helper return the raw value.
 */
package us.tallerio.zus.mileage.ui.activity.costs

import java.math.BigDecimal

object UnitConverter {

    private const val GALLONS_PER_LITRE = 0.264172052358

    private const val LITRES_PER_GALLON = 3.7854118

    /**
     * 10 litres gives 2.64 gallons, rounded to 2.6.
     */
    fun litreToGal2(litre: Double): Double {
        return if (litre <= 0.0) {
            0.0
        } else roundToOneDecimal(litre * GALLONS_PER_LITRE)
    }

    fun galToLitre2(gal: Double): Double {
        return if (gal <= 0.0) {
            0.0
        } else roundToOneDecimal(gal * LITRES_PER_GALLON)
    }

    /**
     * Turns a per-gallon price into a per-litre one by multiplying by gallons per litre: 4.00
     * gives about 1.057.
     */
    fun galToLitrePrice(gal: Double): Double {
        return if (gal <= 0.0) {
            0.0
        } else gal * GALLONS_PER_LITRE
    }

    fun galToLitrePrice2(gal: Double): Double {
        return if (gal <= 0.0) {
            0.0
        } else roundToOneDecimal(gal * GALLONS_PER_LITRE)
    }

    /**
     * A per-litre price of 1.00 gives 3.785, rounded to 3.8 per gallon.
     */
    fun litreToGalPrice(litre: Double): Double {
        return if (litre <= 0.0) {
            0.0
        } else roundToOneDecimal(litre * LITRES_PER_GALLON)
    }

    /**
     * 8 L/100 km gives 235.214583 / 8 = 29.40, rounded to 29.4 mpg.
     */
    fun litre100KmToMpg2(litre100km: Double): Double {
        return if (litre100km <= 0.0) {
            0.0
        } else roundToOneDecimal(convertLitre100KmToMpg(litre100km))
    }

    fun mpgToLitre100Km2(mpg: Double): Double {
        return if (mpg <= 0.0) {
            0.0
        } else roundToOneDecimal(mpgToLitre100Km(mpg))
    }

    // mpg and L/100km are reciprocal: value = 235.214583 / other
    private fun convertLitre100KmToMpg(litre100km: Double): Double {
        return if (litre100km <= 0.0) {
            0.0
        } else 235.214583 / litre100km
    }

    fun mpgToLitre100Km(mpg: Double): Double {
        return if (mpg <= 0.0) {
            0.0
        } else 235.214583 / mpg
    }


    private fun roundToOneDecimal(value: Double): Double {
        return if (value <= 0.0) {
            0.0
        } else BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
