package pelretor.com.footballchautaree.predictions.view;

import android.content.Context;

/**
 * Contract a prediction screen fulfils for its presenter: retrieval and submit outcomes,
 * submit-button state, user name and phone input, dialogs and error reporting.
 */
public interface PredictionView {
    void onPredictionsRetrieved();
    void isSubmit(boolean flag);
    Context getParentActivity();
    String getName();
    String getPhone();
    void showDialog();
    void onSubmitPrediction();
    void onPredictionSuccess(String message);

    void onError();
}
