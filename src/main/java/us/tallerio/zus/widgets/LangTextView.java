/*
 * Before each draw, raises its minimum height to its last measured height, so under wrap_content
 * it does not shrink below a height it already reached.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LangTextView extends AppCompatTextView {

    public LangTextView(Context context) {
        super(context);
    }

    public LangTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LangTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onPreDraw() {
        setMinHeight(getMeasuredHeight());
        return super.onPreDraw();
    }
}
