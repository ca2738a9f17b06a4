package us.tallerio.zus.dcam.ui.entity;

public class BlankEntity extends DCEntity {

    /**
     * Type 0 sets this entity apart from IssueEntity, which reports 3.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
