/*
 * Holds one fixture from the game week list with this user's pick on it, read by Gson and written
 * back when the picks are stored or sent. result carries the pick, selected and predicted track
 * whether it is chosen or already submitted, and setPredictionId links it to a submission.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

/**
 * A fixture of the game week and this user's pick on it ("home", "draw" or "away").
 */
public class Predictions {

    @SerializedName("id")
    private String id;

    /**
     * Written only through setPredictionId; unlike id, it has no getter here.
     */
    @SerializedName("prediction_id")
    private String predictionId;

    @SerializedName("game_week_id")
    private String gameWeekId;

    @SerializedName("home_team")
    private String homeTeam;

    @SerializedName("away_team")
    private String awayTeam;

    /**
     * Unlike the fixture fields above, which only have getters, it changes through setResult.
     */
    @SerializedName("result")
    private String result;

    /**
     * picked on this screen and not yet submitted
     */
    @SerializedName("selected")
    private boolean selected;

    /**
     * the pick was submitted
     */
    @SerializedName("predicted")
    private boolean predicted;

    public String getId() {
        return id;
    }

    public void setPredictionId(String predictionId) {
        this.predictionId = predictionId;
    }

    public String getGameWeekId() {
        return gameWeekId;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPredicted() {
        return predicted;
    }

    public void setPredicted(boolean predicted) {
        this.predicted = predicted;
    }
}
