/*
 * Builds a vertical walkthrough screen from the guide_view layout: a ViewPager of pages, a
 * DotIndicator, an action button and an optional underlined link. Chainable builder calls add
 * pages to a list that is shared by reference with the private adapter, and each add runs
 * refreshPages so the pager and the dots pick up the new count. The indicator jumps on page
 * selection, while every scroll callback passes the page index to an optional PageScrollListener.
 * The adapter inflates guide_item_view for each page and fills in its image, title, subtitle and
 * description from resource ids.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import us.tallerio.zus.R;

public class GuideView extends LinearLayout {

    private TextView linkView;
    private Button actionButton;
    private DotIndicator dotIndicator;
    /**
     * The adapter holds this same list instance, so additions become visible to it once it is
     * notified.
     */
    private final GuidePagerAdapter adapter;
    private final List<GuidePage> pages = new ArrayList<>();

    /**
     * Holds at most one listener; addPageChangeListener replaces it.
     */
    private PageScrollListener pageScrollListener;

    public GuideView(Context context) {
        super(context);
        // The adapter must exist before initViews, which hands it to the ViewPager.
        adapter = new GuidePagerAdapter(pages);
        initViews(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new GuidePagerAdapter(pages);
        initViews(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new GuidePagerAdapter(pages);
        initViews(context);
    }

    /**
     * ViewPager expects notifyDataSetChanged after its adapter's count changes, so this runs after
     * every change to pages.
     */
    private void refreshPages() {
        adapter.notifyDataSetChanged();

        // With zero or one page the dots are hidden; otherwise the count follows the list, for
        // example 3 after a third addPage.
        if (pages.size() <= 1) {
            dotIndicator.setVisibility(GONE);
        } else {
            dotIndicator.setVisibility(VISIBLE);
            dotIndicator.setDotCount(pages.size());
        }
    }

    private void initViews(Context context) {
        // Inflates guide_view straight into this layout, so the findViewById calls below depend on
        // ids in that layout.
        inflate(context, R.layout.guide_view, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        final ViewPager viewPager = findViewById(R.id.view_pager);
        dotIndicator = findViewById(R.id.dots);
        actionButton = findViewById(R.id.btn_action);
        linkView = findViewById(R.id.tv_link);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Only the position is forwarded; during a drag it is the leftmost visible page, and
            // the offset is dropped.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageScrollListener != null) {
                    pageScrollListener.onPageScrolled(position);
                }
            }
        });
        // false makes the dots move only on onPageSelected rather than on every scroll frame.
        dotIndicator.setViewPager(viewPager, false);
    }

    public GuideView action(@StringRes int textRes, OnClickListener onClickListener) {
        actionButton.setText(textRes);
        actionButton.setOnClickListener(onClickListener);

        return this;
    }

    /**
     * An empty string resource leaves the link view untouched, including its visibility; otherwise
     * the whole text is underlined.
     */
    public GuideView addLink(@StringRes int textRes, OnClickListener onClickListener) {
        String text = getResources().getString(textRes);
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        SpannableString spCharSequence = new SpannableString(text);
        spCharSequence.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        linkView.setText(spCharSequence);
        linkView.setOnClickListener(onClickListener);
        linkView.setVisibility(VISIBLE);

        return this;
    }

    /**
     * Title and subtitle stay 0 here, so the page keeps the layout's title text and has its
     * subtitle hidden.
     */
    public GuideView addPage(@DrawableRes int imageRes, @StringRes int descriptionRes) {
        pages.add(new GuidePage(imageRes, descriptionRes));
        refreshPages();
        return this;
    }

    public GuideView addPage(@DrawableRes int imageRes, @StringRes int titleRes, @StringRes int descriptionRes) {
        pages.add(new GuidePage(imageRes, titleRes, descriptionRes));
        refreshPages();
        return this;
    }

    public GuideView addPage(@DrawableRes int imageRes, @StringRes int titleRes, @StringRes int descriptionRes, @StringRes int subTitle) {
        pages.add(new GuidePage(imageRes, titleRes, descriptionRes, subTitle));
        refreshPages();
        return this;
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public GuideView addPageChangeListener(PageScrollListener pageScrollListener) {
        this.pageScrollListener = pageScrollListener;
        return this;
    }

    /**
     * Same effect as setActionEnabled(false).
     */
    public GuideView noAction() {
        actionButton.setVisibility(GONE);
        return this;
    }

    public GuideView setActionEnabled(boolean enabled) {
        if (enabled) {
            actionButton.setVisibility(VISIBLE);
        } else {
            actionButton.setVisibility(GONE);
        }
        return this;
    }

    /**
     * The margin is applied to the image's left and right sides when instantiateItem builds a
     * page; returns nothing, so it cannot be chained.
     */
    public void setMarginHorizontal(int margin) {
        adapter.setHorizontalMargin(margin);
    }

    /**
     * Resource ids where 0 means not set for title and subtitle; instantiateItem checks that.
     */
    private static class GuidePage {
        @DrawableRes int imageRes;
        @StringRes int titleRes;
        @StringRes int descRes;
        @StringRes int subtitleRes;

        GuidePage(@DrawableRes int imageRes, @StringRes int desc) {
            this.imageRes = imageRes;
            this.descRes = desc;
        }

        GuidePage(@DrawableRes int iconRes, @StringRes int title, @StringRes int desc) {
            this(iconRes, desc);
            titleRes = title;
        }

        GuidePage(@DrawableRes int iconRes, @StringRes int titleRes, @StringRes int desc, @StringRes int subtitleRes) {
            this(iconRes, titleRes, desc);
            this.subtitleRes = subtitleRes;
        }
    }


    private static class GuidePagerAdapter extends PagerAdapter {

        /**
         * The same list GuideView appends to, not a copy.
         */
        private final List<GuidePage> pages;
        private int horizontalMargin = 0;

        GuidePagerAdapter(List<GuidePage> pages) {
            this.pages = pages;
        }

        /**
         * Notifies only on a real change, so repeated calls with the same margin do nothing.
         */
        void setHorizontalMargin(int margin) {
            if (horizontalMargin != margin) {
                horizontalMargin = margin;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            // The page key returned by instantiateItem is the page view itself, so identity
            // comparison matches them.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
            // Removes the view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Context context = container.getContext();
            // attachToRoot is false so the container supplies layout params; the view is added
            // explicitly before returning.
            final View view = LayoutInflater.from(context).inflate(R.layout.guide_item_view, container, false);

            GuidePage page = pages.get(position);
            ImageView imageView = view.findViewById(R.id.guide_image);
            TextView titleTextView = view.findViewById(R.id.guide_title);
            TextView subtitleTextView = view.findViewById(R.id.guide_subtitle);
            TextView descriptionView = view.findViewById(R.id.guide_desc);
            // The cast requires the image's parent in guide_item_view to use margin layout params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            lp.leftMargin = lp.rightMargin = horizontalMargin;

            imageView.setImageResource(page.imageRes);

            // Without a title id the layout's own title text stays.
            if (page.titleRes != 0) {
                titleTextView.setText(page.titleRes);
            }
            descriptionView.setText(page.descRes);

            // A set subtitle is shown with its text; otherwise it is cleared and made INVISIBLE,
            // which keeps its space in the layout, unlike GONE.
            if (page.subtitleRes != 0) {
                if (subtitleTextView.getVisibility() != VISIBLE) {
                    subtitleTextView.setText(page.subtitleRes);
                    subtitleTextView.setVisibility(VISIBLE);
                }
            } else {
                if (subtitleTextView.getVisibility() != INVISIBLE) {
                    subtitleTextView.setText("");
                    subtitleTextView.setVisibility(INVISIBLE);
                }
            }
            // The inflated view is both added to the pager and returned as the page key.
            container.addView(view);
            return view;
        }
    }

    public interface PageScrollListener {
        /**
         * called when page scrolled
         *
         * @param position position of the page
         */
        void onPageScrolled(int position);
    }
}
