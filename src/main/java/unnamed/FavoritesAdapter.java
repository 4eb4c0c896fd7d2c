/*
 * Feeds a list of FavoriteItem objects into a list view, showing each item's title and subtitle, a
 * section shown or hidden by the item's layoutVisible flag, and a star button. The star's look
 * comes from asking FavoritesDatabase whether the item's id is stored, and tapping the star adds
 * or removes that id. The star therefore follows the table, not a field on the item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvibex.learnpolishfree.R;

import java.util.ArrayList;

public class FavoritesAdapter extends BaseAdapter {

    ArrayList<FavoriteItem> favorites;
    LayoutInflater inflater;

    public FavoritesAdapter() {

    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public FavoritesAdapter(ArrayList<FavoriteItem> mDatas, Context context) {

        // Initial References
        this.favorites = mDatas;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public FavoriteItem getFavoriteAt(int pos) {

        return favorites.get(pos);
    }

    public ArrayList<FavoriteItem> getFavorites() {

        return favorites;
    }

    public void setFavorites(ArrayList<FavoriteItem> favorites) {

        this.favorites = favorites;
    }

    @Override
    public int getCount() {
        return favorites.size();
    }

    @Override
    public Object getItem(int pos) {
        return getFavoriteAt(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // Initial View
        Context context = parent.getContext();
        // Each bound row gets its own helper, and the click listener below keeps this one through
        // the final variable.
        final FavoritesDatabase database = new FavoritesDatabase(context);
        View view = convertView;
        final FavoriteItem favorite = favorites.get(pos);

        // A recycled row arrives as convertView with the previous item's state, so every view
        // below is set again on each call.
        if (view == null) {

            // Apply Listview Item Layout
            view = inflater.inflate(R.layout.item_vi, null);

        }

        // Initial Layout References
        TextView txtEnglish = (TextView) view.findViewById(R.id.txtEnglish);
        TextView txtPolish = (TextView) view.findViewById(R.id.txtSpanish);
        RelativeLayout hide = (RelativeLayout) view.findViewById(R.id.layout_Hide);
        final ImageButton imageButton = (ImageButton) view.findViewById(R.id.imgStar);

        //Mapping Datas
        txtEnglish.setText(favorite.getTitle());
        txtPolish.setText(favorite.getSubtitle());
        //Handle Layout Visible
        if (favorite.isLayoutVisible()) {
            hide.setVisibility(View.VISIBLE);
        }
        else {
            hide.setVisibility(View.GONE);
        }
        //Handle Star Button State
        if (database.isFavorite(favorite)) {
            imageButton.setBackgroundResource(R.drawable.ic_star_active);
        }
        else {
            imageButton.setBackgroundResource(R.drawable.ic_star);
        }
        // A new listener replaces the old one each time a row is bound, so a tap always acts on
        // the item now shown in that row.
        imageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks the table at tap time rather than reading the icon, so repeated taps
                // toggle: a stored id is removed and a missing id is added.
                if (database.isFavorite(favorite)) {
                    imageButton.setBackgroundResource(R.drawable.ic_star);

                    database.removeFavorite(favorite);
                    // Only removal refreshes the list. Rebinding reruns the isFavorite check in
                    // getView for every visible row, while adding only swaps this row's icon.
                    notifyDataSetChanged();
                }
                else {
                    imageButton.setBackgroundResource(R.drawable.ic_star_active);

                    database.addFavorite(favorite);
                }
            }
        });
        return view;
    }
}
