/*
 * Single-method contract: check yields a NetworkException or, per its annotation, null.
 */
package app.compression;

import androidx.annotation.Nullable;

import us.tallerio.zus.api.common.exception.NetworkException;

public interface NetworkChecker {

    @Nullable
    NetworkException check();

}
