/*
 * A row holder that shows a firmware item's name and version, and a mark saying it is already up
 * to date. The constructor inflates the row into the parent's context, then injects the three
 * views. bind fills them from a FirmwareInfo, switching the version line between the real version
 * and a placeholder message chosen by the firmware type.
 */
package us.tallerio.zus.cam.ota.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.cam.data.FirmwareInfo;

public class FirmwareLatestVH extends RecyclerView.ViewHolder {

    @InjectView(R.id.firmware_name)
    TextView firmwareNameTv;
    @InjectView(R.id.firmware_version)
    TextView firmwareVersionTv;
    @InjectView(R.id.firmware_already_latest)
    TextView firmwareAlreadyLatest;

    /**
     * Passing false for attachToRoot leaves attaching the row to the RecyclerView. Injection must
     * come after inflation because it reads the views from itemView.
     */
    FirmwareLatestVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_firmware_already_latest, parent, false));
        ButterKnife.inject(this, itemView);
    }

    public void bind(FirmwareInfo firmwareItem) {
        firmwareNameTv.setText(firmwareItem.getFirmwareName());

        //监测固件信息是否显示
        if (TextUtils.isEmpty(firmwareItem.getFirmwareCurrentVersion())) {
            // Types "bcam_wifi" and "dcam_wifi" get the wifi message. Any other type, for example
            // "x", gets the bt message.
            firmwareVersionTv.setText(!firmwareItem.getType().equals("bcam_wifi") &&
                    !"dcam_wifi".equals(firmwareItem.getType()) ?
                    ResourceUtils.getString(R.string.firmware_bt_no_current_version) :
                    ResourceUtils.getString(R.string.firmware_wifi_no_current_version));
            firmwareVersionTv.setTextColor(ResourceUtils.getColor(R.color.chart_text_default));
            firmwareVersionTv.setTextSize(11f);
            firmwareAlreadyLatest.setVisibility(View.INVISIBLE);
        } else {
            // Both branches set text, color, size and visibility, so a recycled holder carries
            // none of the previous row's styling.
            firmwareVersionTv.setText(firmwareItem.getFirmwareCurrentVersion());
            firmwareVersionTv.setTextColor(ResourceUtils.getColor(R.color.white));
            firmwareVersionTv.setTextSize(16f);
            firmwareAlreadyLatest.setVisibility(View.VISIBLE);
        }
    }
}
