/*
 * Holds references to one standings row's views, looked up once per inflated row so binding only
 * has to set text and background.
 */
package pelretor.com.footballchautaree.league.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelretor.com.footballchautaree.R;

public class LeagueTableViewHolder extends RecyclerView.ViewHolder {

    public TextView textClubName;
    public TextView textPlayed;
    public TextView textWon;
    public TextView textLost;
    public TextView textDraw;
    public TextView textPoints;
    public TextView textGoalScored;
    public TextView textGoalsConceded;
    public TextView textGoalDiff;
    public TextView labelPosition;
    /**
     * Row container whose background the adapter tints by table position.
     */
    public LinearLayout viewMain;

    /**
     * Every id must exist in the row layout, since findViewById returns null for a missing id and
     * setting text on it would then throw.
     */
    public LeagueTableViewHolder(View view) {
        super(view);

        textClubName = view.findViewById(R.id.textClubName);
        textPlayed = view.findViewById(R.id.textPlayed);
        textWon = view.findViewById(R.id.textWon);
        textLost = view.findViewById(R.id.textLost);
        textDraw = view.findViewById(R.id.textDraw);
        textPoints = view.findViewById(R.id.textPoints);
        textGoalScored = view.findViewById(R.id.textGoalScored);
        textGoalsConceded = view.findViewById(R.id.textGoalsConceded);
        textGoalDiff = view.findViewById(R.id.textGoalDiff);
        labelPosition=view.findViewById(R.id.labelPosition);
        viewMain = view.findViewById(R.id.mainView);
    }
}
