/*
 * Keeps references to one prediction row's views, looked up once by id from the inflated item view
 * so that each bind reads fields instead of searching the layout again.
 */
package pelretor.com.footballchautaree.predictions.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import pelretor.com.footballchautaree.R;

public class PredictionListViewHolder extends RecyclerView.ViewHolder {

    public TextView textHome;
    public TextView textAway;
    public TextView textGW;

    public RadioButton rbHome;
    public RadioButton rbDraw;
    public RadioButton rbAway;

    public RadioGroup radioGroup;

    public LinearLayout llLabel;
    public LinearLayout viewMain;

    /**
     * Every id must exist in the given layout, because findViewById returns null for a missing id
     * and the adapter dereferences each field.
     */
    public PredictionListViewHolder(View itemView) {
        super(itemView);

        textHome = itemView.findViewById(R.id.labelHome);
        textAway = itemView.findViewById(R.id.labelAway);
        textGW = itemView.findViewById(R.id.labelGameWeek);

        // These ids are the same ones the adapter's change listener switches on to pick home, draw
        // or away.
        rbHome = itemView.findViewById(R.id.rbHome);
        rbDraw = itemView.findViewById(R.id.rbDraw);
        rbAway = itemView.findViewById(R.id.rbAway);

        radioGroup = itemView.findViewById(R.id.radioGroup);

        llLabel = itemView.findViewById(R.id.llLabel);
        viewMain = itemView.findViewById(R.id.viewMain);
    }
}
