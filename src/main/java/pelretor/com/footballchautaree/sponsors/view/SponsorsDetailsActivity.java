/*
 * Detail screen for one sponsor: it reads the Sponsors object that the presenter put in the
 * launching intent under "sponsorDetail", then shows its title, creation date, body and image.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.repository.models.Sponsors;

public class SponsorsDetailsActivity extends AppCompatActivity {
    @BindView(R.id.textSponsor)
    TextView textSponsor;
    @BindView(R.id.textNewsDate)
    TextView textNewsDate;
    @BindView(R.id.textNewsBody)
    TextView textNewsBody;
    @BindView(R.id.imgNewsExpanded)
    ImageView imgNewsExpanded;
    private Sponsors sponsor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sponsor_details);
        // Binding must follow setContentView so that the annotated views exist to be looked up.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is filled in, and the views keep their layout defaults.
        if (bundle != null) {
            this.sponsor = (Sponsors) bundle.getSerializable("sponsorDetail");
            setSponsorsValue();
        }
    }

    private void setSponsorsValue() {
        this.textSponsor.setText(this.sponsor.getTitle());
        this.textNewsDate.setText(this.sponsor.getCreatedAt());
        this.textNewsBody.setText(this.sponsor.getBody());
        // The image path is appended to the fixed storage base; the launcher icon shows while the
        // image loads and if loading fails.
        Glide.with(LeagueApplication.getContext()).load("https://league.example/api/storage/" + this.sponsor.getImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(this.imgNewsExpanded);
    }
}
