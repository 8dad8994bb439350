/*
 * Butter Knife binding for the sponsor detail screen: the constructor looks up each annotated view
 * by id and assigns it to the activity's package-visible fields, and unbind clears them again.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelretor.com.footballchautaree.R;

public class SponsorsDetailsActivity_ViewBinding implements Unbinder {
    private SponsorsDetailsActivity target;

    @UiThread
    public SponsorsDetailsActivity_ViewBinding(SponsorsDetailsActivity target) {
        // Uses the window's decor view as the root to search when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SponsorsDetailsActivity_ViewBinding(SponsorsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.imgNewsExpanded = Utils.findRequiredViewAsType(source, R.id.imgNewsExpanded, "field 'imgNewsExpanded'", ImageView.class);
        target.textNewsBody = Utils.findRequiredViewAsType(source, R.id.textNewsBody, "field 'textNewsBody'", TextView.class);
        target.textNewsDate = Utils.findRequiredViewAsType(source, R.id.textNewsDate, "field 'textNewsDate'", TextView.class);
        target.textSponsor = Utils.findRequiredViewAsType(source, R.id.textSponsor, "field 'textSponsor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SponsorsDetailsActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgNewsExpanded = null;
        target.textNewsBody = null;
        target.textNewsDate = null;
        target.textSponsor = null;
    }
}
