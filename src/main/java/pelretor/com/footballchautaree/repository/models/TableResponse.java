/*
 * Top level of the league table response: Gson reads the "standings" array into StandingsNew
 * groups, and each group holds its own table rows.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * API response parser
 */

public class TableResponse {
    @SerializedName("standings")
    private ArrayList<StandingsNew> standings;

    public ArrayList<StandingsNew> getStandings() {
        return standings;
    }

    public void setStandings(ArrayList<StandingsNew> standings) {
        this.standings = standings;
    }
}
