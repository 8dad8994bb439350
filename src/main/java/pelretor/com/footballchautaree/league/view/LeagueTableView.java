/*
 * Callbacks a league table page provides: load results and its league key.
 */
package pelretor.com.footballchautaree.league.view;

public interface LeagueTableView {
    void onError();

    void success();

    String getLeague();
}
