/*
 * A RadioGroup that keeps a single checked button even when radio buttons sit inside nested
 * layouts rather than directly under the group. It keeps its own checkedId in place of
 * RadioGroup's and reports changes to its own listener. A hierarchy listener installed on the
 * superclass attaches childCheckedListener to every radio button inside each added child, and that
 * listener unchecks the previously recorded button when another is checked. The ignoreCheckChange
 * flag is raised around every programmatic setChecked so those changes do not reenter the
 * listener.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class DeepRadioGroup
        extends RadioGroup {
    /**
     * Id of the recorded checked button, or -1 for none; getCheckedRadioButtonId returns this
     * value.
     */
    private int checkedId = -1;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener childCheckedListener;
    // when true, childCheckedListener discards events
    private boolean ignoreCheckChange = false;
    /**
     * Called by setCheckedId after every recorded change, including clears to -1.
     */
    private OnCheckedChangeListener userCheckedListener;
    private HierarchyChangeDispatcher hierarchyListener;

    public DeepRadioGroup(Context context) {
        this(context, null);
    }

    public DeepRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        childCheckedListener = new ChildCheckedListener();
        hierarchyListener = new HierarchyChangeDispatcher();
        // The dispatcher stays the superclass's hierarchy listener; the override below stores a
        // caller's listener inside it, so the radio wiring is not replaced.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        hierarchyListener.userHierarchyListener = listener;
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // checks the appropriate radio button as requested in the XML file
        if (checkedId != -1) {
            ignoreCheckChange = true;
            setButtonChecked(checkedId, true);
            ignoreCheckChange = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // checks the appropriate radio button as the view is added
        // to the hierarchy

        setRadioButtonChecked(child);

        // The checked state was read before super.addView attaches the child, so a button checked
        // in XML becomes the recorded one; if its subtree holds several checked buttons, the one
        // visited last is recorded.
        super.addView(child, index, params);
    }

    /**
     * Walks the view depth first; for a checked radio button it unchecks the previously recorded
     * button found by findViewById, then records and reports the new id.
     */
    private void setRadioButtonChecked(View view) {
        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            if (radioButton.isChecked()) {
                ignoreCheckChange = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                ignoreCheckChange = false;
                setCheckedId(radioButton.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setRadioButtonChecked(group.getChildAt(i));
            }
        }
    }

    @Override
    public void check(@IdRes int viewId) {
        // don't even bother
        if ((viewId != -1) && (viewId == checkedId)) {
            return;
        }

        // With checkedId 5, check(7) unchecks 5, checks 7 and reports 7; check(7) again returns
        // early with no callback, while check(-1) is not skipped and reports -1 each time it is
        // called.
        ignoreCheckChange = true;
        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }

        if (viewId != -1) {
            setButtonChecked(viewId, true);
        }
        ignoreCheckChange = false;

        setCheckedId(viewId);
    }

    private void setCheckedId(@IdRes int viewId) {
        checkedId = viewId;
        if (userCheckedListener != null) {
            userCheckedListener.onCheckedChanged(DeepRadioGroup.this, checkedId);
        }
    }

    private void setButtonChecked(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are reached; an id that is
        // missing or not a radio button is ignored.
        View view = findViewById(viewId);
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    @IdRes
    @Override
    public int getCheckedRadioButtonId() {
        return checkedId;
    }


    @Override
    public void clearCheck() {
        check(-1);
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        userCheckedListener = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Layout params read from XML are RadioGroup.LayoutParams, the kind checkLayoutParams
        // accepts.
        return new RadioGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroup.LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return DeepRadioGroup.class.getName();
    }

    private class ChildCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Every change not made by the group itself makes buttonView the recorded button,
            // after the previous one is unchecked.
            if (ignoreCheckChange)
                return;
            ignoreCheckChange = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }

            ignoreCheckChange = false;
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    private class HierarchyChangeDispatcher implements ViewGroup.OnHierarchyChangeListener {

        private OnHierarchyChangeListener userHierarchyListener;

        public void onChildViewAdded(View parent, View child) {
            setListenerFor(child, true);

            if (userHierarchyListener != null) {
                userHierarchyListener.onChildViewAdded(parent, child);
            }
        }

        public void onChildViewRemoved(View parent, View child) {
            setListenerFor(child, false);

            if (userHierarchyListener != null) {
                userHierarchyListener.onChildViewRemoved(parent, child);
            }
        }

        /**
         * Only radio buttons already inside the child when it is added get the listener; removing
         * the child clears it from the same buttons.
         */
        private void setListenerFor(View view, boolean listen) {
            if (view instanceof RadioButton) {
                RadioButton radio = (RadioButton) view;
                radio.setOnCheckedChangeListener(listen ? childCheckedListener : null);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    setListenerFor(group.getChildAt(i), listen);
                }
            }
        }
    }

    public static class RadioLayoutParams extends LinearLayout.LayoutParams {
        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        public RadioLayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public RadioLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public RadioLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // Missing layout_width or layout_height default to WRAP_CONTENT instead of being
            // required.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }
}
