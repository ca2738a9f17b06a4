/*
 * Opens a picker for images and returns the chosen item's URI. It returns null when the user
 * cancels or no result intent comes back.
 */
package us.tallerio.takepicture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class SelectPictureContract : ActivityResultContract<Unit?, Uri?>() {

    override fun createIntent(context: Context, input: Unit?): Intent =
            Intent(Intent.ACTION_PICK).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (intent != null && resultCode == Activity.RESULT_OK) {
                intent.data
            } else {
                null
            }
}
