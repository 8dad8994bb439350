/*
 * Shows one news item passed in the launching intent's extras under "newsDetail": its title, date,
 * body and featured image. Below it, a sponsor picked at random from a JSON asset is shown.
 * onCreate binds the views first, fills the news part only when extras exist, and fills the
 * sponsor part in every case.
 */
package pelretor.com.footballchautaree.news.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelretor.com.footballchautaree.LeagueApplication;
import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.repository.models.News;
import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.utils.Utils;

public class NewsDetailActivity extends AppCompatActivity {

    @BindView(R.id.imgNewsExpanded)
    ImageView imgNewsExpanded;
    @BindView(R.id.textNewsTitle)
    TextView textNewsTitle;
    @BindView(R.id.textNewsDate)
    TextView textNewsDate;
    @BindView(R.id.textNewsBody)
    TextView textNewsBody;
    @BindView(R.id.imgAds)
    ImageView imgAds;
    @BindView(R.id.labelTitleAds)
    TextView labelTitleAds;
    @BindView(R.id.labelLinkAds)
    TextView labelLinkAds;

    private News news;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_news_details);
        // Binding needs the inflated layout, so it follows setContentView and precedes any view
        // access.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the news views stay unfilled, but the sponsor is still shown.
        if (bundle != null) {
            news = (News) bundle.getSerializable("newsDetail");
            setNewsValue();
        }
        setAds();
    }

    // Shows a randomly chosen sponsor from the bundled JSON asset
    private void setAds() {
        JSONObject jsonObject = null;
        // A parse failure is only logged; jsonObject stays null and no sponsor is shown.
        try {
            jsonObject = new JSONObject(Utils.loadJSONFromAsset());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<Sponsors> sponsorsArrayList = null;
        if (jsonObject != null) {
            Gson gson = new Gson();
            // optJSONArray gives null for a missing key; String.valueOf then yields the text null,
            // which Gson reads as a null list, so nothing is shown.
            JSONArray sponsors = jsonObject.optJSONArray("sponsors");
            sponsorsArrayList = gson.fromJson(String.valueOf(sponsors), new TypeToken<ArrayList<Sponsors>>() {
            }.getType());
        }
        Random random = new Random();
        if (sponsorsArrayList != null) {
            // One index serves title, link and logo, so they all come from the same sponsor; with
            // three sponsors pos is 0, 1 or 2.
            int pos = random.nextInt(sponsorsArrayList.size());
            labelTitleAds.setText(sponsorsArrayList.get(pos).getTitle());
            // The sponsor's body becomes the link target; Html.fromHtml turns the anchor into a
            // span and LinkMovementMethod makes it tappable.
            String val = String.format("<a href=\"%s\">Details</a> ", sponsorsArrayList.get(pos).getBody());
            labelLinkAds.setText(Html.fromHtml(val));
            labelLinkAds.setMovementMethod(LinkMovementMethod.getInstance());
            // Logos are chosen by a case-insensitive title match; any other title leaves imgAds
            // unchanged.
            if ("Urban Girl".equalsIgnoreCase(sponsorsArrayList.get(pos).getTitle())) {
                imgAds.setImageResource(R.drawable.ic_ug_logo);
            } else if ("Jersey Pasal".equalsIgnoreCase(sponsorsArrayList.get(pos).getTitle()))
                imgAds.setImageResource(R.drawable.ic_jp);
            else if ("Sabda Consultancy".equalsIgnoreCase(sponsorsArrayList.get(pos).getTitle()))
                imgAds.setImageResource(R.drawable.ic_sabda_logo);
        }

    }

    private void setNewsValue() {
        textNewsTitle.setText(news.getTitle());
        textNewsDate.setText(news.getCreatedDate());
        textNewsBody.setText(news.getBody());
        // Uses the application context, so the load follows the app's lifecycle rather than this
        // activity's; the launcher icon shows while loading and if the load fails.
        Glide.with(LeagueApplication.getContext())
                .load("https://league-news.example/api/storage/" + news.getFeaturedImage())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(imgNewsExpanded);
    }
}
