/*
 * Chooses a table request from the view's league key, runs it through APIService with a callback,
 * and keeps the rows that come back for the adapter. getLeagueTableData starts a load. The
 * callback answers through onTableDataRetrieved or onError, which store the rows or the message
 * first and then tell the view. The adapter from getAdapter reads getStandings and getLeague back
 * from this presenter, so it shows whichever rows were stored last.
 */
package pelretor.com.footballchautaree.league.presenter;

import java.util.ArrayList;

import retrofit2.Call;

import pelretor.com.footballchautaree.league.service.ADivLeagueTableService;
import pelretor.com.footballchautaree.league.service.LeagueTableService;
import pelretor.com.footballchautaree.league.view.LeagueTableAdapter;
import pelretor.com.footballchautaree.league.view.LeagueTableView;
import pelretor.com.footballchautaree.repository.api.APIService;
import pelretor.com.footballchautaree.repository.api.APIServiceConfig;
import pelretor.com.footballchautaree.repository.api.FootballDataAPICalls;
import pelretor.com.footballchautaree.repository.models.TableResponse;
import pelretor.com.footballchautaree.repository.models.Tables;

/**
 * Loads the table of the view's league: A_DIV from the league's own server, the others from the
 * competitions API.
 */
public class LeagueTablePresenter implements LeagueTableServiceInterface {

    /**
     * Null is allowed: the load and both callbacks check it before calling the view.
     */
    private final LeagueTableView view;
    private APIService apiService;
    /**
     * Holds the last message passed to onError.
     */
    private String error = "";
    /**
     * Starts empty, so getStandings returns a list before the first load ends; each successful
     * load replaces it rather than adding to it.
     */
    private ArrayList<Tables> standings = new ArrayList<>();

    public LeagueTablePresenter(LeagueTableView view) {
        this.view = view;
        apiService = new APIService();
    }

    /**
     * calls API; league keys are matched ignoring case, as the adapter does
     */
    public void getLeagueTableData() {
        if (view != null) {
            String league = view.getLeague();
            // A_DIV in any case, e.g. "a_div", goes to the league's server through
            // ADivLeagueTableService and returns early, so the competitions branch below never
            // runs for it.
            if (league.equalsIgnoreCase("A_DIV")) {
                FootballDataAPICalls footballDataAPICalls = new APIServiceConfig("https://league.example/api/").createService(FootballDataAPICalls.class);
                apiService.connectAPI(new ADivLeagueTableService(this), footballDataAPICalls.getADivTable());
                return;
            }
            FootballDataAPICalls footballDataAPICalls = new APIServiceConfig("https://competitions.example/v2/").createService(FootballDataAPICalls.class);
            // The competitions API key is a setting; unset, it is null and the header is left out.
            String key = System.getProperty("competitions.token");
            // Each remaining key selects one competitions endpoint, all sent the same key;
            // matching ignores case, so "laliga" matches "laLiga".
            Call<TableResponse> call = null;
            if (league.equalsIgnoreCase("EPL"))
                call = footballDataAPICalls.getEPLTable(key);
            else if (league.equalsIgnoreCase("laLiga"))
                call = footballDataAPICalls.getLaLigaTable(key);
            else if (league.equalsIgnoreCase("BundesLiga"))
                call = footballDataAPICalls.getBundesLigaTable(key);
            else if (league.equalsIgnoreCase("SeriesA"))
                call = footballDataAPICalls.getSeriesATable(key);
            else if (league.equalsIgnoreCase("LeagueOne"))
                call = footballDataAPICalls.getLeagueOneTable(key);
            // The callback gets this presenter as its LeagueTableServiceInterface to report back
            // to.
            apiService.connectAPI(new LeagueTableService(this), call);
        }
    }

    @Override
    public void onTableDataRetrieved(ArrayList<Tables> tables) {
        standings = tables;
        if (view != null)
            view.success();
    }

    @Override
    public void onError(String error) {
        this.error = error;
        if (view != null)
            view.onError();
    }

    @Override
    public ArrayList<Tables> getStandings() {
        return standings;
    }

    @Override
    public String getLeague() {
        return view.getLeague();
    }

    public LeagueTableAdapter getAdapter() {
        return new LeagueTableAdapter(this);
    }
}
