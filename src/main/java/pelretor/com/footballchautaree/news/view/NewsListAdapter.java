/*
 * Shows the presenter's news list as rows of title and featured image. The constructor takes the
 * presenter's current list once. onBindViewHolder fills a row from it and routes taps back to the
 * presenter by position, which the presenter resolves against its own list. An empty list is
 * reported to the presenter as an error when the adapter is made.
 */
package pelretor.com.footballchautaree.news.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.news.presenter.NewsViewPresenterInterface;
import pelretor.com.footballchautaree.repository.models.News;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListViewHolder> {

    private NewsViewPresenterInterface presenterInterface;
    /**
     * The initial empty list is overwritten in the constructor, possibly with null.
     */
    private ArrayList<News> newsList = new ArrayList<>();

    public NewsListAdapter(NewsViewPresenterInterface presenterInterface) {
        this.presenterInterface = presenterInterface;
        // Shares the presenter's list reference; a later onNewsRetrieved replaces that reference
        // and is not seen here.
        newsList = presenterInterface.getNewsList();
        // Only an empty list is reported; a null one is skipped here and shows zero rows through
        // getItemCount.
        if (newsList != null && newsList.size() == 0) {
            presenterInterface.onError("No data found.");
        }
    }

    @Override
    public NewsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_list_item, parent, false);
        return new NewsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsListViewHolder holder, final int position) {
        News news = newsList.get(position);
        holder.textNewsTitle.setText(news.getTitle());
        // Rows without an image name skip loading and keep the image view as inflated.
        if (!TextUtils.isEmpty(news.getFeaturedImage()))
            Glide.with(LeagueApplication.getContext())
                    .load("https://league-news.example/api/storage/" + news.getFeaturedImage())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(holder.imgNews);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value at bind time; the presenter looks it up in its own list,
                // not this one.
                presenterInterface.onClickNews(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList != null ? newsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
