/*
 * Retrofit callback that turns the outcome of a results-table request into exactly one presenter
 * call. A parsed list goes to onTableDataRetrieved; anything else becomes onError with a fixed
 * message.
 */
package pelretor.com.footballchautaree.results.service;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.repository.models.Results;
import pelretor.com.footballchautaree.results.presenter.ResultTableServiceInterface;

/**
 * callback class to API
 */

public class ResultTableService implements Callback<ArrayList<Results>> {
    private ResultTableServiceInterface resultTableServiceInterface;

    public ResultTableService(ResultTableServiceInterface resultTableServiceInterface) {
        this.resultTableServiceInterface=resultTableServiceInterface;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<Results>> call, @NonNull Response<ArrayList<Results>> response) {
        // body() is null when the response was not successful, for example a 404, so HTTP errors
        // take the else branch.
        ArrayList<Results> apiResponse=response.body();

        if (apiResponse!=null) {
            resultTableServiceInterface.onTableDataRetrieved(apiResponse);
        }
        else
            resultTableServiceInterface.onError("Something went wrong.");
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<Results>> call, @NonNull Throwable t) {
        // Retrofit calls this on network failure or when the body cannot be converted; the
        // Throwable is dropped and only a fixed message is passed on.
        resultTableServiceInterface.onError("Failed to connect to server.");
    }
}
