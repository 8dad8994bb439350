/*
 * Holds the image and title views of one news row, looked up once by id when the row is created.
 */
package pelretor.com.footballchautaree.news.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelretor.com.footballchautaree.R;

public class NewsListViewHolder extends RecyclerView.ViewHolder {
    public ImageView imgNews;
    public TextView textNewsTitle;

    public NewsListViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks the id.
        this.imgNews = itemView.findViewById(R.id.imgNews);
        this.textNewsTitle = itemView.findViewById(R.id.textNewsTitle);
    }
}
