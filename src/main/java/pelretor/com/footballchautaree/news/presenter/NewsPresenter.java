/*
 * Drives the news screen: getAllNews builds a Retrofit call for the news endpoint and hands it,
 * with a NewsService callback, to APIService. The callback reports back through onNewsRetrieved or
 * onError, which store the list or message and notify the NewsView. The view then asks for an
 * adapter, which reads the stored list. A tapped row comes back through onClickNews to open
 * NewsDetailActivity with that item. Every view callback is skipped when the view is null.
 */
package pelretor.com.footballchautaree.news.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import retrofit2.Call;

import pelretor.com.footballchautaree.news.service.NewsService;
import pelretor.com.footballchautaree.news.view.NewsDetailActivity;
import pelretor.com.footballchautaree.news.view.NewsListAdapter;
import pelretor.com.footballchautaree.news.view.NewsView;
import pelretor.com.footballchautaree.repository.api.APIService;
import pelretor.com.footballchautaree.repository.api.APIServiceConfig;
import pelretor.com.footballchautaree.repository.api.FootballDataAPICalls;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.News;
import pelretor.com.footballchautaree.utils.Utils;

public class NewsPresenter implements NewsViewPresenterInterface {
    private APIService apiService;
    private Call<BaseResponse<ArrayList<News>>> call;
    /**
     * Last non-empty error message; it starts empty and is not cleared by a later successful load.
     */
    private String error = "";
    /**
     * Replaced, not filled, by onNewsRetrieved; it stays empty until the first successful load.
     */
    private ArrayList<News> newsList = new ArrayList<>();
    private NewsView view;

    public NewsPresenter(NewsView view) {
        this.view = view;
        apiService = new APIService();
    }

    @Override
    public void getAllNews() {
        if (view != null) {
            NewsService newsService = new NewsService(this);
            // Each call builds a new config, service and call, overwriting the previous call
            // field.
            APIServiceConfig apiServiceConfig = new APIServiceConfig("https://league-news.example/api/");
            FootballDataAPICalls apiCalls = apiServiceConfig.createService(FootballDataAPICalls.class);
            call = apiCalls.getNews();
            // Results come back through NewsService, which calls onNewsRetrieved or onError on this
            // presenter.
            apiService.connectAPI(newsService, call);
        }
    }

    @Override
    public void onClickNews(int position) {
        if (view != null) {
            Bundle bundle = new Bundle();
            // position indexes this presenter's newsList; outside 0..size-1 ArrayList.get throws.
            bundle.putSerializable("newsDetail", newsList.get(position));
            Utils.launchNextActivity(view.getParentActivity(), NewsDetailActivity.class, false, bundle);
        }
    }

    @Override
    public ArrayList<News> getNewsList() {
        return newsList;
    }

    @Override
    public void onError(String error) {
        // A null or empty message keeps the previous error instead of blanking it.
        if (!TextUtils.isEmpty(error))
            this.error = error;
        if (view != null)
            view.onError();
    }

    @Override
    public void onNewsRetrieved(ArrayList<News> newsList) {
        this.newsList = newsList;
        if (view != null)
            view.newsRetrieved();
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public NewsListAdapter getAdapter() {
        // Returns a new adapter on each call; its constructor reads the current list and reports
        // an empty one through onError.
        return new NewsListAdapter(this);
    }


}
