/*
 * Sets NewsFragment's news list, sponsors list and progress bar from the inflated layout, and
 * nulls them on unbind. Each view is found by id with a type check, so a missing id or the wrong
 * widget type fails here in the constructor.
 */
package pelretor.com.footballchautaree.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

/**
 * ButterKnife binding for the three annotated fields of NewsFragment.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.recyclerViewNewsList = Utils.findRequiredViewAsType(source, R.id.recyclerViewNewsList, "field 'recyclerViewNewsList'", RecyclerView.class);
    target.recyclerViewSponsorsList = Utils.findRequiredViewAsType(source, R.id.recyclerViewSponsorsList, "field 'recyclerViewSponsorsList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind finds null above and throws.
    this.target = null;

    target.recyclerViewNewsList = null;
    target.recyclerViewSponsorsList = null;
    target.progressBar = null;
  }
}
