package us.tallerio.zus.api.common.exception.handle

import androidx.annotation.StringRes
import us.tallerio.util.ToastUtils
import us.tallerio.zus.api.common.exception.ApiException

/**
 * Answers an error code with a fixed message.
 */
class MessageErrorCase(@StringRes private val message: Int) : ExceptionHandler {
    override fun handle(exception: ApiException) {
        ToastUtils.show(message)
    }
}
