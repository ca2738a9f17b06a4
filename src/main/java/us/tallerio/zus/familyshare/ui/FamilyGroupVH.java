/*
 * Header row of the family share list. refresh ignores the item and chooses the label only by
 * position, so position 0 shows the own-list label and every other position shows the others
 * label.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.familyshare.ui.model.ShareItem;

public class FamilyGroupVH extends BaseViewHolder {

    @InjectView(R.id.item_family_share_label)
    TextView label;

    public FamilyGroupVH(View view) {
        super(view);
    }

    @Override
    public void refresh(ShareItem item, int position) {
        int resId = position == 0
                ? R.string.family_share_share_list_label_own
                : R.string.family_share_share_list_label_others;
        label.setText(resId);
    }
}
