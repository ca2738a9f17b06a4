/*
 * Binds a list of country rows to a RecyclerView. It registers one view type with the
 * item_country_list layout and writes each SectionHeaderEntity's subtitle into the tv_country text
 * view.
 */
package us.tallerio.zus.mine.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.entity.SectionHeaderEntity;

public class MiningCountryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
  public static final int ITEM_TYPE_COUNTRY = 1;

  public MiningCountryAdapter(List<MultiItemEntity> data) {
    super(data);

    addItemType(ITEM_TYPE_COUNTRY, R.layout.item_country_list);
  }

  @Override protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
    switch (helper.getItemViewType()) {
      case ITEM_TYPE_COUNTRY:
        // The cast assumes every item reporting ITEM_TYPE_COUNTRY is a SectionHeaderEntity; any
        // other class would throw ClassCastException here.
        SectionHeaderEntity entity = (SectionHeaderEntity) item;
        helper.setText(R.id.tv_country, entity.subtitle);
        break;
      default:
        break;
    }
  }
}
