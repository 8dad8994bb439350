/*
 * Robolectric tests of the predictions screen against a fresh local LeagueServer for each test.
 * Because each server rereads its data files, submissions made in one test do not reach the next.
 * One activity is built per test and reused by every openPredictions call, so its
 * SharedPreferences and fragment manager carry over from one open to the next within a test. The
 * helpers work in order: pick clicks a radio button in a row, openSheet shows the details bottom
 * sheet from the floating button, and submit fills the sheet and clicks send without waiting.
 * Callers then wait for the toast.
 */
package pelretor.com.footballchautaree.predictions.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.StandIn;
import pelretor.com.footballchautaree.navigation.views.MainActivity;
import pelretor.com.footballchautaree.predictions.presenter.PredictionPresenter;
import pelretor.com.footballchautaree.predictions.service.PredictionService;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Predictions;
import pelretor.com.footballchautaree.results.view.ResultTableFragment;
import pelretor.com.footballchautaree.utils.CommonConstants;

@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // setup() takes the activity through create, start and resume. Only controller can later
        // recreate it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void aSubmissionIsStoredMarkedOnReloadAndCounted() throws Exception {
        PredictionFragment screen = openPredictions();
        RecyclerView list = screen.recyclerViewPredictionList;
        // The submit button is expected to stay hidden until at least one pick has been made.
        assertEquals(View.GONE, screen.fabSubmit.getVisibility());
        assertEquals("--- Currrent Game Week ---", text(list.getChildAt(0), R.id.labelGameWeek));
        pick(screen, 0, R.id.rbAway);
        assertEquals(View.VISIBLE, screen.fabSubmit.getVisibility());
        submit(screen, "Gita", "9800000009");
        // The server answers a stored submission with status "1" and this text as its message. The
        // test expects the app to show that message as a toast.
        StandIn.idleUntil(() -> "Your predictions have been submitted.".equals(ShadowToast.getTextOfLatestToast()));
        // The app is expected to keep the submitted predictor under PREDICTIONS. phone_no is also
        // the field the server uses to match duplicate submissions.
        String stored = activity.getSharedPreferences(CommonConstants.MY_PREFS, Context.MODE_PRIVATE)
                .getString(CommonConstants.PREDICTIONS, "");
        assertTrue(stored.contains("\"phone_no\":\"9800000009\""));

        // The next load marks the submitted pick.
        PredictionFragment reloaded = openPredictions();
        // Reopening the screen loads the fixtures again, and the earlier away pick is expected to
        // come back checked.
        assertTrue(((RadioButton) reloaded.recyclerViewPredictionList.getChildAt(0).findViewById(R.id.rbAway)).isChecked());

        ResultTableFragment results = StandIn.open(activity, R.id.menuResults);
        // The pager's first child view is the current game week's page.
        View current = results.viewPager.getChildAt(0);
        RecyclerView table = current.findViewById(R.id.listViewLeagueTable);
        // Only one row is expected, because Gita's submission in this test is the only one for the
        // current week.
        StandIn.idleUntil(() -> table.getChildCount() == 1);
        assertEquals("Gita", text(table.getChildAt(0), R.id.textName));
        // One pick was submitted, and the server counts one total_prediction for each pick that
        // has a result.
        assertEquals("1", text(table.getChildAt(0), R.id.textPredicted));
    }

    @Test
    public void aSecondSubmissionForTheWeekIsRefused() throws Exception {
        PredictionFragment screen = openPredictions();
        pick(screen, 0, R.id.rbHome);
        // Same phone and same week as the submission that follows. The server refuses the second
        // one only when both of these match.
        submit(screen, "Gita", "9800000009");
        StandIn.idleUntil(() -> "Your predictions have been submitted.".equals(ShadowToast.getTextOfLatestToast()));

        screen = openPredictions();
        pick(screen, 1, R.id.rbDraw);
        GetDetailsBottomDialogFragment sheet = openSheet(screen);
        // The sheet is expected to prefill the name from the earlier submission.
        assertEquals("Gita", sheet.etName.getText().toString());
        // Only the name is checked, but the phone must also have been prefilled. The refusal below
        // is only sent when the phone matches too.
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        // For a refusal, the server sends status "0" with this text in data. The app is expected
        // to show that text as the toast.
        StandIn.idleUntil(() -> "Predictions for this game week have already been submitted.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyNameThenAnEmptyPhoneKeepTheSheetOpen() throws Exception {
        PredictionFragment screen = openPredictions();
        pick(screen, 2, R.id.rbDraw);
        GetDetailsBottomDialogFragment sheet = openSheet(screen);
        sheet.etPhone.setText("9800000009");
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        // Runs whatever the click posted to the main looper before the error text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The phone is filled, so the empty name is the only thing that can cause this error.
        assertEquals("Name cannot be empty.", sheet.ilName.getError().toString());
        sheet.etName.setText("Gita");
        sheet.etPhone.setText("");
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phone number cannot be empty.", sheet.ilPhone.getError().toString());
        // After both failed checks, the sheet must still be on screen.
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void theDetailsSheetClosesWhenTheScreenIsRecreated() throws Exception {
        PredictionFragment screen = openPredictions();
        pick(screen, 0, R.id.rbAway);
        openSheet(screen);
        // recreate destroys the activity and builds a new one, so activity is read again from the
        // controller.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        PredictionFragment restored = (PredictionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The bottom sheet is expected not to be restored into the new screen's child fragment
        // manager.
        assertTrue(restored.getChildFragmentManager().getFragments().isEmpty());
        StandIn.idleUntil(() -> restored.recyclerViewPredictionList.getChildCount() == 4);
    }

    @Test
    public void aBodyWithoutStatusIsAnError() throws Exception {
        PredictionPresenter presenter = new PredictionPresenter(openPredictions());
        // Calls the Retrofit callback directly with a null Call and a body that has data but no
        // status, so no server is involved.
        new PredictionService(presenter).onResponse(null, Response.success(new Gson().<BaseResponse<ArrayList<Predictions>>>fromJson("{\"data\":[]}",
                new TypeToken<BaseResponse<ArrayList<Predictions>>>() { }.getType())));
        assertEquals("Something went wrong.", presenter.getError());
    }

    private PredictionFragment openPredictions() throws Exception {
        PredictionFragment screen = StandIn.open(activity, R.id.menuPredictions);
        // The current week's fixtures in the server data give four rows. The pick and row helpers
        // rely on all four being laid out.
        StandIn.idleUntil(() -> screen.recyclerViewPredictionList.getChildCount() == 4);
        return screen;
    }

    private static void pick(PredictionFragment screen, int row, int choice) {
        // row is a child index among the laid-out views. It matches the adapter position only
        // while all rows are shown from the top.
        screen.recyclerViewPredictionList.getChildAt(row).findViewById(choice).performClick();
    }

    private static GetDetailsBottomDialogFragment openSheet(PredictionFragment screen) {
        screen.fabSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first child fragment, on the assumption that the sheet is the only one.
        return (GetDetailsBottomDialogFragment) screen.getChildFragmentManager().getFragments().get(0);
    }

    private static void submit(PredictionFragment screen, String name, String phone) {
        GetDetailsBottomDialogFragment sheet = openSheet(screen);
        sheet.etName.setText(name);
        sheet.etPhone.setText(phone);
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
