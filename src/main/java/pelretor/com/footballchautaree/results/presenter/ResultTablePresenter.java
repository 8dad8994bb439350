/*
 * Drives one results table page. getTableData picks a request by page name and hands it to the API
 * service with a ResultTableService callback. The callback then lands in onTableDataRetrieved or
 * onError, which tell the view success or onError. The view then calls getAdapter or getError.
 * Rows are kept here until an adapter is asked for, and standings starts empty, so getTableData
 * must have delivered data before getAdapter shows anything.
 */
package pelretor.com.footballchautaree.results.presenter;

import java.util.ArrayList;

import retrofit2.Call;

import pelretor.com.footballchautaree.repository.api.APIService;
import pelretor.com.footballchautaree.repository.api.APIServiceConfig;
import pelretor.com.footballchautaree.repository.api.FootballDataAPICalls;
import pelretor.com.footballchautaree.repository.models.Results;
import pelretor.com.footballchautaree.results.service.ResultTableService;
import pelretor.com.footballchautaree.results.view.ResultTableAdapter;
import pelretor.com.footballchautaree.results.view.ResultTableView;

/**
 * presenter methods implemented
 */

public class ResultTablePresenter implements ResultTableServiceInterface {

    private final ResultTableView view;
    private APIService apiService;
    /**
     * Empty until onError stores a message; a later successful load does not clear it.
     */
    private String error="";
    private ArrayList<Results> standings = new ArrayList<>();
    /**
     * Keeps the last request built; if the page name matches no branch below, the previous value
     * stays, null on the first call.
     */
    private Call<ArrayList<Results>> call;

    public ResultTablePresenter(ResultTableView view) {
        this.view = view;
        apiService=new APIService();
    }

    /**
     * calls API
     */
    @Override
    public void getTableData() {

        // With a null view no request is made, so no callback follows.
        if (view!=null) {
            ResultTableService resultTableService=new ResultTableService(this);
            // A new callback and client service are built on every call, so a refresh issues a
            // completely fresh request.
            FootballDataAPICalls footballDataAPICalls=new APIServiceConfig("https://scores.example/api/").createService(FootballDataAPICalls.class);



            // Names compare ignoring case, so for example "Monthly" selects getHistory and
            // "CURRENT" selects getCurrent.
            if (view.getPage().equalsIgnoreCase("overall"))
                call=footballDataAPICalls.getOverAll();
            else if (view.getPage().equalsIgnoreCase("monthly"))
                call=footballDataAPICalls.getHistory();
            else if (view.getPage().equalsIgnoreCase("current"))
                call=footballDataAPICalls.getCurrent();


            // Returns before the data arrives; the result comes back later through
            // ResultTableService.
            apiService.connectAPI(resultTableService,call);

        }

    }

    @Override
    public void onTableDataRetrieved(ArrayList<Results> arrayList) {

        // The list is replaced, not merged, so after a refresh only the latest response is shown.
        standings =arrayList;

        if (view!=null)
            view.success();
    }

    @Override
    public void onError(String error) {
        this.error=error;
        if (view!=null)
            view.onError();
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public ArrayList<Results> getStandings() {
        return standings;
    }

    @Override
    public ResultTableAdapter getAdapter()
    {
        // Each call builds a new adapter over the current standings; an empty list makes that
        // constructor report "No data found" through onError.
        return new ResultTableAdapter(this);
    }

    @Override
    public String getPage() {
        return view.getPage();
    }
}
