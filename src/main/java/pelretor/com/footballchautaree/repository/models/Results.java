/*
 * One user's row in the prediction results table, filled by Gson from the name, total_correct and
 * total_prediction keys. A missing numeric key leaves its count at 0, and a missing name leaves
 * null. Being Serializable lets an instance be put in a Bundle or Intent.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Results API response parser
 */

public class Results implements Serializable {

    /**
     * number of total correct predictions
     */
    @SerializedName("total_correct")
    private
    int totalCorrect;

    /**
     * number of predicted
     */
    @SerializedName("total_prediction")
    private
    int totalPrediction;

    /**
     * user name
     */
    @SerializedName("name")
    private
    String name;

    public int getTotalCorrect() {
        return totalCorrect;
    }

    public void setTotalCorrect(int totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    public int getTotalPrediction() {
        return totalPrediction;
    }

    public void setTotalPrediction(int totalPrediction) {
        this.totalPrediction = totalPrediction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
