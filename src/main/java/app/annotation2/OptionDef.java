/*
 * Source-only annotation holding four int option constants numbered zero through three.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OptionDef {
  int OPTION_ZERO = 0;
  int OPTION_ONE = 1;
  int OPTION_TWO = 2;
  int OPTION_THREE = 3;
}
