/*
 * Retrofit interface whose methods each build an HTTP call to a path from APIUrls, resolved
 * against the base URL given to APIServiceConfig. A method call only creates a Call; nothing is
 * sent until it is executed or enqueued, for example through APIService.connectAPI. The league's
 * own endpoints return a BaseResponse wrapper or a bare array. The competition endpoints instead
 * take an X-Auth-Token header and, for matches, a status query.
 */
package pelretor.com.footballchautaree.repository.api;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Events;
import pelretor.com.footballchautaree.repository.models.Fixtures;
import pelretor.com.footballchautaree.repository.models.LeagueFixtureResponse;
import pelretor.com.footballchautaree.repository.models.News;
import pelretor.com.footballchautaree.repository.models.Predictions;
import pelretor.com.footballchautaree.repository.models.Results;
import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.repository.models.TableResponse;
import pelretor.com.footballchautaree.repository.models.Tables;

public interface FootballDataAPICalls {

    @GET(APIUrls.SLN_PREDICTION_LIST)
    Call<BaseResponse<ArrayList<Predictions>>> getAllPredictions();

    /**
     * The RequestBody is sent as built, with its own content type, so the Gson converter does not
     * encode it.
     */
    @POST(APIUrls.SLN_USER_PREDICTION)
    Call<BaseResponse<String>> submitPredictions(@Body @NonNull RequestBody submitPredictionReq);

    @GET(APIUrls.SLN_TABLE)
    Call<BaseResponse<ArrayList<Tables>>> getADivTable();

    @GET(APIUrls.SLN_FIXTURES)
    Call<BaseResponse<ArrayList<Fixtures>>> getFixtures();

    @GET(APIUrls.SLN_NEWS)
    Call<BaseResponse<ArrayList<News>>> getNews();

    @GET(APIUrls.SLN_SPONSORS)
    Call<BaseResponse<ArrayList<Sponsors>>> getSponsors();

    /**
     * The results endpoints return bare JSON arrays, not the BaseResponse wrapper. This path
     * matches submitPredictions but is requested with GET instead of POST.
     */
    @GET(APIUrls.RESULTS_CURRENT)
    Call<ArrayList<Results>> getCurrent();

    @GET(APIUrls.RESULTS_HISTORY)
    Call<ArrayList<Results>> getHistory();

    @GET(APIUrls.RESULTS_OVERALL)
    Call<ArrayList<Results>> getOverAll();

    @GET(APIUrls.EPL_TABLE)
    Call<TableResponse> getEPLTable(@Header("X-Auth-Token") String key);

    /**
     * Retrofit leaves out the status query parameter when status is null, so passing null requests
     * matches of every status.
     */
    @GET(APIUrls.EPL_FIXTURES)
    Call<LeagueFixtureResponse> getEPLFixture(@Header("X-Auth-Token") String key, @Query("status") String status);

    @GET(APIUrls.SERIES_A_TABLE)
    Call<TableResponse> getSeriesATable(@Header("X-Auth-Token") String key);

    @GET(APIUrls.SERIES_A_FIXTURES)
    Call<LeagueFixtureResponse> getSeriesAFixture(@Header("X-Auth-Token") String key, @Query("status") String status);

    @GET(APIUrls.BUNDESLIGA_TABLE)
    Call<TableResponse> getBundesLigaTable(@Header("X-Auth-Token") String key);

    @GET(APIUrls.BUNDESLIGA_FIXTURES)
    Call<LeagueFixtureResponse> getBundesLigaFixture(@Header("X-Auth-Token") String key, @Query("status") String status);

    @GET(APIUrls.LALIGA_TABLE)
    Call<TableResponse> getLaLigaTable(@Header("X-Auth-Token") String key);

    @GET(APIUrls.LALIGA_FIXTURES)
    Call<LeagueFixtureResponse> getLaLigaFixture(@Header("X-Auth-Token") String key, @Query("status") String status);

    @GET(APIUrls.LEAGUE_ONE_TABLE)
    Call<TableResponse> getLeagueOneTable(@Header("X-Auth-Token") String key);

    @GET(APIUrls.LEAGUE_ONE_FIXTURES)
    Call<LeagueFixtureResponse> getLeagueOneFixture(@Header("X-Auth-Token") String key, @Query("status") String status);

    /**
     * Uses the same path as getADivTable but decodes the body as TableResponse instead of a
     * BaseResponse list, and sends no auth header.
     */
    @GET(APIUrls.A_DIV_TABLE)
    Call<TableResponse> getSLNTable();

    @GET(APIUrls.EVENTS)
    Call<BaseResponse<ArrayList<Events>>> getEvents();
}
