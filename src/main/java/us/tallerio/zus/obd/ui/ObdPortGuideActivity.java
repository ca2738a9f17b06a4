/*
 * Screen that shows a fixed layout under the OBD port locations title. The base activity takes the
 * layout from getLayoutResId, and the title is set after its onCreate runs.
 */
package us.tallerio.zus.obd.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusActivity;
import us.tallerio.zus.di.component.ZusComponent;

public class ObdPortGuideActivity extends ZusActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_obd_port_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.obd_port_locations);
    }

    /**
     * Nothing is injected, so the component is left unused.
     */
    @Override
    public void injectComponent(@NonNull ZusComponent appComponent) {
    }
}
