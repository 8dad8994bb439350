/*
 * RecyclerView adapter that lists results rows in the order received, numbering each from 1 and
 * tinting the first. It reads its list from the presenter once, at construction, so new data needs
 * a new adapter, which the view creates on each success. An empty list is reported back through
 * the interface's onError, while a null list simply yields zero items.
 */
package pelretor.com.footballchautaree.results.view;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.GenericRequestBuilder;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.util.ArrayList;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.repository.models.Results;
import pelretor.com.footballchautaree.results.presenter.ResultTableServiceInterface;

/**
 * Adapter for table
 */

public class ResultTableAdapter extends RecyclerView.Adapter<ResultTableViewHolder> {
    private ResultTableServiceInterface tableServiceInterface;
    ArrayList<Results> standings =new ArrayList<>();
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    public ResultTableAdapter(ResultTableServiceInterface tableServiceInterface) {
        this.tableServiceInterface=tableServiceInterface;
        // This is the same list object the presenter holds, not a copy.
        standings =this.tableServiceInterface.getStandings();
        if (standings !=null)
        {
            if (standings.size()==0)
            {
                // Calls back into the presenter during construction, so with empty data the view's
                // onError runs while its success method is still setting the adapter.
                this.tableServiceInterface.onError("No data found");
            }
        }

    }

    @Override
    public ResultTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_item_result_table, parent, false);
        return new ResultTableViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ResultTableViewHolder holder, int position) {
        Results results= standings.get(position);
        // Positions are 0-based, so row 0 shows "1."; the int addition happens first because + is
        // evaluated left to right.
        holder.labelPosition.setText(position+1+".");
        holder.textName.setText(results.getName());
        holder.textPredicted.setText(String.valueOf(results.getTotalPrediction()));
        holder.textPoints.setText(String.valueOf(results.getTotalCorrect()));


        // Only row 0 is tinted and no other row resets the color; this depends on getItemViewType
        // giving each position its own type, so a holder is never reused at another position.
        if (position==0)
            holder.mainView.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha));
    }

    @Override
    public int getItemCount() {
        return (standings !=null)? standings.size():0;
    }
    /**
     * Returning the position makes every row a distinct view type, which stops holder reuse across
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
