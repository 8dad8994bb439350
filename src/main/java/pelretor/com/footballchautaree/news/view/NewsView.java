/*
 * Callbacks the news presenter uses to notify its screen and reach its activity.
 */
package pelretor.com.footballchautaree.news.view;

import android.app.Activity;

public interface NewsView {

    void onError();

    void newsRetrieved();

    Activity getParentActivity();

}
