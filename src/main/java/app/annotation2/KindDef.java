/*
 * Source-only annotation holding three int kind constants, numbered zero to two.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KindDef {
  int KIND_ONE = 1;
  int KIND_ZERO = 0;
  int KIND_TWO = 2;
}
