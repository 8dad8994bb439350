/*
 * Links the prediction presenter to its collaborators. The view calls it to start loading and
 * submitting and to read back the list, the error text and an adapter. The callback classes report
 * results through onPredictionsRetrieved, onPredictionSuccess and onError.
 */
package pelretor.com.footballchautaree.predictions.presenter;

import java.util.ArrayList;

import pelretor.com.footballchautaree.predictions.view.PredictionListAdapter;
import pelretor.com.footballchautaree.repository.models.Predictions;

public interface PredictionPresenterInterface {

    void getAllPredictions();

    ArrayList<Predictions> getPredictionsList();

    void onError(String error);

    void onPredictionsRetrieved(ArrayList<Predictions> predictions);

    String getError();

    PredictionListAdapter getAdapter();

    void showFabSubmit(boolean showFabSubmit);

    void onSubmitPrediction();

    void onPredictionSuccess(String msg);

    void onPredictionsClicked(int position);

    void showDialog();
}
