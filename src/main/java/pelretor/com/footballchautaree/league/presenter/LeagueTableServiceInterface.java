package pelretor.com.footballchautaree.league.presenter;

import java.util.ArrayList;

import pelretor.com.footballchautaree.repository.models.Tables;

/**
 * Contract shared by the presenter, the two table callbacks and the adapter. getLeague gives the
 * tab's league key.
 */
public interface LeagueTableServiceInterface {
    void onTableDataRetrieved(ArrayList<Tables> tables);

    void onError(String error);

    ArrayList<Tables> getStandings();

    String getLeague();
}
