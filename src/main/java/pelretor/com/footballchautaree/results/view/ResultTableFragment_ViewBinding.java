/*
 * Connects ResultTableFragment's tabs, pager and banner fields to views in its layout and routes
 * banner clicks to onClickImage. The banner view is also kept in view2131230824, so unbind can
 * remove its listener after nulling the fields. unbind may run only once, because it clears target
 * and throws when target is already null.
 */
package pelretor.com.footballchautaree.results.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class ResultTableFragment_ViewBinding implements Unbinder {
  private ResultTableFragment target;

  private View view2131230824;

  /**
   * Must run on the main thread; target is final so the click listener below can call it.
   */
  @UiThread
  public ResultTableFragment_ViewBinding(final ResultTableFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgBanner, "field 'imgBanner' and method 'onClickImage'");
    target.imgBanner = Utils.castView(view, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    view2131230824 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so onClickImage
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.imgBanner = null;

    // Removing the listener ends the view's hold on the fragment through the anonymous listener
    // class.
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
