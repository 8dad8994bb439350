/*
 * Handles the Retrofit result for the other leagues' tables, whose body holds a list of standings
 * groups. It reports to the same LeagueTableServiceInterface callbacks as the A_DIV service.
 */
package pelretor.com.footballchautaree.league.service;

import android.support.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.league.presenter.LeagueTableServiceInterface;
import pelretor.com.footballchautaree.repository.models.TableResponse;

public class LeagueTableService implements Callback<TableResponse> {
    private LeagueTableServiceInterface leagueTableServiceInterface;

    public LeagueTableService(LeagueTableServiceInterface leagueTableServiceInterface) {
        this.leagueTableServiceInterface= leagueTableServiceInterface;
    }

    @Override
    public void onResponse(@NonNull Call<TableResponse> call, @NonNull Response<TableResponse> response) {
        TableResponse tables = response.body();
        // Only the first standings group is shown: a body with three groups yields the rows of
        // group 0. A null body or an empty group list is reported as an error.
        if(tables != null && tables.getStandings().size()>0) {
            leagueTableServiceInterface.onTableDataRetrieved(tables.getStandings().get(0).getTables());
        } else {
            leagueTableServiceInterface.onError("Something went wrong.");
        }
    }

    @Override
    public void onFailure(@NonNull Call<TableResponse> call, @NonNull Throwable t) {
        // Connection failures get their own message, separate from the empty-body case.
        leagueTableServiceInterface.onError("Failed to connect to server.");
    }

}
