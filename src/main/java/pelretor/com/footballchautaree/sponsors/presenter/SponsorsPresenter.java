/*
 * Coordinates the sponsor list: getAllSponsors builds an API client and hands the sponsors request
 * plus a SponsorService callback to APIService. The callback reports back through
 * onSponsorsRetrieved or onError, and each stores its result here before notifying the view. The
 * view then pulls the list through getAdapter or the message through getError. The sponsors held
 * here are also what onClickSponsor indexes when opening the detail screen.
 */
package pelretor.com.footballchautaree.sponsors.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import retrofit2.Call;

import pelretor.com.footballchautaree.repository.api.APIService;
import pelretor.com.footballchautaree.repository.api.APIServiceConfig;
import pelretor.com.footballchautaree.repository.api.FootballDataAPICalls;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.sponsors.service.SponsorService;
import pelretor.com.footballchautaree.sponsors.view.SponsorsDetailsActivity;
import pelretor.com.footballchautaree.sponsors.view.SponsorsListAdapter;
import pelretor.com.footballchautaree.sponsors.view.SponsorsView;
import pelretor.com.footballchautaree.utils.Utils;

public class SponsorsPresenter implements SponsorServiceInterface {
    private final SponsorsView view;
    private final APIService apiService;
    private Call<BaseResponse<ArrayList<Sponsors>>> call;
    /**
     * Starts empty, so getError returns a usable string before any failure; each onError call
     * replaces it.
     */
    private String error = "";
    /**
     * Each successful response replaces this list rather than adding to it.
     */
    private ArrayList<Sponsors> sponsors = new ArrayList<>();

    public SponsorsPresenter(SponsorsView view) {
        this.view = view;
        apiService = new APIService();
    }

    @Override
    public void getAllSponsors() {
        if (view != null) {
            // The callback gets this presenter, so the response comes back into
            // onSponsorsRetrieved or onError.
            SponsorService sponsorService = new SponsorService(this);
            APIServiceConfig apiServiceConfig = new APIServiceConfig("https://league.example/api/");
            FootballDataAPICalls apiCalls = apiServiceConfig.createService(FootballDataAPICalls.class);
            call = apiCalls.getSponsors();
            apiService.connectAPI(sponsorService, call);
        }
    }

    @Override
    public void onSponsorsRetrieved(ArrayList<Sponsors> sponsors) {
        this.sponsors = sponsors;
        if (view != null) {
            this.view.onSponsorsRetrieved();
        }
    }

    @Override
    public void onError(String error) {
        this.error = error;
        if (view != null) {
            this.view.onError();
        }
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public SponsorsListAdapter getAdapter() {
        // Each call builds a new adapter over the current sponsors; building it over an empty list
        // triggers onError.
        return new SponsorsListAdapter(this);
    }

    @Override
    public ArrayList<Sponsors> getSponsors() {
        return sponsors;
    }

    @Override
    public void onClickSponsor(int position) {
        if (view != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sponsorDetail", this.sponsors.get(position));
            Utils.launchNextActivity(this.view.getParentActivity(), SponsorsDetailsActivity.class, false, bundle);
        }
    }
}
