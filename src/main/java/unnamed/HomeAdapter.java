/*
 * Feeds HomeItem entries to an adapter view, binding each item's title to a text view and its icon
 * resource to an image view. The list is held by reference and read only by position, so getItem
 * and getView both go through getItemAt.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvibex.learnpolishfree.R;

import java.util.ArrayList;

public class HomeAdapter extends BaseAdapter {

    ArrayList<HomeItem> items;
    LayoutInflater inflater;

    public HomeAdapter() {

    }

    public HomeAdapter(ArrayList<HomeItem> mDatas, Context context) {

        // Initial References
        this.items = mDatas;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public HomeItem getItemAt(int pos) {

        return items.get(pos);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return getItemAt(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // Initial View
        View view = convertView;
        HomeItem item = getItemAt(pos);

        // A recycled row keeps its old content, and both the text and the image are set on every
        // call, so that content is always overwritten.
        if(view == null) {

            // Apply Listview Item Layout
            view = inflater.inflate(R.layout.item_home, null);

        }

        // Initial Layout References
        TextView txtName = (TextView)view.findViewById(R.id.txtName);
        ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);

        // Set View Attributes Value
        txtName.setText(item.getTitle());
        imgIcon.setImageResource(item.getIconRes());
        return view;
    }
}
