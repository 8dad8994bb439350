/*
 * One standings group of the table response; Gson fills tables from its "table" array and leaves
 * it null when that key is missing.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Standings group holding the "table" entries
 */

public class StandingsNew {

    @SerializedName("table")
    private ArrayList<Tables> tables;

    public ArrayList<Tables> getTables() {
        return tables;
    }

    public void setTables(ArrayList<Tables> tables) {
        this.tables = tables;
    }
}
