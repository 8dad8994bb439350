/*
 * Acts as the Retrofit callback for the submit request. It reports success only when the status is
 * "1" and the data equals "success" ignoring case, and then it forwards the server's message to
 * onPredictionSuccess. Any other body sends its data text to onError, a missing body sends a
 * generic message, and a transport failure sends a connection message.
 */
package pelretor.com.footballchautaree.predictions.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.predictions.presenter.PredictionPresenterInterface;
import pelretor.com.footballchautaree.repository.models.BaseResponse;

public class SubmitPredictionService implements Callback<BaseResponse<String>> {
    private final PredictionPresenterInterface predictionInterface;

    public SubmitPredictionService(PredictionPresenterInterface predictionInterface) {
        this.predictionInterface = predictionInterface;
    }

    @Override
    public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
        BaseResponse<String> submitPrediction = response.body();
        if (submitPrediction != null) {
            if ("1".equalsIgnoreCase(submitPrediction.getStatus()) && "success".equalsIgnoreCase(submitPrediction.getData())) {
                predictionInterface.onPredictionSuccess(submitPrediction.getMessage());
            } else {
                // The server's data text becomes the error message. If it is null or empty,
                // PredictionFragment.onError shows no toast.
                predictionInterface.onError(submitPrediction.getData());
            }
        } else {
            predictionInterface.onError("Something went wrong.");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
        predictionInterface.onError("Failed to connect to server.");
    }
}
