/*
 * Applies two text appearance styles to adjacent runs of a Spannable: primary text from a given
 * offset, then extra text right after it. The returned end offset lets a caller chain more spans.
 * The context comes from the application object, not from the caller.
 */
package us.tallerio.zus.util;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.StyleRes;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;

public final class TextSpanHelper {
    private TextSpanHelper() {
    }

    /**
     * The spannable must already hold primary then extra at start, since only spans are attached:
     * start 5, primary "12" and extra "psi" style [5, 7) and [7, 10) and return 10.
     */
    public static int spanMainExtraText(final Spannable spannable, final int start,
                                        final String primary, final String extra,
                                        final @StyleRes int primaryStyle, final @StyleRes int extraStyle) {
        final Context context = ZusApplication.Companion.getContext();
        final TextAppearanceSpan primarySpan = new TextAppearanceSpan(context, primaryStyle);
        final TextAppearanceSpan extraSpan = new TextAppearanceSpan(context, extraStyle);

        int end = start;
        context.getResources().getColorStateList(R.color.selector_text_available);


        end += primary.length();
        // Both spans use SPAN_INTERMEDIATE, which marks them to span watchers as part of a change
        // still in progress.
        spannable.setSpan(primarySpan, start, end, Spanned.SPAN_INTERMEDIATE);

        end += extra.length();
        spannable.setSpan(extraSpan, end - extra.length(), end, Spanned.SPAN_INTERMEDIATE);
        return end;
    }
}
