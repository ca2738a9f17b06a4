/*
 * Annotation, kept only in source, that groups four currency symbol strings as constants.
 */
package us.tallerio.zus.mileage.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CurrencySymbol {
    String DOLLAR = "$";
    String EURO = "€";
    String YEN = "¥";
    String POUND = "£";
}
