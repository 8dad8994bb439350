/*
 * Handles the Retrofit result of the A_DIV table request, whose response wraps the rows in a
 * BaseResponse. It forwards either the row list or an error message to the
 * LeagueTableServiceInterface passed to the constructor, through onTableDataRetrieved or onError.
 */
package pelretor.com.footballchautaree.league.service;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.league.presenter.LeagueTableServiceInterface;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Tables;

public class ADivLeagueTableService implements Callback<BaseResponse<ArrayList<Tables>>> {

    private LeagueTableServiceInterface leagueTableServiceInterface;
    public ADivLeagueTableService(LeagueTableServiceInterface leagueTableServiceInterface) {
        this.leagueTableServiceInterface= leagueTableServiceInterface;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse<ArrayList<Tables>>> call, @NonNull Response<BaseResponse<ArrayList<Tables>>> response) {
        BaseResponse<ArrayList<Tables>> body = response.body();
        // A missing body and a body with null data both go to the error branch, but an empty list
        // still goes on as data.
        ArrayList<Tables> tableList = body != null ? body.getData() : null;
        if(tableList != null) {
            leagueTableServiceInterface.onTableDataRetrieved(tableList);
        } else {
            leagueTableServiceInterface.onError("Something went wrong.");
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse<ArrayList<Tables>>> call, @NonNull Throwable t) {
        // Runs when the request could not be completed, so its message differs from the null-body
        // case in onResponse.
        leagueTableServiceInterface.onError("Failed to connect to server.");
    }

}
