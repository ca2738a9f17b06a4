/*
 * Opens an email composer for one address: builds a mailto URI, wraps an ACTION_SENDTO intent in a
 * system chooser with a fixed title and starts it from the given context.
 */
package us.tallerio.zus.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MailUtils {

    public static void mailto(Context context, String address) {
        String url = String.format("mailto:%s", address);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        String title = "Please Choose Email Application";
        Intent chooseIntent = Intent.createChooser(intent, title);
        context.startActivity(chooseIntent);
    }
}
