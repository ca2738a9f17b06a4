/*
 * Title and subtitle for a section header row in a multi-item list; it reports item type 1, the
 * same value MiningIncomeEntity uses.
 */
package us.tallerio.zus.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SectionHeaderEntity implements MultiItemEntity {

    public String title;
    public String subtitle;

    public SectionHeaderEntity(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
