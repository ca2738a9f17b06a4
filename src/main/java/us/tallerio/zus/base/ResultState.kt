/*
 * Models an operation's outcome as one of three cases: success with data, loading with a message,
 * or error with a code and a message.
 */
package us.tallerio.zus.base

/**
 *
 * function: 结果状态类
 */

sealed class ResultState<out T> {

    companion object factory {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String):ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(errorCode: Int, errorMessage: String):ResultState<T> = Error(errorCode, errorMessage)
    }

    data class Success<out T>(val data: T) : ResultState<T>()

    /**
     * Typed as Nothing, so through the covariant out T one Loading value fits any ResultState<T>.
     */
    data class Loading(
        val loadingMessage: String
    ) : ResultState<Nothing>()

    data class Error(
        val errorCode: Int,
        val errorMessage: String
    ) : ResultState<Nothing>()

}
