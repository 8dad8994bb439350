/*
 * Connects PredictionFragment's list, progress bar, banner and submit button to views in its
 * layout, failing if a view is missing or has the wrong type. The banner and the submit button
 * each get a debouncing click listener, which calls onClickImage or onClickFabSubmit. unbind nulls
 * the four fields, removes both listeners and may run only once.
 */
package pelretor.com.footballchautaree.predictions.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class PredictionFragment_ViewBinding implements Unbinder {
  private PredictionFragment target;

  private View imgBannerView;

  private View fabSubmitView;

  @UiThread
  public PredictionFragment_ViewBinding(final PredictionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewPredictionList = Utils.findRequiredViewAsType(source, R.id.recyclerViewNewsList, "field 'recyclerViewPredictionList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The banner view is looked up once and serves both as the field and as the click source;
    // castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBanner, "field 'imgBanner' and method 'onClickImage'");
    target.imgBanner = Utils.castView(view, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    imgBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    // The submit button is handled the same way: the one view becomes the fabSubmit field and the
    // source of onClickFabSubmit.
    view = Utils.findRequiredView(source, R.id.fabSubmit, "field 'fabSubmit' and method 'onClickFabSubmit'");
    target.fabSubmit = Utils.castView(view, R.id.fabSubmit, "field 'fabSubmit'", FloatingActionButton.class);
    fabSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PredictionFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPredictionList = null;
    target.progressBar = null;
    target.imgBanner = null;
    target.fabSubmit = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbinding.
    imgBannerView.setOnClickListener(null);
    imgBannerView = null;
    fabSubmitView.setOnClickListener(null);
    fabSubmitView = null;
  }
}
