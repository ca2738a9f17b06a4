/*
 * Binds mining income records to rows of item_mining_income, using one view type whose items are
 * MiningIncomeEntity objects that supply the time, value, currency type and label text.
 */
package us.tallerio.zus.mine.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.entity.MiningIncomeEntity;

public class MiningIncomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
  public static final int ITEM_TYPE_INCOME = 1;

  public MiningIncomeAdapter(List<MultiItemEntity> data) {
    super(data);

    addItemType(ITEM_TYPE_INCOME, R.layout.item_mining_income);
  }

  @Override protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
    switch (helper.getItemViewType()) {
      case ITEM_TYPE_INCOME:
        // Items of this type must be MiningIncomeEntity instances, or the cast throws; items with
        // any other view type reach the default branch and stay unbound.
        MiningIncomeEntity entity = (MiningIncomeEntity) item;
        helper.setText(R.id.tv_time, entity.timeStr())
            .setText(R.id.tv_value, entity.valueWithType())
            .setText(R.id.tv_currency_type, entity.getCurrencyType())
            .setText(R.id.tv_mining_label, entity.getMiningLabel());
        break;
      default:
        break;
    }
  }
}
