/*
 * Connects GetDetailsBottomDialogFragment's annotated fields and its submit handler to views in
 * the inflated layout. The constructor looks up each view by id and fails if a view is missing or
 * has the wrong type, then routes submit-button clicks to onClickSubmit. unbind clears all of
 * these and may run only once.
 */
package pelretor.com.footballchautaree.predictions.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class GetDetailsBottomDialogFragment_ViewBinding implements Unbinder {
  private GetDetailsBottomDialogFragment target;

  private View btnSubmitView;

  @UiThread
  public GetDetailsBottomDialogFragment_ViewBinding(final GetDetailsBottomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw IllegalStateException, naming the field, when the
    // id is absent or the view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.ilName = Utils.findRequiredViewAsType(source, R.id.ilName, "field 'ilName'", TextInputLayout.class);
    target.ilPhone = Utils.findRequiredViewAsType(source, R.id.ilPhone, "field 'ilPhone'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickSubmit'");
    btnSubmitView = view;
    // The debouncing listener ignores repeat taps that arrive before the current click has
    // finished posting, so a quick double tap runs onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDetailsBottomDialogFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.ilName = null;
    target.ilPhone = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
