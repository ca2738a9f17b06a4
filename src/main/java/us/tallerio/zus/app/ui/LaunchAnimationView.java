/*
 * Plays a timed launch animation built from three stacked bitmaps: a background, an outline
 * revealed from the top down, and a logo that fades in. onMeasure scales the bitmaps to fit an
 * exact-size view while keeping their aspect ratio, and centres them. startAnim or showImmediately
 * sets animating and requests a draw. onDraw records the start time on its first animated frame
 * and keeps invalidating itself until more than 3000 ms have passed. It then sets finished, draws
 * the completed frame on every later pass, and posts the completion listener to the main looper.
 */
package us.tallerio.zus.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import us.tallerio.zus.R;

public class LaunchAnimationView extends View {
    /**
     * All timings are milliseconds since the first animated frame. The logo fades in from 1500 ms
     * to 2000 ms.
     */
    private final static int OUTLINE_DURATION = 500;
    /**
     * The animation ends on the first frame drawn after this point.
     */
    private final static int ANIMATION_DURATION = 3000;
    /**
     * Outline reveal progress runs from 800 ms to 1800 ms.
     */
    private final static int BACKGROUND_DELAY = 800;
    private final static int BACKGROUND_DURATION = 1000;
    private final static int OUTLINE_DELAY = 1500;

    /**
     * Set by startAnim and showImmediately, and cleared by onDraw when the animation ends.
     */
    public boolean animating = false;

    private Bitmap backgroundBitmap;
    private Bitmap outlineBitmap;
    private Bitmap logoBitmap;
    private Handler handler;
    private CompletionListener listener;

    /**
     * Rows of the scaled outline currently shown. It grows from 0 up to scaledHeight as the reveal
     * progresses.
     */
    int revealHeight = 0;

    /**
     * Stays null until the first animated frame, and isShown reports whether it has been set.
     */
    private Long startTime = null;

    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * The offsets centre the scaled bitmaps inside the view and are computed in onMeasure.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    private int scaledWidth = 0;
    private int scaledHeight = 0;

    /**
     * Runs on the main looper. It checks listener again when it runs, because the field can be
     * replaced after the runnable is posted.
     */
    private final Runnable completionRunnable = new Runnable() {
        @Override
        public void run() {
            if (null == listener) {
                return;
            }

            listener.OnCompletion();
        }
    };

    /**
     * Drawing the outline through these rects clips it. Both bottoms are moved to revealHeight so
     * that only the upper rows appear.
     */
    private final Rect outlineSrcRect = new Rect();
    private final Rect outlineDstRect = new Rect();

    private final Paint paint = new Paint();

    /**
     * Decodes the bitmaps at resource size; onMeasure later replaces them with scaled copies. The
     * handler is bound to the main looper, so completion callbacks run on the UI thread.
     */
    private void init(Context context) {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.launch_background);
        outlineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.launch_outline);
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.launch_logo);
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Creates an ARGB_8888 bitmap whose size is the source size times ratio, truncated, and draws
     * the source into it through a matrix anchored at the origin. For example, a 720x1280 source
     * at ratio 1.5 gives 1080x1920.
     */
    protected Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
        Bitmap scaledBitmap = Bitmap.createBitmap(
                (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        Matrix matrix = new Matrix();
        //verify if there is a need to scale.
        if (ratio != 1) {
            matrix.postScale(ratio, ratio, 0, 0);
        }
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return scaledBitmap;
    }

    /**
     * This override means the animation has started, not that the view is visible. It becomes true
     * once onDraw has set startTime.
     */
    @Override
    public boolean isShown() {
        return null != startTime;
    }

    /**
     * Set when the animation ends, so that later non-animated draws repeat the final frame instead
     * of drawing nothing.
     */
    private boolean finished = false;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (animating) {
            if (null == startTime) {
                startTime = System.currentTimeMillis();
            }
            long elapseTime = System.currentTimeMillis() - startTime;

            // Example: at 1300 ms this is (1300-800)/1000 = 0.5. It is clamped to 0 before 800 ms
            // and to 1 after 1800 ms.
            float backgroundElapsed = Math.min(1, Math.max(0, elapseTime - BACKGROUND_DELAY) / (float) BACKGROUND_DURATION);
            // Example: at 1750 ms this is 250/500 = 0.5, which makes the logo alpha 127.
            float outlinePer = Math.min(1, Math.max(0, elapseTime - OUTLINE_DELAY) / (float) OUTLINE_DURATION);

            canvas.drawBitmap(backgroundBitmap, offsetX, offsetY, null);

            // reveal the outline from the top down
            if (revealHeight <= scaledHeight) {
                // Squaring the fraction makes the reveal start slow: 0.5 reveals a quarter of
                // scaledHeight. The value is applied to the rects on this frame.
                revealHeight = (int) (Math.pow(backgroundElapsed, 2) * scaledHeight);
                outlineSrcRect.bottom = revealHeight;
                outlineDstRect.bottom = offsetY + revealHeight;
            }

            canvas.drawBitmap(outlineBitmap, outlineSrcRect, outlineDstRect, null);
            paint.setAlpha((int) (outlinePer * 255));
            canvas.drawBitmap(logoBitmap, offsetX, offsetY, paint);

            // By now both progress values are clamped to 1, so the frame just drawn is the
            // complete one.
            if (elapseTime > ANIMATION_DURATION) {
                //animDone
                animating = false;
                finished = true;
                if (null != listener) {
                    // Posting rather than calling lets onDraw return before the listener runs.
                    handler.post(completionRunnable);
                }
            } else {
                // A zero delay schedules the next frame at once over the full view, which keeps
                // the frame loop running.
                postInvalidateDelayed(0, 0, 0, viewWidth, viewHeight);
            }
        } else {
            // Before any animation starts, nothing is drawn.
            if (finished) {
                canvas.drawBitmap(backgroundBitmap, offsetX, offsetY, null);
                canvas.drawBitmap(outlineBitmap, outlineSrcRect, outlineDstRect, null);
                paint.setAlpha(255);
                canvas.drawBitmap(logoBitmap, offsetX, offsetY, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Sizes are only taken from EXACTLY specs. Any other mode keeps the previous sizes and
        // offsets, which start at 0 and give empty rects.
        if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);

            if (viewHeight > 0 && viewWidth > 0) {
                int viewW = viewWidth;
                int viewH = viewHeight;
                int srcW = backgroundBitmap.getWidth();
                int srcH = backgroundBitmap.getHeight();
                float widthRatio = viewW / (float) srcW;
                float heightRatio = viewH / (float) srcH;
                float scale;
                // Fits the bitmap inside the view. Example: a 1200x1920 view (0.625) and a
                // 720x1280 bitmap (0.5625) choose the height ratio 1.5, giving 1080x1920 with
                // offsetX 60 and offsetY 0.
                if ((viewW / (float) viewH) > (srcW / (float) srcH)) {
                    scale = heightRatio;
                } else {
                    scale = widthRatio;
                }

                scaledWidth = (int) (srcW * scale);
                scaledHeight = (int) (srcH * scale);

                offsetX = (viewW - scaledWidth) / 2;
                offsetY = (viewH - scaledHeight) / 2;

                // All three bitmaps use the background's factor and share its offsets and rects,
                // so the outline and logo must match the background's pixel size to line up.
                backgroundBitmap = scaleBitmap(backgroundBitmap, scale);
                outlineBitmap = scaleBitmap(outlineBitmap, scale);
                logoBitmap = scaleBitmap(logoBitmap, scale);
            }
        }
        // Resets both rects to the full scaled area on every measure. onDraw then narrows the
        // bottoms on each animated frame.
        outlineSrcRect.set(0, 0, scaledWidth, scaledHeight);
        outlineDstRect.set(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Backdates startTime by 3001 ms, so the next onDraw draws the completed frame and ends at
     * once. The listener is cleared, so no completion callback fires.
     */
    public void showImmediately() {
        animating = true;
        startTime = System.currentTimeMillis() - ANIMATION_DURATION - 1;
        listener = null;
        postInvalidate();
    }

    /**
     * The start time is not set here. It is taken on the first frame onDraw draws after this call.
     */
    public void startAnim(CompletionListener listener) {
        animating = true;
        this.listener = listener;
        postInvalidate();
    }

    public LaunchAnimationView(Context context) {
        super(context);
        init(context);
    }

    public LaunchAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Called on the main looper once the animation has run past its duration.
     */
    public interface CompletionListener {
        void OnCompletion();
    }
}
