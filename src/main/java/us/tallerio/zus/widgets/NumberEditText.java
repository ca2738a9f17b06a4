package us.tallerio.zus.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a decimal number. getDouble reads what is typed; empty or unreadable text reads 0.
 */
public class NumberEditText extends AppCompatEditText {

    public NumberEditText(Context context) {
        this(context, null);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public double getDouble() {
        try {
            return Double.parseDouble(String.valueOf(getText()).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
