/*
 * Shows the prediction list and lets the user submit picks. On view creation it builds a
 * PredictionPresenter and starts the load. The presenter answers through the PredictionView
 * methods here, which hide the progress bar and then either attach a new adapter or show a toast.
 * The submit button opens the details sheet; the sheet's callback stores the name and phone in
 * fields that the presenter reads through getName and getPhone, then starts the submission.
 */
package pelretor.com.footballchautaree.predictions.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelretor.com.footballchautaree.R;
import pelretor.com.footballchautaree.predictions.presenter.PredictionPresenter;

public class PredictionFragment extends Fragment implements PredictionView {
    @BindView(R.id.recyclerViewNewsList)
    public RecyclerView recyclerViewPredictionList;
    @BindView(R.id.fabSubmit)
    FloatingActionButton fabSubmit;
    /**
     * Set by the sheet callback just before onSubmitPrediction runs; null until then.
     */
    public String name;
    public String phone;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    private LinearLayoutManager mLayoutManager;
    /**
     * A new presenter is built each time the view is created, so its list and error state do not
     * survive view re-creation.
     */
    private PredictionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list, container, false);
        ButterKnife.bind(this, view);
        imgBanner.setVisibility(View.GONE);
        // Tells the RecyclerView that adapter changes do not change its own size.
        recyclerViewPredictionList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewPredictionList.setLayoutManager(mLayoutManager);
        // Created after binding because the presenter's constructor calls getParentActivity, which
        // needs the fragment to be attached.
        presenter = new PredictionPresenter(this);
        presenter.getAllPredictions();
        return view;
    }

    @OnClick(R.id.fabSubmit)
    void onClickFabSubmit() {
        // The submit button is hidden as soon as the sheet opens.
        isSubmit(false);
        // Shown through the child fragment manager under this fragment's tag.
        new GetDetailsBottomDialogFragment(new GetDetailsBottomDialogFragment.OnSubmit() {
            @Override
            public void onSubmit(String name, String phone) {
                // The fields are set before onSubmitPrediction runs so that the presenter's
                // getName and getPhone calls return these values.
                PredictionFragment.this.name = name;
                PredictionFragment.this.phone = phone;
                onSubmitPrediction();
            }
        }).show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onSubmitPrediction() {
        if (presenter != null) {
            progressBar.setVisibility(View.VISIBLE);
            presenter.onSubmitPrediction();
        }
    }

    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
        // A toast appears only when the presenter holds a non-empty message.
        if (presenter != null && !TextUtils.isEmpty(presenter.getError())) {
            Toast.makeText(getActivity(), presenter.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPredictionsRetrieved() {
        progressBar.setVisibility(View.GONE);
        if (presenter != null) {
            // A new adapter is attached on every retrieval.
            recyclerViewPredictionList.setAdapter(presenter.getAdapter());
        }
    }

    @Override
    public void onPredictionSuccess(String msg) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSubmit(boolean showFabSubmit) {
        if (showFabSubmit) {
            fabSubmit.setVisibility(View.VISIBLE);
        } else {
            fabSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public Context getParentActivity() {
        // Returns the application context, so the presenter's preferences are not tied to the
        // activity's lifecycle. getActivity must not be null when this is called.
        return getActivity().getApplicationContext();
    }

    @Override
    public void showDialog() {
        String rules = "1. User can predict any number of predictions.\n" +
                "2.User with total number of correct prediction will be declared winner.\n" +
                "3.If there are multiple users with same points, system will auto decide the winner.\n" +
                "4.Winner will be declared in our facebook page.\n\n" +
                "5.Predictions can only be done once. After submission predictions will not be editable.\n" +
                "6.Each game week will be considered as weekly.\n" +
                "7.Total of 4 game weeks will be considered as monthly.\n" +
                "8Overall winner will be declared based on the total correct predictions submitted through out the season.\n" +
                "\n" +
                "9.Winner have to do confirmation through our facebook page.";
        AlertDialog.Builder builder;
        // Lollipop and later use the Material alert theme; older releases use the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle("Prediction Rules")
                .setMessage(rules)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_menu_info_details)
                .show();
    }

    /**
     * Clicks on the banner do nothing, and the banner is set to GONE in onCreateView anyway.
     */
    @OnClick(R.id.imgBanner)
    void onClickImage() {
    }
}
