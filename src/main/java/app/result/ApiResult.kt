/*
 * Sealed request states: loading, success, or failure carrying an error message.
 */
package app.result

sealed class ApiResult {

    object Loading : ApiResult()

    data class Failure(val errorMsg: String) : ApiResult() {

        override fun toString(): String = "FAIL(errorMsg=$errorMsg)"
    }

    object Success : ApiResult()

}
