/*
 * Contract for receiving an activity result together with the BaseView that got it.
 */
package us.tallerio.base.interfaces

import android.content.Intent
import us.tallerio.base.view.BaseView

interface ActivityResultListener {

    fun onActivityResult(activity: BaseView<*>, requestCode: Int, resultCode: Int, data: Intent?)

}
