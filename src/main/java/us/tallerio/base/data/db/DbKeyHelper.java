/*
 * Builds storage keys by joining a device id and a suffix.
 */
package us.tallerio.base.data.db;

import androidx.annotation.Nullable;

public abstract class DbKeyHelper {

  protected String joinKey(String device, @Nullable String suffix) {
    // The suffix is joined as is, so a null suffix gives "device_null".
    return device + '_' + suffix;
  }
}
