/*
 * RecyclerView adapter that draws each sponsor's logo and title and sends taps back to the
 * presenter by position. It keeps the list reference it got in its constructor, so a list that the
 * presenter swaps in later is not seen. An empty list makes the constructor report "No data to
 * display." through the presenter's onError.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.sponsors.presenter.SponsorServiceInterface;

public class SponsorsListAdapter extends RecyclerView.Adapter<SponsorsListViewHolder> {
    private final SponsorServiceInterface sponsorServiceInterface;
    private final ArrayList<Sponsors> sponsors;

    public SponsorsListAdapter(SponsorServiceInterface sponsorServiceInterface) {
        this.sponsorServiceInterface = sponsorServiceInterface;
        this.sponsors = this.sponsorServiceInterface.getSponsors();
        // A null list is not reported as an error; getItemCount then returns zero.
        if (sponsors != null && sponsors.size() == 0) {
            this.sponsorServiceInterface.onError("No data to display.");
        }
    }

    @Override
    public SponsorsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sponsors_list_item, parent, false);
        return new SponsorsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SponsorsListViewHolder holder, final int position) {
        Sponsors sponsor = this.sponsors.get(position);
        // Without a logo no load is started, and the image view stays as inflated.
        if (!TextUtils.isEmpty(sponsor.getLogo()))
            Glide.with(LeagueApplication.getContext()).load("https://league.example/api/storage/" + sponsor.getLogo())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.imgSponsorsLogo);
        holder.textSponsorsName.setText(sponsor.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured when this row was bound; the presenter uses it to
                // index its own list.
                sponsorServiceInterface.onClickSponsor(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against the presenter having supplied a null list.
        return sponsors != null ? sponsors.size() : 0;
    }

    // Every position gets its own view type, so views are not recycled across items
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
