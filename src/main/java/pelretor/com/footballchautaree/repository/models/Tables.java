/*
 * Holds one standings row that Gson reads from either table source. Which of teamName and team is
 * filled depends on the source, and Gson leaves the other null, so code that shows the club's name
 * must check both. A count whose key is missing stays 0. The won, draw, lost and goalsFor keys map
 * to fields with different names.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a league table. The league's own server gives the club's name as team_name, the
 * competitions API nests it in team.
 */
public class Tables {

    @SerializedName("team_name")
    private String teamName;

    @SerializedName("team")
    private Team team;

    @SerializedName("playedGames")
    private int playedGames;

    @SerializedName("won")
    private int wins;

    @SerializedName("draw")
    private int draws;

    @SerializedName("lost")
    private int losses;

    @SerializedName("goalsFor")
    private int goals;

    @SerializedName("goalsAgainst")
    private int goalsAgainst;

    @SerializedName("goalDifference")
    private int goalDifference;

    @SerializedName("points")
    private int points;

    public String getTeamName() {
        return teamName;
    }

    public Team getTeam() {
        return team;
    }

    public int getPlayedGames() {
        return playedGames;
    }

    public int getWins() {
        return wins;
    }

    public int getDraws() {
        return draws;
    }

    public int getLosses() {
        return losses;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public int getPoints() {
        return points;
    }

    /**
     * Matches the nested team object, and only its name is read.
     */
    public static class Team {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
