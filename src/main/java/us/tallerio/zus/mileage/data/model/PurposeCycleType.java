package us.tallerio.zus.mileage.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * String values of the purpose cycles.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PurposeCycleType {
    /**
     * A compile-time constant, so it can serve as the JSON key in an annotation.
     */
    String MONTHLY = "monthly";
    String WEEKLY = "weekly";
}
