/*
 * Welcome card. bindData writes a 20 dip white title, followed directly by 15 dip dark-gray
 * content, into the inherited textBuilder and sets the result on one text view. A tap opens the
 * URL held in a string resource.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.timeline.utils.SpanStyler;
import us.tallerio.zus.timeline.data.model.WelcomeData;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.util.UrlOpener;

public class TLWelcomeView extends TLBaseView<WelcomeData> {
  @InjectView(R.id.tv_welcome)
  TextView tvWelcome;

  public TLWelcomeView(@NonNull Context context) {
    super(context);
  }

  public TLWelcomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TLWelcomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void bindData() {
    // The inherited builder is reused across binds, so it is cleared first to stop the text
    // doubling on a rebind.
    textBuilder.clear();
    SpanStyler.INSTANCE.appendWithSpan(ResourceUtils.getString(R.string.tl_welcome_title), textBuilder, new AbsoluteSizeSpan(20, true),
        new ForegroundColorSpan(ResourceUtils.getColor(R.color.white)));
    // Nothing is appended between the title and the content, so any spacing or line break has to
    // come from the string resources themselves.
    SpanStyler.INSTANCE.appendWithSpan(ResourceUtils.getString(R.string.tl_welcome_content), textBuilder, new AbsoluteSizeSpan(15, true),
            new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_dark_gray)));
    tvWelcome.setText(textBuilder);
    setOnClickListener(this::openSourceUrl);
  }

  private void openSourceUrl(View v) {
    // The URL is read from resources at click time rather than from the bound WelcomeData.
    UrlOpener.openUrl(getContext(), ResourceUtils.getString(R.string.url_zus_source));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tl_widget_welcome;
  }
}
