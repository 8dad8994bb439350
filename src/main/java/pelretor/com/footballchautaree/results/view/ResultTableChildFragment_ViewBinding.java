/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id and casts the view to the field's type. It throws if a
 * view is missing or has the wrong class. unbind nulls the same fields and may run only once per
 * binding.
 */
package pelretor.com.footballchautaree.results.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class ResultTableChildFragment_ViewBinding implements Unbinder {
  private ResultTableChildFragment target;

  @UiThread
  public ResultTableChildFragment_ViewBinding(ResultTableChildFragment target, View source) {
    this.target = target;

    target.listViewLeagueTable = Utils.findRequiredViewAsType(source, R.id.listViewLeagueTable, "field 'listViewLeagueTable'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultTableChildFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds on to the fragment.
    this.target = null;

    target.listViewLeagueTable = null;
    target.swipeContainer = null;
    target.progressBar = null;
    target.desc = null;
  }
}
