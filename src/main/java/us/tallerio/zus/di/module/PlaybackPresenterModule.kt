/*
 * Supplies the playback presenter through Dagger by choosing between two injected presenter
 * providers. The choice depends on whether the view's video entity is already downloaded. Only the
 * chosen Provider is asked for an instance, so the other presenter is not built for that
 * injection.
 */
package us.tallerio.zus.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import us.tallerio.zus.dcam.ui.presenter.DCPlayBackPresenter
import us.tallerio.zus.dcam.ui.presenter.VideoPresenter
import us.tallerio.zus.dcam.ui.presenter.VlcPresenter
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView

@Module
class PlaybackPresenterModule {

    @Provides
    fun provideIDCPlayBackPresenter(
        view: IDCPlayBackView,
        dCPlayBackFilePresenterImpl: Provider<VideoPresenter>,
        dCPlayBackPresenterImpl: Provider<VlcPresenter>
    ): DCPlayBackPresenter {
        // A null videoEntity, or an isDownloaded of false or null, falls through to the
        // VlcPresenter provider.
        return if (view.videoEntity?.isDownloaded == true) {
            return dCPlayBackFilePresenterImpl.get()
        } else {
            return dCPlayBackPresenterImpl.get()
        }
    }
}
