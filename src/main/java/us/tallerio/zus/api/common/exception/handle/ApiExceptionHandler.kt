/*
 * Dispatches an ApiException to a handler registered for its error code, falling back to a default
 * handler; registration calls chain fluently.
 */
package us.tallerio.zus.api.common.exception.handle

import android.util.SparseArray
import us.tallerio.zus.api.common.exception.ApiException

class ApiExceptionHandler {
  private val caseHandlers = SparseArray<ExceptionHandler>()

  fun addCase(code: ErrorCode, caseHandler: ExceptionHandler): ApiExceptionHandler {
    // A code registered twice keeps only the later handler.
    caseHandlers.append(code.code, caseHandler)
    return this
  }

  fun addDefaultCaseHandler(caseHandler: ExceptionHandler): ApiExceptionHandler {
    caseHandlers.append(DEFAULT_CASE_KEY, caseHandler)
    return this
  }


  fun handle(apiException: ApiException): Boolean {
    // An exact code match wins; the default under key -1 runs only when none matches, and false
    // means neither exists.
    var caseHandler: ExceptionHandler? = caseHandlers[apiException.errorCode]
    if (null != caseHandler) {
      caseHandler.handle(apiException)
      return true
    }

    caseHandler = caseHandlers[DEFAULT_CASE_KEY]
    if (null != caseHandler) {
      caseHandler.handle(apiException)
      return true
    }

    return false
  }

  companion object {
    private const val DEFAULT_CASE_KEY = -1
  }
}
