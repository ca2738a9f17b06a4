/*
 * Routes a ResultState to the caller's callbacks from an activity or a fragment: success data goes
 * to onSuccess, and an error's code and message go to onError; the two receiver versions have the
 * same body.
 */
package us.tallerio.zus.base

 /**
 * ResultState 拓展方法
 */

fun <T> ZusVBActivity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((Int, String) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null
) {
    if(resultState is ResultState.Loading){
        // Loading state is not handled here.
    }else if(resultState is ResultState.Success) {
           onSuccess(resultState.data)
    }else if(resultState is ResultState.Error){
        // When onError is left null, an error state is dropped with no callback at all.
        onError?.invoke(resultState.errorCode,resultState.errorMessage)
    }
}

fun <T> ZusFragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((Int, String) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null
) {
    if(resultState is ResultState.Loading){
        // Loading state is not handled here.
    }else if(resultState is ResultState.Success) {
        onSuccess(resultState.data)
    }else if(resultState is ResultState.Error){
        onError?.invoke(resultState.errorCode,resultState.errorMessage)
    }
}
