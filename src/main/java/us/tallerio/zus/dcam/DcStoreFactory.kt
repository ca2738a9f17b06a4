/*
 * Creates a new DcamFileRepository on each call; DcFileListPresenter's lazy store uses it.
 */
package us.tallerio.zus.dcam

import app.dcam.DcamFileRepository

internal object DcStoreFactory : Function0<DcamFileRepository> {
    override fun invoke(): DcamFileRepository = DcamFileRepository()
}
