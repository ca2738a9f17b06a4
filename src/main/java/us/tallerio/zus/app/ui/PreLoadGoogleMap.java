/*
 * An activity that opens as a translucent one-by-one pixel window that takes no touches or focus;
 * preLoad starts it from another activity.
 */
package us.tallerio.zus.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PreLoadGoogleMap extends AppCompatActivity {

    public static void preLoad(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, PreLoadGoogleMap.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(android.R.style.Theme_Translucent);

        // set the window size
        getWindow().setLayout(1, 1);
        // These flags let touches and focus go to the windows beneath, so the user keeps using the
        // screen underneath.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
