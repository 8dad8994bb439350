/*
 * Holds the logo and name views of one sponsor row, looked up once when the holder is created so
 * binding can reuse them.
 */
package pelretor.com.footballchautaree.sponsors.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelretor.com.footballchautaree.R;

public class SponsorsListViewHolder extends RecyclerView.ViewHolder {
    public ImageView imgSponsorsLogo;
    public TextView textSponsorsName;

    public SponsorsListViewHolder(View v) {
        super(v);
        imgSponsorsLogo = v.findViewById(R.id.imgSponsorsLogo);
        textSponsorsName = v.findViewById(R.id.textSponsorsName);
    }
}
