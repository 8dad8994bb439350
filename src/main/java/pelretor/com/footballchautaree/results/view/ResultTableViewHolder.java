/*
 * Holds the views of one results row, found by id once when the holder is created, so binding a
 * row needs no further lookups. mainView is package-private and is the layout that the adapter
 * tints for the first row.
 */
package pelretor.com.footballchautaree.results.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelretor.com.footballchautaree.R;

/**
 * Viewholder for table results
 */

public class ResultTableViewHolder extends RecyclerView.ViewHolder {

    /**
     * reference to text place holder
     */
    public TextView textName, textPredicted, textPoints, labelPosition;
    LinearLayout mainView;

    public ResultTableViewHolder(View view) {
        super(view);


        textName = view.findViewById(R.id.textName);
        textPredicted = view.findViewById(R.id.textPredicted);
        textPoints = view.findViewById(R.id.textPoints);
        labelPosition = view.findViewById(R.id.labelPosition);
        mainView = view.findViewById(R.id.mainView);


    }
}
