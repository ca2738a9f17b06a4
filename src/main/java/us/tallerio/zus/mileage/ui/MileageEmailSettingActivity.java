/*
 * Shows a screen with the fixed mileage email layout, supplied to the base activity through
 * getLayoutResId, and titles it after the base onCreate; it takes no injected dependencies.
 */
package us.tallerio.zus.mileage.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusActivity;
import us.tallerio.zus.di.component.ZusComponent;

public class MileageEmailSettingActivity extends ZusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.mileage_email);
    }

    @Override
    public void injectComponent(@NonNull ZusComponent component) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mileage_email_setting;
    }
}
