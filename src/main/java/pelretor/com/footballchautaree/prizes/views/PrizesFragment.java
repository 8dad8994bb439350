/*
 * Fragment whose view is just the inflated prizes layout, with ButterKnife binding run against
 * that view before it is returned to the fragment manager.
 */
package pelretor.com.footballchautaree.prizes.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import pelretor.com.footballchautaree.R;

public class PrizesFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The attach flag is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_prizes, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
