/*
 * Connects NewsDetailActivity's seven view fields to views found by id, and clears them again. The
 * constructors look up each id under a root view and assign the result to the matching field.
 * unbind nulls those fields and the target, and may run only once.
 */
package pelretor.com.footballchautaree.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted name is used
    // in that error message.
    target.imgNewsExpanded = Utils.findRequiredViewAsType(source, R.id.imgNewsExpanded, "field 'imgNewsExpanded'", ImageView.class);
    target.textNewsTitle = Utils.findRequiredViewAsType(source, R.id.textNewsTitle, "field 'textNewsTitle'", TextView.class);
    target.textNewsDate = Utils.findRequiredViewAsType(source, R.id.textNewsDate, "field 'textNewsDate'", TextView.class);
    target.textNewsBody = Utils.findRequiredViewAsType(source, R.id.textNewsBody, "field 'textNewsBody'", TextView.class);
    target.imgAds = Utils.findRequiredViewAsType(source, R.id.imgAds, "field 'imgAds'", ImageView.class);
    target.labelTitleAds = Utils.findRequiredViewAsType(source, R.id.labelTitleAds, "field 'labelTitleAds'", TextView.class);
    target.labelLinkAds = Utils.findRequiredViewAsType(source, R.id.labelLinkAds, "field 'labelLinkAds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNewsExpanded = null;
    target.textNewsTitle = null;
    target.textNewsDate = null;
    target.textNewsBody = null;
    target.imgAds = null;
    target.labelTitleAds = null;
    target.labelLinkAds = null;
  }
}
