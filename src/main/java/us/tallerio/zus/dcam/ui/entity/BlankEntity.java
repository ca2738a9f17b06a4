/*
 * A DCEntity that carries no data of its own and reports item type 0 and entity type BLACK.
 */
package us.tallerio.zus.dcam.ui.entity;

import androidx.annotation.NonNull;

import us.tallerio.zus.timeline.data.entity.TLEntityType;

public class BlankEntity extends DCEntity {

    @Override
    public int getItemType() {
        return 0;
    }

    @NonNull
    @Override
    public TLEntityType getEntityType() {
        return TLEntityType.BLACK;
    }
}
