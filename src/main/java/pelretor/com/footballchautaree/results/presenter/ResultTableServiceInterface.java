package pelretor.com.footballchautaree.results.presenter;

import java.util.ArrayList;

import pelretor.com.footballchautaree.repository.models.Results;
import pelretor.com.footballchautaree.results.view.ResultTableAdapter;

/**
 * Contract that links the presenter with its callback and adapter: the callback reports rows or an
 * error message, and the adapter reads the rows back and can report an error itself.
 */
public interface ResultTableServiceInterface {
    void getTableData();
    void onTableDataRetrieved(ArrayList<Results> arrayList);
    void onError(String error);
    String getError();
    ArrayList<Results> getStandings();
    ResultTableAdapter getAdapter();

    String getPage();
}
