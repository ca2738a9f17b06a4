// Stand-in for Realm (io.realm.annotations): marks the field whose value identifies an object:
// copyToRealmOrUpdate and insertOrUpdate update the stored object with the same key in place,
// insert refuses a second one.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
