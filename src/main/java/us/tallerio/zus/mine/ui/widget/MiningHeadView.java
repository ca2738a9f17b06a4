/*
 * Builds one item_mining_headview layout per get call and lets the caller set its title text in a
 * chain before taking the view with getView.
 */
package us.tallerio.zus.mine.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import us.tallerio.zus.R;

public class MiningHeadView {

    private View view;

    private MiningHeadView(Context context) {
        inflateHeadView(context);
    }

    private void inflateHeadView(Context context) {
        // Inflated with no parent, so the caller must add the view to a container itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_mining_headview, null);
    }

    public static MiningHeadView get(Context context) {
        return new MiningHeadView(context);
    }

    public View getView() {
        return view;
    }

    public MiningHeadView setText(CharSequence charSequence) {
        ((TextView) view.findViewById(R.id.txt_title)).setText(charSequence);
        return this;
    }
}
