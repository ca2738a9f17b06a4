/*
 * Tracks one checked RadioButton id across the whole subtree of this group, including buttons
 * nested in child layouts, and keeps that id itself instead of relying on RadioGroup's own
 * tracking. When a direct child is added, ChildChangeListener hooks a shared CheckedChangeListener
 * onto every RadioButton beneath it. A check then unchecks the previous button while
 * suppressCallbacks is set, records the new id and notifies the user listener. addView, check and
 * onFinishInflate all update checkedId through setCheckedId.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

/**
 * RadioGroup that also tracks radio buttons nested inside child view groups.
 */
public class CheckRadioGroup extends RadioGroup {

    private OnCheckedChangeListener userCheckedListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private ChildChangeListener hierarchyListener;

    private int checkedId = View.NO_ID;

    // set while the group itself changes a button's checked state
    private boolean suppressCallbacks = false;

    public CheckRadioGroup(Context context) {
        this(context, null);
    }

    public CheckRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroupLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    private void initListeners() {
        this.checkedChangeListener = new CheckedChangeListener();
        this.hierarchyListener = new ChildChangeListener();
        // This registers on the parent directly because the override below only stores a delegate;
        // the internal listener has to stay in place to attach buttons.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    private void setButtonChecked(int id, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; a view with that
        // id that is not a RadioButton is left unchanged.
        View view;
        if ((view = findViewById(id)) != null && view instanceof RadioButton)
            ((RadioButton) view).setChecked(checked);
    }

    private void setCheckedId(@IdRes int id) {
        this.checkedId = id;
        if (this.userCheckedListener != null)
            this.userCheckedListener.onCheckedChanged(this, id);
    }

    /**
     * Walks the child recursively; the last checked RadioButton it visits in tree order becomes
     * checkedId.
     */
    private void setRadioButtonChecked(View child) {
        if (child instanceof RadioButton) {
            final RadioButton button = ((RadioButton) child);
            if (button.isChecked()) {
                // Without suppression, the listener attached to the old button would set checkedId
                // back to the old id when that button is unchecked.
                suppressCallbacks = true;
                if (checkedId != View.NO_ID)
                    setButtonChecked(checkedId, false);
                suppressCallbacks = false;
                setCheckedId(button.getId());
            }

        } else if (child instanceof ViewGroup) {
            final ViewGroup group = ((ViewGroup) child);
            for (int i = 0; i < group.getChildCount(); i++)
                setRadioButtonChecked(group.getChildAt(i));
        }
    }

//********************************************************************************
// public overriding methods
//********************************************************************************

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The scan runs before super.addView, which fires onChildViewAdded and attaches listeners,
        // so buttons that are already checked are recorded without going through the callback.
        setRadioButtonChecked(child);
        super.addView(child, index, params);
    }

    @Override
    public void check(@IdRes int id) {
        // Checking the current id again does nothing, but check(NO_ID) always goes on, so
        // clearCheck notifies the listener even when nothing was checked.
        if (id != View.NO_ID && id == checkedId)
            return; // prevent id to be set again

        // For checkedId 5 and check(7): 5 is unchecked and 7 is checked while suppressed, so both
        // button callbacks return early, and setCheckedId(7) notifies the listener once.
        suppressCallbacks = true;
        if (checkedId != View.NO_ID)
            setButtonChecked(checkedId, false);

        if (id != View.NO_ID)
            setButtonChecked(id, true);
        suppressCallbacks = false;

        setCheckedId(id);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroup.LayoutParams;
    }

    @Override
    public void clearCheck() {
        check(View.NO_ID);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return CheckRadioGroup.class.getName();
    }

    @IdRes
    @Override
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // re-apply the check state collected while the children were added
        if (checkedId != View.NO_ID) {
            suppressCallbacks = true;
            setButtonChecked(checkedId, true);
            suppressCallbacks = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.userCheckedListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The internal listener stays registered and forwards each event to this delegate after
        // attaching or detaching the child's buttons.
        this.hierarchyListener.delegate = listener;
    }

//********************************************************************************
// class definition
//********************************************************************************

    private class ChildChangeListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        /**
         * Covers the subtree only as it stands at this call. Attaching replaces any listener the
         * button already had, and detaching sets it to null.
         */
        private void attach(View view, boolean attach) {
            if (view instanceof RadioButton) {
                ((RadioButton) view).setOnCheckedChangeListener(attach ? checkedChangeListener : null);
                return;

            } else if (view instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++)
                    attach(group.getChildAt(i), attach);
            }
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            attach(child, true);
            if (this.delegate != null)
                this.delegate.onChildViewAdded(parent, child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            attach(child, false);
            if (this.delegate != null)
                this.delegate.onChildViewRemoved(parent, child);
        }
    }

    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (suppressCallbacks)
                return; // ignore callback caused by internal

            suppressCallbacks = true;
            // isChecked is not read: whichever button fired becomes checkedId after the previous
            // button is unchecked.
            if (checkedId != View.NO_ID)
                setButtonChecked(checkedId, false);

            suppressCallbacks = false;
            final int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    public static class RadioGroupLayoutParams extends LinearLayout.LayoutParams {
        public RadioGroupLayoutParams(int width, int height) {
            super(width, height);
        }

        public RadioGroupLayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        public RadioGroupLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public RadioGroupLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public RadioGroupLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // Each dimension is read only when present and otherwise falls back to WRAP_CONTENT,
            // so XML children may omit layout_width or layout_height.
            if (a.hasValue(widthAttr))
                width = a.getLayoutDimension(widthAttr, "layout_width");
            else
                width = WRAP_CONTENT;

            if (a.hasValue(heightAttr))
                height = a.getLayoutDimension(heightAttr, "layout_height");
            else
                height = WRAP_CONTENT;
        }
    }

}
