/*
 * Asks for a name and a phone number in a bottom sheet. Both fields are prefilled from the "user"
 * preferences that PredictionPresenter writes on each submission. When both are non-empty, the
 * sheet closes and passes them to the OnSubmit callback; otherwise it shows an error on the first
 * empty field.
 */
package pelretor.com.footballchautaree.predictions.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelretor.com.footballchautaree.R;

/**
 * Bottom sheet that collects name and phone before a submission. The callback comes through the
 * constructor, which is why the ValidFragment lint check is suppressed; the no-argument one is
 * for the framework's re-creation.
 */
@SuppressLint("ValidFragment")
public class GetDetailsBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Null when the framework re-creates the sheet through the no-argument constructor.
     */
    private final OnSubmit onSubmit;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ilName)
    TextInputLayout ilName;
    @BindView(R.id.ilPhone)
    TextInputLayout ilPhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    private String name;
    private String phone;

    public GetDetailsBottomDialogFragment(OnSubmit onSubmit) {
        this.onSubmit = onSubmit;
    }

    public GetDetailsBottomDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created without a callback: the screen below has fetched its list again and lost the
        // picks, so there is nothing to submit.
        if (onSubmit == null)
            dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_get_details, container, false);
        ButterKnife.bind(this, view);
        // Reads the same file and keys that PredictionPresenter.onSubmitPrediction writes, or
        // empty strings on first use. getActivity must not be null here.
        SharedPreferences prefs = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        etName.setText(prefs.getString("name", ""));
        etPhone.setText(prefs.getString("phone", ""));
        return view;
    }

    @OnClick(R.id.btnSubmit)
    void onClickSubmit() {
        // Whitespace-only text counts as non-empty, because TextUtils.isEmpty checks only for null
        // or zero length.
        name = etName.getText().toString();
        phone = etPhone.getText().toString();
        // Name is checked first, so when both fields are empty only the name error is shown.
        if (TextUtils.isEmpty(name)) {
            ilName.setErrorEnabled(true);
            ilName.setError("Name cannot be empty.");
        } else if (TextUtils.isEmpty(phone)) {
            // Clears a name error left over from an earlier attempt, since the name is now filled
            // in.
            ilName.setErrorEnabled(false);
            ilPhone.setErrorEnabled(true);
            ilPhone.setError("Phone number cannot be empty.");
        } else if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
            ilName.setErrorEnabled(true);
            ilPhone.setErrorEnabled(true);
            ilName.setError("Name cannot be empty.");
            ilPhone.setError("Phone number cannot be empty.");
        } else {
            ilName.setErrorEnabled(false);
            ilPhone.setErrorEnabled(false);
            // The sheet is dismissed before the callback runs, so the submission starts while the
            // sheet is closing.
            dismiss();
            onSubmit.onSubmit(name, phone);
        }
    }

    /**
     * Package-private, so only code in this package can supply the callback, as PredictionFragment
     * does.
     */
    interface OnSubmit {
        void onSubmit(String name, String phone);
    }
}
