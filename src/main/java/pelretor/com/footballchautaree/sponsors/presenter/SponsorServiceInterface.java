/*
 * Presenter contract used by the sponsor callback, adapter and screen: start the fetch, take back
 * sponsors or an error, build the adapter, handle item taps.
 */
package pelretor.com.footballchautaree.sponsors.presenter;

import java.util.ArrayList;

import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.sponsors.view.SponsorsListAdapter;

public interface SponsorServiceInterface {
    void getAllSponsors();

    void onSponsorsRetrieved(ArrayList<Sponsors> sponsors);

    void onError(String error);

    String getError();

    SponsorsListAdapter getAdapter();

    ArrayList<Sponsors> getSponsors();

    void onClickSponsor(int position);
}
