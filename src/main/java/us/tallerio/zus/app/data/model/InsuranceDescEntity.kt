package us.tallerio.zus.app.data.model

import androidx.annotation.StringRes
import diff.ListItem

data class InsuranceDescEntity(@StringRes val descRes: Int) : ListItem {

    /**
     * Row type 3; must stay distinct from the other ListItem row types.
     */
    override val itemType: Int
        get() = 3
}
