/*
 * Compound view holding a text label and an image. Every constructor runs init, which inflates the
 * layout, then finds the children and sets the label text from an XML attribute. Enabled state is
 * passed to both children.
 */
package us.tallerio.zus.account.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.tallerio.zus.R;

public class BottomNextView extends FrameLayout {

    private TextView textView;
    private ImageView imageView;

    public BottomNextView(Context context) {
        super(context);
        init(context, null);
    }

    public BottomNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomNextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view here, so the findViewById calls below only work
        // after this step.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_next, this);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNextView);
        // Reads the first entry of the BottomNextView styleable; it is null when the attribute is
        // absent.
        String text = a.getString(0);
        a.recycle();

        textView = (TextView) findViewById(R.id.textView);
        imageView = (ImageView) findViewById(R.id.imageView);
        textView.setText(text);
    }



    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
        imageView.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        textView.setOnClickListener(l);
    }
}
