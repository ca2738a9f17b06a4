/*
 * Cycles a fixed set of pages, each an image and an optional message, through transition views
 * every three seconds while scrolling is on. startScroll resets the index and posts scrollRunnable
 * on a Handler, which shows one page and reposts itself. stopScroll and detaching from the window
 * clear the flag, hide the view and remove the pending run. The messages are shown for the first
 * pass only, after which only the images keep changing.
 */
package us.tallerio.zus.cam.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.transition.TransitionImageView;
import us.tallerio.zus.widgets.transition.TransitionTextView;

public class SearchingWifiView extends LinearLayout {


    public static final int SCROLL_INTERVAL = 3000;

    private TransitionImageView image;
    private TransitionTextView title;
    private List<PageEntry> pages;
    private int pageIndex;
    private int pageCount;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view, normally the main thread.
     */
    private Handler handler = new Handler();
    private boolean showingText = false;
    private boolean scrolling = false;
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // pageIndex reaches pageCount only after the last page of a pass, and from then on
            // showingText stays false until the next startScroll. Example with three pages: the
            // first runs show pages 0, 1 and 2 with text. Then index 3 turns the text off and
            // wraps to 0, and the images go on through 0, 1 and 2 while the title keeps the third
            // message.
            if (pageIndex == pageCount) {
                showingText = false;
            }
            pageIndex = pageIndex % pageCount;
            image.setDrawableID(pages.get(pageIndex).drawableId);
            if (showingText) {
                title.changeText(pages.get(pageIndex).textId);
            }
            pageIndex++;
            handler.postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public SearchingWifiView(Context context) {
        super(context);
        initView(context);
    }

    public SearchingWifiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchingWifiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.searching_wifi_view, this);
        image = findViewById(R.id.search_wifi_view_img);
        title = findViewById(R.id.search_wifi_view_title);
        pages = new ArrayList<>();
        addPage(R.drawable.waiting_wifi_img1, R.string.bcam_searching_for_wifi_1);
        addPage(R.drawable.waiting_wifi_img2, R.string.bcam_searching_for_wifi_2);
        addPage(R.drawable.waiting_wifi_img3, R.string.bcam_searching_for_wifi_3);
        // Shows the first image before scrolling starts.
        image.setDrawableID(pages.get(0).drawableId);
    }

    public SearchingWifiView addPage(@DrawableRes int drawableID) {
        pages.add(new PageEntry(drawableID));
        return this;
    }

    public SearchingWifiView addPage(@DrawableRes int drawableID, @StringRes int messageID) {
        pages.add(new PageEntry(drawableID, messageID));
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    public void startScroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        showingText = true;
        setVisibility(VISIBLE);
        // The count is taken here, so pages added while scrolling appear only after the next
        // start.
        pageCount = pages.size();
        pageIndex = 0;
        handler.post(scrollRunnable);
    }

    public void stopScroll() {
        scrolling = false;
        setVisibility(GONE);
        handler.removeCallbacks(scrollRunnable);
    }

    private static class PageEntry {
        @DrawableRes
        int drawableId;
        @StringRes
        int textId;

        PageEntry(@DrawableRes int drawableId) {
            this.drawableId = drawableId;
        }

        PageEntry(@DrawableRes int drawableId, @StringRes int textId) {
            this(drawableId);
            this.textId = textId;
        }
    }
}
