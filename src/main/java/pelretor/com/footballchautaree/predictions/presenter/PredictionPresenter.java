/*
 * Loads the prediction list from a remote API, merges in picks that this device saved after an
 * earlier submission, and sends the user's selected picks back. getAllPredictions hands a request
 * to apiService together with a PredictionService callback, which answers through
 * onPredictionsRetrieved or onError; these update the presenter's state and then notify the view,
 * which reads it back through getError and getAdapter. onSubmitPrediction builds a JSON body from
 * the selected items and sends it with a SubmitPredictionService callback. The body is written to
 * shared preferences in onPredictionSuccess, and loading and showSubmit later read it from there.
 */
package pelretor.com.footballchautaree.predictions.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import pelretor.com.footballchautaree.predictions.service.PredictionService;
import pelretor.com.footballchautaree.predictions.service.SubmitPredictionService;
import pelretor.com.footballchautaree.predictions.view.PredictionListAdapter;
import pelretor.com.footballchautaree.predictions.view.PredictionView;
import pelretor.com.footballchautaree.repository.api.APIService;
import pelretor.com.footballchautaree.repository.api.APIServiceConfig;
import pelretor.com.footballchautaree.repository.api.FootballDataAPICalls;
import pelretor.com.footballchautaree.repository.models.BaseResponse;
import pelretor.com.footballchautaree.repository.models.Predictions;
import pelretor.com.footballchautaree.repository.models.Predictors;
import pelretor.com.footballchautaree.utils.CommonConstants;

public class PredictionPresenter implements PredictionPresenterInterface {
    /**
     * One APIService instance is used for both the list request and the submit request.
     */
    private final APIService apiService;
    private final PredictionView view;
    /**
     * Replaced as a whole on each retrieval. The selection flags that onSubmitPrediction reads are
     * stored on these items.
     */
    private ArrayList<Predictions> predictionsList = new ArrayList<>();
    private ArrayList<Predictions> selectedPredictions;
    private Call<BaseResponse<ArrayList<Predictions>>> call;
    private Call<BaseResponse<String>> submitPredictionCall;
    /**
     * Holds the last message passed to onError. It is an empty string until the first error.
     */
    private String error = "";
    private SharedPreferences preferences;
    /**
     * The last request body, kept so that storeLocal saves exactly what was sent.
     */
    private String json;

    public PredictionPresenter(PredictionView view) {
        this.view = view;
        apiService = new APIService();
        // The view's context must already be usable at construction time, because these
        // preferences are opened only once, here.
        preferences = view.getParentActivity().getSharedPreferences(CommonConstants.MY_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void getAllPredictions() {
        if (view != null) {
            PredictionService predictionService = new PredictionService(this);
            APIServiceConfig apiServiceConfig = new APIServiceConfig("https://api.example/api/");
            FootballDataAPICalls footballDataAPICalls = apiServiceConfig.createService(FootballDataAPICalls.class);
            call = footballDataAPICalls.getAllPredictions();
            // The reply comes back through predictionService, which calls onPredictionsRetrieved
            // or onError on this presenter.
            apiService.connectAPI(predictionService, call);
        }
    }

    @Override
    public ArrayList<Predictions> getPredictionsList() {
        return predictionsList;
    }

    @Override
    public void onError(String error) {
        // Stored before the view is notified, because the view reads the message back through
        // getError.
        this.error = error;
        if (view != null) {
            view.onError();
        }
    }

    @Override
    public void onPredictionsRetrieved(ArrayList<Predictions> predictions) {
        // The field now holds the server list. The local variable declared two lines down shadows
        // it, so from here on "this." means the server list and the bare name means the saved
        // picks.
        predictionsList = predictions;
        Predictors predictors;
        ArrayList<Predictions> predictionsList;
        // Merging happens only when an earlier submission was saved; an empty string means nothing
        // was saved.
        if (!TextUtils.isEmpty(submittedLocalValues())) {
            predictors = getLocalSavedPredictor();
            predictionsList = predictors.getPredictions();
            // The saved record must be marked submitted and must hold at least one pick, and the
            // server list must be at least as long as the saved one.
            if (predictors.isSubmitted() && predictionsList != null && predictionsList.size() != 0) {
                if (this.predictionsList != null && this.predictionsList.size() >= predictionsList.size()) {
                    // Each saved pick is compared with each server item. A match needs the pick to
                    // be marked predicted and needs the same id and game week id, ignoring case.
                    // For example, a saved pick with id 7 in week 3 marks server item 7 of week 3
                    // as predicted and copies its result onto it, while item 7 of week 4 is left
                    // unchanged.
                    for (int i = 0; i < predictionsList.size(); i++) {
                        for (int j = 0; j < predictions.size(); j++) {
                            if (predictionsList.get(i).isPredicted()
                                    && predictionsList.get(i).getId().equalsIgnoreCase(this.predictionsList.get(j).getId())
                                    && predictionsList.get(i).getGameWeekId().equalsIgnoreCase(this.predictionsList.get(j).getGameWeekId())) {
                                this.predictionsList.get(j).setPredicted(true);
                                this.predictionsList.get(j).setResult(predictionsList.get(i).getResult());
                            }
                        }
                    }
                }
            }
        }
        // The view is notified after the merge, so the adapter it builds shows the merged flags.
        if (view != null) {
            view.onPredictionsRetrieved();
        }
    }

    /**
     * The stored JSON is parsed again on every call; the result is not cached.
     */
    private Predictors getLocalSavedPredictor() {
        Gson gson = new Gson();
        return gson.fromJson(submittedLocalValues(), Predictors.class);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public PredictionListAdapter getAdapter() {
        return new PredictionListAdapter(this);
    }

    @Override
    public void showFabSubmit(boolean value) {
        view.isSubmit(showSubmit(value));
    }

    /**
     * True when nothing has been saved, when the first saved pick's game week differs from the
     * first item of the current list (saved week 3 against current week 4 gives true), or when the
     * caller passes true. When a saved value exists, both lists need a first element.
     */
    private boolean showSubmit(boolean showFabSubmit) {
        return TextUtils.isEmpty(submittedLocalValues()) ||
                !getLocalSavedPredictor().getPredictions().get(0).getGameWeekId().equalsIgnoreCase(predictionsList.get(0).getGameWeekId())
                || showFabSubmit;
    }

    @Override
    public void onSubmitPrediction() {
        // Name and phone go into a separate "user" preferences file, which the details sheet reads
        // back to prefill its fields.
        SharedPreferences prefs = view.getParentActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        prefs.edit().putString("name", view.getName()).apply();
        prefs.edit().putString("phone", view.getPhone()).apply();
        selectedPredictions = new ArrayList<>();
        String name = view.getName();
        String phone = view.getPhone();
        // Selected items are changed in place: they are marked predicted and given a predictionId
        // equal to their own id, so the shown list reflects the submission too.
        for (Predictions predictions : predictionsList) {
            if (predictions.isSelected()) {
                predictions.setPredicted(true);
                predictions.setPredictionId(predictions.getId());
                selectedPredictions.add(predictions);
            }
        }
        Predictors predictors = new Predictors();
        predictors.setSubmitted(true);
        predictors.setName(name);
        predictors.setPhoneNo(phone);
        // The id is the stored token, or an empty string if no token is stored.
        predictors.setId(preferences.getString(CommonConstants.TOKEN, ""));
        // The game week comes from the first selected item. With no item selected, get(0) throws
        // IndexOutOfBoundsException.
        predictors.setGameWeekId(selectedPredictions.get(0).getGameWeekId());
        predictors.setPredictions(selectedPredictions);
        json = new GsonBuilder().create().toJson(predictors);
        JSONObject jsonObj = null;
        try {
            // The Gson output is parsed into a JSONObject and turned back into a string for the
            // body. A JSONException here only prints a stack trace, and no request is sent.
            jsonObj = new JSONObject(json);
            RequestBody params = RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObj));
            SubmitPredictionService submitPredictionService = new SubmitPredictionService(this);
            APIServiceConfig apiServiceConfig = new APIServiceConfig("https://api.example/api/");
            FootballDataAPICalls footballDataAPICalls = apiServiceConfig.createService(FootballDataAPICalls.class);
            submitPredictionCall = footballDataAPICalls.submitPredictions(params);
            apiService.connectAPI(submitPredictionService, submitPredictionCall);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPredictionSuccess(String msg) {
        // The body is saved only when the server accepts the submission, so a rejected submission
        // leaves any earlier saved picks in place.
        storeLocal();
        view.onPredictionSuccess(msg);
    }

    @Override
    public void showDialog() {
        if (view != null) {
            view.showDialog();
        }
    }

    private void storeLocal() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CommonConstants.PREDICTIONS, String.valueOf(json));
        editor.apply();
    }

    private String submittedLocalValues() {
        // Returns an empty string when no submission has been saved.
        return preferences.getString(CommonConstants.PREDICTIONS, "");
    }

    @Override
    public void onPredictionsClicked(int position) {
    }
}
