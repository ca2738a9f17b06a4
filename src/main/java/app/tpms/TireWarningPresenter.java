/*
 * Contract with an init step and a callback that takes settings, a name, a tire and its warning.
 */
package app.tpms;

import app.tire.TireInfoItem;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;

public interface TireWarningPresenter {

    void init();

    void onTireWarningNotified(TpmsSettings settings, String name, TireInfoItem tire, TireWarning warning);
}
