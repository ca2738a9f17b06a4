package us.tallerio.zus.dashboard.pro.ui.presenter

import us.tallerio.base.presenter.Presenter

/**
 * A page presenter the fragment only starts and stops.
 */
interface PresenterLifecycle : Presenter
