/*
 * TextWatcher that logs each of the three edit callbacks at info level through Timber with the
 * current text, and changes nothing; positions and counts are not logged.
 */
package us.tallerio.zus.util;

import android.text.Editable;
import android.text.TextWatcher;

import timber.log.Timber;

public class LoggingTextWatcher implements TextWatcher {
    @Override public void afterTextChanged(Editable s) {
        Timber.i("afterTextChanged " + s.toString());
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Timber.i("beforeTextChanged " + s);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        Timber.i("onTextChanged " + s);
    }
}
