/*
 * Routes a failed call's throwable to a network prompt, to code-specific API handlers that
 * subclasses set up, or, when none takes it, to logging and an overridable fallback.
 */
package us.tallerio.zus.api.common.exception.handle

import android.text.TextUtils
import app.compression.ErrorMessages
import us.tallerio.tracker.Tracker
import us.tallerio.util.ToastUtils
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.NetworkException

abstract class BaseErrorHandler {

  protected fun handleThrowable(throwable: Throwable) {
    if (throwable is NetworkException && handleNetworkException(throwable)) {
      return
    }

    if (throwable is ApiException) {
      // A fresh dispatcher is built and configured on every call, so configureHandlers runs once
      // per error.
      val apiExceptionHandler = ApiExceptionHandler()
      configureHandlers(apiExceptionHandler)
      if (apiExceptionHandler.handle(throwable)) {
        return
      }
    }

    Tracker.logThrowable(throwable)
    onUnhandledError(throwable)
  }

  protected open fun handleNetworkException(e: NetworkException): Boolean {
    // Shows the localized prompt as a toast and returns true; a null or empty prompt throws
    // instead of returning false.
    return ErrorMessages.getLocalizedNetworkPrompt(e)
      .takeUnless(TextUtils::isEmpty)
      ?.apply { ToastUtils.show(this) }
      ?.let { true }
      ?: throw RuntimeException("network error message is undefine!")
  }


  protected open fun onUnhandledError(throwable: Throwable) {}

  protected open fun configureHandlers(apiExceptionHandler: ApiExceptionHandler) {}
}
