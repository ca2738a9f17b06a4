/*
 * Email input that suggests domains from a fixed list. performFiltering turns the typed text into
 * a domain prefix for the adapter's filter. The adapter shows each match with the typed local part
 * in front, and replaceText joins that local part with the chosen domain. A focus listener filters
 * again when focus is gained and checks the address when focus is lost.
 */
package us.tallerio.zus.account.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import us.tallerio.util.CommonUtil;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public class EmailAutoCompleteView extends AppCompatAutoCompleteTextView {


    private static final String LOG_TAG = "EmailAutoCompleteView";


    public EmailAutoCompleteView(Context context) {
        super(context);
        initView(context);
    }

    public EmailAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmailAutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every entry starts with '@', so filtering on the text from '@' onward, or on '@' alone,
     * prefix-matches them.
     */
    private String[] emailDomains = {"@tallerio.us", "@gmail.com", "@yahoo.com",
            "@apple.com", "@hotmail.com", "@aol.com", "@icloud.com", "@me.com", "@qq.com"};

    private void initView(Context context) {
        SuggestionAdapter adapter = new SuggestionAdapter(context, R.layout.register_auto_complete_item, emailDomains);
        setAdapter(adapter);
        // A threshold of one starts suggesting from the first typed character.
        setThreshold(1);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String email = getText().toString();
                    if (!TextUtils.isEmpty(email)) {
                        // Filters again so suggestions reappear for existing text; empty text is
                        // skipped.
                        performFiltering(email, 0);
                    }
                    // Gaining focus restores the normal background, clearing any error background
                    // set when focus was last lost.
                    setBackgroundResource(R.drawable.selector_edit_bg);
                } else {
                    final EmailAutoCompleteView view = (EmailAutoCompleteView) v;
                    String email = view.getText().toString().trim();
                    // The check runs only on focus loss, on the trimmed text; a valid address
                    // changes nothing here.
                    if (!CommonUtil.checkEmail(email)) {
                        view.setError(ResourceUtils.getString(R.string.invalid_email_format));

                        setBackgroundResource(R.drawable.bg_rect_r6_fcf3f3_s1_c51a1b);

                    }
                }

            }
        });
    }


    /**
     * Filters the domain suggestions by the part after the '@' sign; while only a plain name is typed, all domains are offered
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        String filterText = text.toString();
        // Example: 'bob@gm' filters on '@gm' and matches '@gmail.com'; 'bob' matches the name
        // pattern and filters on '@', which offers every domain; 'bob.x' fails the pattern and
        // closes the list.
        int index = filterText.indexOf("@");
        if (index != -1) {
            super.performFiltering(filterText.substring(index), keyCode);
        } else {
            if (filterText.matches("^[a-zA-Z0-9_]+$")) {
                super.performFiltering("@", keyCode);
            } else {
                dismissDropDown();
            }
        }

    }

    /**
     * after choosing the suggestion that item will be set
     */
    @Override
    protected void replaceText(CharSequence text) {
        //set the text before @ sign and the text which is passed, which is selected item from suggessions
        String preText = getText().toString();
        int index = preText.indexOf("@");
        if (index != -1) {
            preText = preText.substring(0, index);
        }
        super.replaceText(preText + text);
    }

    // Auto complete adapter class
    private class SuggestionAdapter extends ArrayAdapter<String> {
        public SuggestionAdapter(Context context, int textViewResourceId, String[] objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {

                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                convertView = layoutInflater.inflate(R.layout.register_auto_complete_item, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(R.id.tv);
            // EmailAutoCompleteView.this refers to the enclosing EmailAutoCompleteView
            String preText = EmailAutoCompleteView.this.getText().toString();
            int index = preText.indexOf("@");
            if (index != -1) {
                preText = preText.substring(0, index);
            }
            textView.setText(preText + super.getItem(position));
            Log.i(LOG_TAG, textView.getText().toString());
            return convertView;
        }
    }

}
