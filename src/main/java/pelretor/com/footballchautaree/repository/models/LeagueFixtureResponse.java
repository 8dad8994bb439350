/*
 * Gson target for a fixtures response: the JSON array under "matches" is read into the fixtures
 * list, which stays null if that key is absent.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * API response parser
 */

public class LeagueFixtureResponse {

    /**
     * Fixtures are named "matches" in API
     */
    @SerializedName("matches")
    private ArrayList<FixturesLeagues> fixtures;

    public ArrayList<FixturesLeagues> getFixtures() {
        return fixtures;
    }

    public void setFixtures(ArrayList<FixturesLeagues> fixtures) {
        this.fixtures = fixtures;
    }
}
