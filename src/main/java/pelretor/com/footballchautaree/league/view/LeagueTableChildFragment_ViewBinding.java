/*
 * Sets the fragment's list, progress bar and swipe container from the inflated layout, and clears
 * them again on unbind. The constructor finds each view by id and checks its type, so a layout
 * that lacks an id or uses another widget type fails when binding, not later. unbind runs once per
 * binding.
 */
package pelretor.com.footballchautaree.league.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

/**
 * ButterKnife binding for the three annotated fields of LeagueTableChildFragment.
 */
public class LeagueTableChildFragment_ViewBinding implements Unbinder {
  private LeagueTableChildFragment target;

  @UiThread
  public LeagueTableChildFragment_ViewBinding(LeagueTableChildFragment target, View source) {
    this.target = target;

    target.listViewLeagueTable = Utils.findRequiredViewAsType(source, R.id.listViewLeagueTable, "field 'listViewLeagueTable'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueTableChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.listViewLeagueTable = null;
    target.progressBar = null;
    target.swipeContainer = null;
  }
}
