/*
 * Fills LeagueTableFragment's three view fields from the inflated layout when constructed, and
 * clears them in unbind, which may run only once.
 */
package pelretor.com.footballchautaree.league.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class LeagueTableFragment_ViewBinding implements Unbinder {
  private LeagueTableFragment target;

  @UiThread
  public LeagueTableFragment_ViewBinding(LeagueTableFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or belongs to another view type, and
    // names the field in the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueTableFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.imgBanner = null;
  }
}
