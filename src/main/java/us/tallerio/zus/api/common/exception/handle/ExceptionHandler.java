/*
 * Single-method callback that is given an ApiException to handle.
 */
package us.tallerio.zus.api.common.exception.handle;

import us.tallerio.zus.api.common.exception.ApiException;

public interface ExceptionHandler {
    void handle(ApiException exception);
}
