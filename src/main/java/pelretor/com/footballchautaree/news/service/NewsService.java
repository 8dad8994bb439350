/*
 * Receives the Retrofit result of the news request and turns it into one presenter callback. It
 * calls onNewsRetrieved with the response data when the body's status is "1", and otherwise calls
 * onError with a fixed message.
 */
package pelretor.com.footballchautaree.news.service;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.news.presenter.NewsViewPresenterInterface;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.News;

public class NewsService implements Callback<BaseResponse<ArrayList<News>>> {

    private NewsViewPresenterInterface presenterInteractionListener;

    public NewsService(NewsViewPresenterInterface presenterInteractionListener) {
        this.presenterInteractionListener = presenterInteractionListener;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse<ArrayList<News>>> call, @NonNull Response<BaseResponse<ArrayList<News>>> response) {
        // Retrofit gives a null body for unsuccessful HTTP responses, so those end in the generic
        // error.
        BaseResponse<ArrayList<News>> baseResponse = response.body();
        if (baseResponse != null) {
            // Status is compared as text, ignoring case; any other value, including null, counts
            // as a failure.
            if ("1".equalsIgnoreCase(baseResponse.getStatus()))
                presenterInteractionListener.onNewsRetrieved(baseResponse.getData());
            else
                presenterInteractionListener.onError("Something went wrong.");
        } else
            presenterInteractionListener.onError("Something went wrong.");

    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse<ArrayList<News>>> call, @NonNull Throwable t) {
        // Network errors and unexpected exceptions while building the request or reading the
        // response land here, with their own message.
        presenterInteractionListener.onError("Failed to connect to server.");
    }
}
