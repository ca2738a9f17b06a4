/*
 * A source-only annotation that groups the two fuel unit codes, for liters and for gallons.
 */
package us.tallerio.zus.mileage.ui.activity.costs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FuelUnits {
    String LITER_UNIT = "l";
    String GALLON_UNIT = "gal";
}
