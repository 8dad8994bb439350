/*
 * Callbacks the presenter uses to report how a load ended and to ask which page it serves.
 */
package pelretor.com.footballchautaree.results.view;

public interface ResultTableView {
    void onError();
    void success();
    String getPage();

}
