/*
 * Contract for objects that report through isNull whether they count as null; the meaning is up to
 * each implementer.
 */
package us.tallerio.zus.util;

public interface NullableValue {
    boolean isNull();
}
