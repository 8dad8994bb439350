/*
 * Shows league standing rows in a RecyclerView, reading the row list and the league key from the
 * LeagueTableServiceInterface passed to the constructor. Each row is bound by position. It gets a
 * 1-based rank label, a club name whose source depends on the league, and the numeric stats as
 * text. For four leagues it also gets a tinted background that marks the top, middle and bottom
 * bands. The list is read once in the constructor, so new data needs a new adapter.
 */
package pelretor.com.footballchautaree.league.view;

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
import pelretor.com.footballchautaree.league.presenter.LeagueTableServiceInterface;
import pelretor.com.footballchautaree.repository.models.Tables;

public class LeagueTableAdapter extends RecyclerView.Adapter<LeagueTableViewHolder> {

    private LeagueTableServiceInterface tableServiceInterface;

    /**
     * Replaced in the constructor by the interface's list, which may be null; getItemCount counts
     * null as zero rows.
     */
    ArrayList<Tables> standings = new ArrayList<>();
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder at that same
        // position. A tint set in onBindViewHolder therefore never carries over to another row.
        // onCreateViewHolder ignores the value.
        return position;
    }

    public LeagueTableAdapter(LeagueTableServiceInterface leagueTableServiceInterface) {
        tableServiceInterface = leagueTableServiceInterface;
        standings= tableServiceInterface.getStandings();

        // An empty list reports an error to the interface, while a null list only results in zero
        // rows.
        if(standings!=null && standings.size() == 0) {
            tableServiceInterface.onError("No data found");
        }
    }

    @Override
    public LeagueTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View fragmentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_item_league_table, parent, false);
        return new LeagueTableViewHolder(fragmentView);
    }

    @Override
    public void onBindViewHolder(LeagueTableViewHolder holder, int position) {

        Tables table = standings.get(position);


        // League keys match case-insensitively, so the "laLiga" key from the tab setup meets the
        // "laliga" check. Positions start at 0: for EPL, rows 0-3 (ranks 1-4) turn green, row 4
        // blue, and rows from 17 (rank 18) red. A_DIV and unmatched keys keep the layout's
        // background.
        if(tableServiceInterface.getLeague().equalsIgnoreCase("EPL") || tableServiceInterface.getLeague().equalsIgnoreCase("laliga")){
            if(position < 4){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha));
            }
            if(position == 4){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.blueAlpha));
            }
            if(position > 16){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.redAlpha));
            }
        }else if (tableServiceInterface.getLeague().equalsIgnoreCase("SeriesA")){
            if(position < 4){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha));
            }
            if(position == 4 || position == 5){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.blueAlpha));
            }
            if(position > 16){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.redAlpha));
            }
        }else if (tableServiceInterface.getLeague().equalsIgnoreCase("BundesLiga")){
            if(position < 4){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha));
            }
            if(position == 4 || position == 5){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.blueAlpha));
            }
            if(position > 14){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.redAlpha));
            }
        }else if (tableServiceInterface.getLeague().equalsIgnoreCase("LeagueOne")){
            if(position < 3){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.greenAlpha));
            }
            if(position == 3 || position == 4){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.blueAlpha));
            }
            if(position > 16){
                holder.viewMain.setBackgroundColor(LeagueApplication.getContext().getResources().getColor(R.color.redAlpha));
            }
        }

        // Integer addition runs before string concatenation, so position 0 gives "1.".
        holder.labelPosition.setText(position+1 + ".");
        // A_DIV rows carry the club name directly, while the other leagues' rows hold it in a
        // nested team object.
        if(tableServiceInterface.getLeague().equalsIgnoreCase("A_DIV") ) {
            holder.textClubName.setText(table.getTeamName());
        }else{
            holder.textClubName.setText(table.getTeam().getName());
        }
        holder.textDraw.setText(String.valueOf(table.getDraws()));
        holder.textGoalDiff.setText(String.valueOf(table.getGoalDifference()));
        holder.textGoalsConceded.setText(String.valueOf(table.getGoalsAgainst()));
        holder.textGoalScored.setText(String.valueOf(table.getGoals()));
        holder.textLost.setText(String.valueOf(table.getLosses()));
        holder.textPlayed.setText(String.valueOf(table.getPlayedGames()));
        holder.textPoints.setText(String.valueOf(table.getPoints()));
        holder.textWon.setText(String.valueOf(table.getWins()));
    }

    @Override
    public int getItemCount() {
        return standings!=null ? standings.size() : 0;
    }
}
