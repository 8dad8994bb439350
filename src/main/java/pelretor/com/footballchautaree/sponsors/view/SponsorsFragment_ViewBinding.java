/*
 * Sets SponsorsFragment's progress bar and list from the inflated layout, finding each by id with
 * a type check, and nulls both on unbind. The list field is named recyclerViewNewsList and bound
 * to that id, so the sponsors layout must use that id.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

/**
 * ButterKnife binding for the two annotated fields of SponsorsFragment.
 */
public class SponsorsFragment_ViewBinding implements Unbinder {
  private SponsorsFragment target;

  @UiThread
  public SponsorsFragment_ViewBinding(SponsorsFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewNewsList = Utils.findRequiredViewAsType(source, R.id.recyclerViewNewsList, "field 'recyclerViewNewsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorsFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerViewNewsList = null;
  }
}
