/*
 * Shows the presenter's prediction list as rows with home and away team names and three radio
 * buttons, one per outcome. The list reference is taken once, in the constructor, and the row
 * count comes from that reference. Each bind colours the row by its position and shows the
 * game-week header only on row 0. It pre-checks the button for any stored result and installs a
 * listener. The listener writes the picked outcome into that row's Predictions object and asks the
 * presenter to show the submit button.
 */
package pelretor.com.footballchautaree.predictions.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import java.util.ArrayList;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.predictions.presenter.PredictionPresenterInterface;
import pelretor.com.footballchautaree.repository.models.Predictions;

public class PredictionListAdapter extends RecyclerView.Adapter<PredictionListViewHolder> {

    private final ArrayList<Predictions> predictionsList;
    private final PredictionPresenterInterface predictionInterface;
    public PredictionListAdapter(PredictionPresenterInterface predictionInterface) {
        this.predictionInterface = predictionInterface;
        this.predictionsList = predictionInterface.getPredictionsList();
    }

    @Override
    public PredictionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prediction_list_item, parent, false);
        return new PredictionListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PredictionListViewHolder holder, int position) {
        final Predictions predictions = predictionsList.get(position);

        // Even positions are blue, odd multiples of three are red, and the rest are green:
        // position 4 is blue, 6 is blue (even is tested first), 9 is red, and 5 is green.
        if (position % 2 == 0) {
            holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.blueAlpha));
        } else if (position % 3 == 0){
            holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.redAlpha));
        } else {
            holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha));
        }

        holder.textHome.setText(predictions.getHomeTeam());
        holder.textAway.setText(predictions.getAwayTeam());

        if (position == 0) {
            holder.textGW.setVisibility(View.VISIBLE);
            holder.textGW.setText("--- Currrent Game Week ---");
            holder.llLabel.setVisibility(View.VISIBLE);
        } else {
            holder.textGW.setVisibility(View.GONE);
            holder.llLabel.setVisibility(View.GONE);
        }

        // A stored result is shown only when the item is marked predicted and the result is
        // non-empty; a value other than home, draw or away checks no button.
        if (predictions.isPredicted() && !TextUtils.isEmpty(predictions.getResult())) {
            switch (predictions.getResult()) {
                case "home":
                    holder.rbHome.setChecked(true);
                    break;
                case "draw":
                    holder.rbDraw.setChecked(true);
                    break;
                case "away":
                    holder.rbAway.setChecked(true);
                    break;
            }
        }

        // Each bind replaces the group's listener, so the callback always edits the Predictions
        // object bound last to this holder.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The row counts as selected whichever id arrives; an unknown id leaves the result
                // unchanged but still reveals the submit button.
                predictions.setSelected(true);
                switch (checkedId) {
                    case R.id.rbAway:
                        predictions.setResult("away");
                        break;
                    case R.id.rbDraw:
                        predictions.setResult("draw");
                        break;
                    case R.id.rbHome:
                        predictions.setResult("home");
                        break;
                }
                predictionInterface.showFabSubmit(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (predictionsList != null) ? predictionsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position and never hands one row's checked state to another.
        return position;
    }
}
