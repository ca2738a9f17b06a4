/*
 * Shows and hides a loading view through a static library API. A static flag makes repeated show
 * or hide calls do nothing until the state changes. initialize must run first: it starts the
 * library with the Application and registers the factory that inflates the loading layout. show
 * and showNewWindow both set the flag and hide clears it, so the same hide undoes either kind of
 * show.
 */
package us.tallerio.zus.app.tool;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import me.alrelia.assholelibrary.Asshole;

import us.tallerio.util.DisplayUtils;
import us.tallerio.zus.R;

public final class LoadingManager {

    private LoadingManager() {
    }
    private static volatile boolean showing;

    private static View createLoadingView(final Context context) {
        // Inflated without a parent, so the view has no layout params yet; the screen-size
        // minimums give it a size until it is attached.
        final View loadingView = LayoutInflater.from(context).inflate(R.layout.widget_loading_view, null);
        loadingView.setMinimumWidth(DisplayUtils.getScreenWidth());
        loadingView.setMinimumHeight(DisplayUtils.getScreenHeight());
        // stretch to fill the window once the view is attached and laid out
        loadingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the callback runs only once; otherwise the requestLayout below
                // would trigger another global layout and run it again.
                loadingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = loadingView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                loadingView.requestLayout();
            }
        });
        return loadingView;
    }

    public static void initialize(Context context) {
        Asshole.init((Application) context.getApplicationContext());
        Asshole.setAssViewCreator(viewContext -> createLoadingView(viewContext));
    }

    public static void show() {
        if (showing) {
            return;
        }
        Asshole.show();
        showing = true;
    }

    public static void showNewWindow() {
        if (showing) {
            return;
        }
        Asshole.showNewWindow();
        showing = true;
    }

    public static void hide() {
        if (!showing) {
            return;
        }
        Asshole.hide();
        showing = false;
    }
}
