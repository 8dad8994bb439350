package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Standings group holding the "table" entries
 */

public class StandingsNew {

    /**
     * The JSON key "table" maps here, but the accessors use the Tables name.
     */
    @SerializedName("table")
    private ArrayList<Tables> standings;

    public ArrayList<Tables> getTables() {
        return standings;
    }

    public void setTables(ArrayList<Tables> standings) {
        this.standings = standings;
    }
}
