/*
 * Bundles a link to share with an optional callback that receives the ApiResult.
 */
package sharing

import app.result.ApiResult

data class ShareContentDetail(val contentLink:String,
                              val shareResultCallback: ((ApiResult) -> Unit)? = null)
