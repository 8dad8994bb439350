/*
 * Acts as the Retrofit callback for the prediction-list request and turns each outcome into
 * exactly one presenter call. A body whose status is "1" passes its data to
 * onPredictionsRetrieved. A missing body or any other status calls onError with a generic message,
 * and a transport failure calls onError with a connection message.
 */
package pelretor.com.footballchautaree.predictions.service;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.predictions.presenter.PredictionPresenterInterface;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Predictions;

public class PredictionService implements Callback<BaseResponse<ArrayList<Predictions>>> {

    private final PredictionPresenterInterface predictionInterface;

    public PredictionService(PredictionPresenterInterface predictionInterface) {
        this.predictionInterface = predictionInterface;
    }

    @Override
    public void onResponse(Call<BaseResponse<ArrayList<Predictions>>> call, Response<BaseResponse<ArrayList<Predictions>>> response) {
        // In Retrofit, body() is null when the response is not successful or the body cannot be
        // read, so that case takes the generic error path.
        BaseResponse<ArrayList<Predictions>> predictions = response.body();
        if (predictions != null) {
            // Compared ignoring case. A null status fails the check and counts as an error.
            if ("1".equalsIgnoreCase(predictions.getStatus())) {
                predictionInterface.onPredictionsRetrieved(predictions.getData());
            } else {
                predictionInterface.onError("Something went wrong.");
            }
        } else {
            predictionInterface.onError("Something went wrong.");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<ArrayList<Predictions>>> call, Throwable t) {
        predictionInterface.onError("Failed to connect to server.");
    }
}
