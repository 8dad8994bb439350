/*
 * Declares the presenter contract used by NewsService and NewsListAdapter: loading, row clicks,
 * the stored list and error, adapter creation, and the two result callbacks.
 */
package pelretor.com.footballchautaree.news.presenter;

import java.util.ArrayList;

import pelretor.com.footballchautaree.news.view.NewsListAdapter;
import pelretor.com.footballchautaree.repository.models.News;

public interface NewsViewPresenterInterface {


    void getAllNews();

    void onClickNews(int position);

    ArrayList<News> getNewsList();

    String getError();

    NewsListAdapter getAdapter();

    void onError(String error);

    void onNewsRetrieved(ArrayList<News> newsList);

}
