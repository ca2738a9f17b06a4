/*
 * Lets an Activity route Facebook SDK results: onCreate must run first to create the
 * CallbackManager that onActivityResult then forwards results to.
 */
package app.sharing

import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager

interface FacebookActivityHandler {
    var callbackManager: CallbackManager

    fun onCreate(savedInstanceState: Bundle?) {
        callbackManager = CallbackManager.Factory.create()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
