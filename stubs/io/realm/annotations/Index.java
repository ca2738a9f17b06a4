// Stand-in for Realm (io.realm.annotations): marks a field Realm indexes for faster queries; the
// in-memory store scans its tables, so here it only marks.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
