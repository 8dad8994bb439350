/*
 * Callbacks the presenter uses to report results and reach the hosting activity.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.app.Activity;

public interface SponsorsView {
    void onSponsorsRetrieved();

    void onError();

    Activity getParentActivity();
}
