/*
 * Drives the news and sponsors screens under Robolectric against the StandIn server, which is
 * started before each test and stopped after. The screen tests wait with StandIn.idleUntil until
 * the lists fill, read texts from the rows, then click a row. The Intent that click starts is used
 * to build the detail activity, which is then checked. Two tests cover failure, a stopped server
 * and an empty sponsors list, and check the latest toast. The last two call the service callbacks
 * directly with bodies built by Gson and check the errors the presenters record.
 */
package pelretor.com.footballchautaree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import pelretor.com.footballchautaree.navigation.views.MainActivity;
import pelretor.com.footballchautaree.news.presenter.NewsPresenter;
import pelretor.com.footballchautaree.news.service.NewsService;
import pelretor.com.footballchautaree.news.view.NewsDetailActivity;
import pelretor.com.footballchautaree.news.view.NewsFragment;
import pelretor.com.footballchautaree.news.view.NewsView;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.News;
import pelretor.com.footballchautaree.repository.models.Sponsors;
import pelretor.com.footballchautaree.sponsors.presenter.SponsorsPresenter;
import pelretor.com.footballchautaree.sponsors.service.SponsorService;
import pelretor.com.footballchautaree.sponsors.view.SponsorsDetailsActivity;
import pelretor.com.footballchautaree.sponsors.view.SponsorsFragment;
import pelretor.com.footballchautaree.sponsors.view.SponsorsView;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server; a test that needs other data stops it and starts its own.
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void homeListsNewsAndSponsorsAndOpensTheNewsDetail() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment home = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits until both lists have rows; the news list must hold exactly three.
        StandIn.idleUntil(() -> home.recyclerViewNewsList.getChildCount() == 3 && home.recyclerViewSponsorsList.getChildCount() > 0);
        assertEquals(View.GONE, home.progressBar.getVisibility());
        assertEquals("Lakeside FC stay top after a late winner", StandIn.texts(home.recyclerViewNewsList, R.id.textNewsTitle).get(0));
        assertEquals(Arrays.asList("Urban Girl", "Jersey Pasal", "Sabda Consultancy", "Mountain Water"),
                StandIn.texts(home.recyclerViewSponsorsList, R.id.textSponsorsName));
        // A drawable on the first row's image shows that the image load finished.
        assertNotNull(((ImageView) home.recyclerViewNewsList.getChildAt(0).findViewById(R.id.imgNews)).getDrawable());

        // Clicks the second row; Robolectric only records the started Intent, so the detail
        // activity is built from it by hand.
        home.recyclerViewNewsList.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertEquals("Game week 7 predictions are open", text(detail, R.id.textNewsTitle));
        assertEquals("2018-09-01", text(detail, R.id.textNewsDate));
        assertTrue(text(detail, R.id.textNewsBody).startsWith("Pick home, draw or away"));
        // The ad label may show any of these three names, so the check accepts each of them.
        assertTrue(Arrays.asList("Urban Girl", "Jersey Pasal", "Sabda Consultancy").contains(text(detail, R.id.labelTitleAds)));
        assertEquals("Details", text(detail, R.id.labelLinkAds).trim());
        assertNotNull(((ImageView) detail.findViewById(R.id.imgAds)).getDrawable());
    }

    @Test
    public void sponsorsScreenShowsAGridAndOpensTheSponsorDetail() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SponsorsFragment screen = StandIn.open(activity, R.id.menuSponsors);
        RecyclerView grid = screen.recyclerViewNewsList;
        StandIn.idleUntil(() -> grid.getChildCount() == 4);
        // Three columns, so the four sponsors fill one row and one cell of the next.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Cell 2 is the third sponsor, which the detail screen must name.
        grid.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SponsorsDetailsActivity detail = Robolectric.buildActivity(SponsorsDetailsActivity.class, intent).setup().get();
        assertEquals("Sabda Consultancy", text(detail, R.id.textSponsor));
        assertEquals("2018-08-05", text(detail, R.id.textNewsDate));
        assertEquals("Education and career consultancy.", text(detail, R.id.textNewsBody));
    }

    @Test
    public void serverDownToastsOnSponsorsAndStopsTheHomeSpinner() throws Exception {
        // The server is stopped before the activity starts, so the news load and the sponsors load
        // both fail.
        StandIn.server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment home = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        StandIn.idleUntil(() -> home.progressBar.getVisibility() == View.GONE);

        SponsorsFragment screen = StandIn.open(activity, R.id.menuSponsors);
        StandIn.idleUntil(() -> screen.progressBar.getVisibility() == View.GONE);
        // Only the sponsors screen's toast is checked; the home screen is checked by its hidden
        // spinner alone.
        assertEquals("Failed to connect to server.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySponsorListToastsNoData() throws Exception {
        StandIn.stop();
        // StandIn restarts with sponsors.json given as an empty array, so the sponsors screen gets
        // a list with no entries.
        StandIn.start("sponsors.json", "[]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SponsorsFragment screen = StandIn.open(activity, R.id.menuSponsors);
        StandIn.idleUntil(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals("No data to display.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsErrorsAreReportedToTheView() {
        // A one-element array lets the anonymous view count calls; a plain local int could not be
        // changed from inside it.
        int[] errors = {0};
        NewsPresenter presenter = new NewsPresenter(new NewsView() {
            public void onError() { errors[0]++; }
            public void newsRetrieved() { }
            public android.app.Activity getParentActivity() { return null; }
        });
        NewsService service = new NewsService(presenter);

        // Status "0" is not success, so the presenter records "Something went wrong." and the
        // view's onError runs once.
        service.onResponse(null, Response.success(news("{\"status\":\"0\",\"data\":[]}")));
        assertEquals("Something went wrong.", presenter.getError());
        // An HTTP 500 and a body with no status are two more errors, which makes three.
        service.onResponse(null, Response.<BaseResponse<ArrayList<News>>>error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        service.onResponse(null, Response.success(news("{\"data\":[]}")));
        assertEquals(3, errors[0]);

        // Status "1" with an empty list: after getAdapter the presenter's error is "No data
        // found." and the view has seen four errors in all.
        service.onResponse(null, Response.success(news("{\"status\":\"1\",\"data\":[]}")));
        presenter.getAdapter();
        assertEquals("No data found.", presenter.getError());
        assertEquals(4, errors[0]);
    }

    @Test
    public void aSponsorsBodyWithoutStatusIsAnError() {
        SponsorsPresenter presenter = new SponsorsPresenter(new SponsorsView() {
            public void onSponsorsRetrieved() { }
            public void onError() { }
            public android.app.Activity getParentActivity() { return null; }
        });
        new SponsorService(presenter).onResponse(null, Response.success(new Gson().<BaseResponse<ArrayList<Sponsors>>>fromJson("{\"data\":[]}",
                new TypeToken<BaseResponse<ArrayList<Sponsors>>>() { }.getType())));
        // The sponsors presenter's message has no full stop, unlike the news presenter's.
        assertEquals("Something went wrong", presenter.getError());
    }

    /**
     * A TypeToken keeps the generic type, so Gson builds News objects rather than maps.
     */
    private static BaseResponse<ArrayList<News>> news(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<ArrayList<News>>>() {
        }.getType());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
