/*
 * Gathers one user's name, phone number, the game week and that week's list of Predictions into
 * one object that Gson maps to and from JSON. The setters fill the identity fields before the
 * object is saved or sent, and submitted records that the picks went out.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One user's submission for a game week, as sent to the server and stored on the device.
 */
public class Predictors {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone_no")
    private String phoneNo;

    @SerializedName("game_week_id")
    private String gameWeekId;

    @SerializedName("submitted")
    private boolean submitted;

    /**
     * Null until setPredictions is called or the JSON has a predictions array.
     */
    @SerializedName("predictions")
    private ArrayList<Predictions> predictions;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setGameWeekId(String gameWeekId) {
        this.gameWeekId = gameWeekId;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public ArrayList<Predictions> getPredictions() {
        return predictions;
    }

    public void setPredictions(ArrayList<Predictions> predictions) {
        this.predictions = predictions;
    }
}
