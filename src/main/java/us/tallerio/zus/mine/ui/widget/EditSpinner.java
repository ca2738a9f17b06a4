package us.tallerio.zus.mine.ui.widget;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A text field with a drop-down of its adapter's items: a touch opens the whole list and picking an
 * item puts it in the field. When it is not editable the text can only be picked.
 */
public class EditSpinner extends AppCompatAutoCompleteTextView {

    private final KeyListener editableKeyListener;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public EditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editableKeyListener = getKeyListener();
    }

    public void setEditable(boolean editable) {
        setKeyListener(editable ? editableKeyListener : null);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getAdapter() != null) {
            // The list shows every item, whatever the field holds.
            performFiltering("", 0);
            showDropDown();
        }
        return super.onTouchEvent(event);
    }
}
