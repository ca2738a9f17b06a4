/*
 * A plain Dialog that always opens with the ZUSDialogTheme style and adds nothing else.
 */
package us.tallerio.zus.widgets.component;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import us.tallerio.zus.R;

public class ThemedDialog extends Dialog {

    public ThemedDialog(@NonNull Context context) {
        super(context, R.style.ZUSDialogTheme);
    }
}
