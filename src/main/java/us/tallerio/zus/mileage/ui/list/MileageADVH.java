/*
 * Shows an ad entry in the mileage list. Its title and content come from the item, with the
 * layout's own texts as the fallback, and its button starts the mileage upgrade flow.
 */
package us.tallerio.zus.mileage.ui.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.mileage.ui.action.MileageUpgradeAction;

class MileageADVH extends ItemViewHolder {

    @InjectView(R.id.title_ad_mileage) TextView titleTV;
    @InjectView(R.id.content_ad_mileage) TextView contentTv;

    private CharSequence defaultTitle;
    private CharSequence defaultContent;

    MileageADVH(View itemView) {
        super(itemView);
    }

    @Override
    void bind(MileageItem item) {
        // only ad items are shown by this holder
        if (item.type != 1002) return;

        // The layout texts are captured on the first bind only, before any setText, so a later
        // empty title or content restores the layout text rather than the previous item's.
        if (defaultTitle == null) defaultTitle = titleTV.getText();
        if (defaultContent == null) defaultContent = contentTv.getText();

        String title = item.getTitle();
        titleTV.setText(TextUtils.isEmpty(title) ? defaultTitle : title);

        String content = item.getContent();
        contentTv.setText(TextUtils.isEmpty(content) ? defaultContent : content);
    }

    @OnClick(R.id.btn_ad_mileage)
    public void upgradeClick() {
        AnalyticsEvents.mileageAdPage.upgradeEvent.track();
        // Logs the upgrade event before starting the upgrade action.
        new MileageUpgradeAction().action();
    }

}
