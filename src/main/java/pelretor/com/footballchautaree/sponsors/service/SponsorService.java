/*
 * Retrofit callback that turns the sponsors response into presenter calls. A body whose status is
 * "1" delivers its data to onSponsorsRetrieved. A missing body, any other status or a transport
 * failure reports a fixed message through onError.
 */
package pelretor.com.footballchautaree.sponsors.service;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.sponsors.presenter.SponsorServiceInterface;

public class SponsorService implements Callback<BaseResponse<ArrayList<Sponsors>>> {
    private final SponsorServiceInterface sponsorServiceInterface;

    public SponsorService(SponsorServiceInterface sponsorServiceInterface) {
        this.sponsorServiceInterface = sponsorServiceInterface;
    }

    @Override
    public void onResponse(Call<BaseResponse<ArrayList<Sponsors>>> call, Response<BaseResponse<ArrayList<Sponsors>>> response) {
        BaseResponse<ArrayList<Sponsors>> value = response.body();
        // A null body, for instance from an HTTP error response, is treated the same as a bad
        // status.
        if (value != null) {
            // A status of "1" marks a successful response
            if ("1".equalsIgnoreCase(value.getStatus())) {
                this.sponsorServiceInterface.onSponsorsRetrieved(value.getData());
            } else
                this.sponsorServiceInterface.onError("Something went wrong");
        } else
            this.sponsorServiceInterface.onError("Something went wrong");
    }

    @Override
    public void onFailure(Call<BaseResponse<ArrayList<Sponsors>>> call, Throwable t) {
        // The throwable is dropped; only a generic connection message reaches the presenter.
        this.sponsorServiceInterface.onError("Failed to connect to server.");
    }
}
