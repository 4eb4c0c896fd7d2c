/*
 * Shows the home screen as a grid of fixed tiles and routes each tap by the tile's title to the
 * two tests, the topic lists, store links, sharing or rating. Taps are counted in a static
 * counter. On some counts, when the device is online and an interstitial is already loaded, the ad
 * is shown, and the next screen opens only from the ad listener's callback. onCreateView builds
 * the grid and starts the first ad load, and onResume and configuration changes recompute the
 * column count from the display width.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvibex.learnpolishfree.R;
import com.ixvibex.learnpolishfree.activity.ListenActivity;
import com.ixvibex.learnpolishfree.activity.MainActivity;
import com.ixvibex.learnpolishfree.activity.QuizActivity;
import com.ixvibex.learnpolishfree.activity.ViActivity;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    //Khai báo các biến
    GridView gridView;
    /**
     * Built in setupGridView; the click listener reads tile titles back through it by grid
     * position.
     */
    HomeAdapter adapter;
    ArrayList<HomeItem> items;
    /**
     * Because it is static, the count is shared by every instance and outlives a recreated
     * fragment. It grows on each grid tap, and the ad gates test it by modulo.
     */
    static int clickCount = 0;
    //Quảng cáo
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * Set in onCreateView; while true, the gated branches skip the extra load before showing.
     */
    boolean adsHidden = false;

    //load quảng cáo
    private void loadAdRequest() {
        // Builds a fresh request each time. Every load in this class goes through here, including
        // the reloads after an ad closes.
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    //Mở ứng dụng khác của Google
    private void openMoreApps() {
        // Tries the store app's URI scheme first; if no activity handles it, the exception is
        // caught and a web store page opens instead.
        final Uri LINK_MORE_APP = Uri.parse("market://search?q=pub:ExamplePublisher");
        Intent intent = new Intent(Intent.ACTION_VIEW, LINK_MORE_APP);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        }
    }
    //Xây dụng HomeItem
    private ArrayList<HomeItem> buildHomeItems() {

        // List order is grid order. Titles double as routing keys in onItemClick and are compared
        // ignoring case, so renaming a tile changes where it leads. Both "More App" tiles reach
        // openMoreApps.
        ArrayList<HomeItem> items = new ArrayList<HomeItem>();

        items.add(new HomeItem("Quiz Test", R.drawable.logo_quiz_test));
        items.add(new HomeItem("Listen Test", R.drawable.logo_listen));
        items.add(new HomeItem("More App", R.drawable.logo_google_play));
        items.add(new HomeItem("Numbers", R.drawable.ic_number));
        items.add(new HomeItem("Greetings", R.drawable.ic_greeting));
        items.add(new HomeItem("Conversation", R.drawable.ic_conversation));
        items.add(new HomeItem("Directions & Place", R.drawable.ic_direction));
        items.add(new HomeItem("Time and Date", R.drawable.ic_time));
        items.add(new HomeItem("Transportation", R.drawable.ic_transport_car));
        items.add(new HomeItem("Tourist Attractions", R.drawable.ic_travel2));
        items.add(new HomeItem("Eating Out", R.drawable.ic_eating_out));
        items.add(new HomeItem("Accommodation", R.drawable.ic_accommodation));
        items.add(new HomeItem("Interview", R.drawable.ic_team));
        items.add(new HomeItem("Car Problem", R.drawable.ic_car_fix));
        items.add(new HomeItem("Work", R.drawable.ic_work));
        items.add(new HomeItem("Emergency", R.drawable.ic_emergency));
        items.add(new HomeItem("Questions", R.drawable.ic_question));
        items.add(new HomeItem("Weather", R.drawable.ic_weather));
        items.add(new HomeItem("Animals", R.drawable.ic_animals));
        items.add(new HomeItem("Shopping", R.drawable.ic_shopping));
        items.add(new HomeItem("Colours", R.drawable.ic_colours));
        items.add(new HomeItem("Dating", R.drawable.ic_dating));
        items.add(new HomeItem("Feeling Sick", R.drawable.ic_sick));
        items.add(new HomeItem("Body Parts", R.drawable.ic_body_part));
        items.add(new HomeItem("Market", R.drawable.ic_market));
        items.add(new HomeItem("School", R.drawable.ic_school));
        items.add(new HomeItem("Sports", R.drawable.ic_sports));
        items.add(new HomeItem("Astrology", R.drawable.ic_astrology));
        items.add(new HomeItem("Share App", R.drawable.ic_sharing));
        items.add(new HomeItem("More App", R.drawable.ic_more));
        items.add(new HomeItem("Favorite", R.drawable.ic_favorites));
        items.add(new HomeItem("Search", R.drawable.ic_search_all));
        items.add(new HomeItem("Rate App", R.drawable.ic_rating));

        return items;
    }

    private void rateApp() {
        // Opens the store page for this app's own package name; if no store app handles it, a
        // short toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext().getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT).show();
        }
    }

    private void showInterstitialIfReady() {
        // Shows only when a load has finished and otherwise does nothing, so a caller cannot
        // assume the ad appeared.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    //Mở Activity
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

            // The count rises before routing, so every tile tap, including store, share and rate,
            // moves the count that the ad gates read.
            clickCount++;
            // get item
            final String title = adapter.getItemAt(pos).getTitle();
            //Quiz Activity
            if (title.equalsIgnoreCase("Quiz Test")) {
                // Only on even counts (2, 4, 6...), when online and with the ad loaded. Otherwise
                // QuizActivity opens directly.
                if (NetworkUtil.isOnline(getContext()) && clickCount%2 == 0 && interstitialAd.isLoaded()) {
                    // Load ad if ads are not hidden
                    if (!adsHidden) {
                        loadAdRequest();
                    }
                    showInterstitialIfReady();
                    // In this branch QuizActivity is started only from onAdClosed() of this listener, not
                    // directly.
                    interstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            // Neither loaded nor failed starts anything here, so a failed load in
                            // this branch opens no screen.
                            super.onAdLoaded();

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdClosed() {
                            // Starts the next load so an ad can be ready for a later qualifying
                            // tap, then opens QuizActivity with the enter and exit transition.
                            loadAdRequest();
                            // getActivity is read when the ad closes, so this relies on the
                            // fragment still being attached at that moment.
                            Intent i = new Intent(HomeFragment.this.getActivity().getApplicationContext(), QuizActivity.class);
                            HomeFragment.this.startActivity(i);
                            HomeFragment.this.getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            super.onAdClosed();
                        }
                    });
                } else {
                    // This is the direct path, taken on odd counts, when offline, or when no ad is
                    // loaded. Example: the first tap gives a count of 1, and 1 % 2 is 1, so
                    // QuizActivity opens here.
                    Intent i = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                }
            } else if (title.equalsIgnoreCase("Listen Test")) {
                // Same gating as Quiz Test: even counts, online and the ad loaded.
                if (NetworkUtil.isOnline(getContext()) && clickCount%2 == 0 && interstitialAd.isLoaded()) {
                    // Load ad if ads are not hidden
                    if (!adsHidden) {
                        loadAdRequest();
                    }
                    showInterstitialIfReady();
                    // Closing the ad reloads it and opens ListenActivity, the same pattern as the
                    // quiz branch.
                    interstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdClosed() {
                            loadAdRequest();
                            Intent i = new Intent(HomeFragment.this.getActivity().getApplicationContext(), ListenActivity.class);
                            HomeFragment.this.startActivity(i);
                            HomeFragment.this.getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            super.onAdClosed();
                        }
                    });
                } else {
                    // Direct path for odd counts, offline, or no loaded ad.
                    Intent i = new Intent(getActivity().getApplicationContext(), ListenActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                }
            } else if (title.equalsIgnoreCase("More App")) {
                // Reached from either "More App" tile, since both share the title.
                openMoreApps();
            } else if (title.equalsIgnoreCase("Rate App")) {
                rateApp();
            } else if (title.equalsIgnoreCase("Share App")) {
                MainActivity mainActivity = new MainActivity();
                mainActivity.shareApp(getContext());
            } else {
                // Topic items use every third count (3, 6, 9...) when online and the ad is loaded.
                if (NetworkUtil.isOnline(getContext()) && clickCount%3 == 0 && interstitialAd.isLoaded()) {
                    // Load ad if ads are not hidden
                    if (!adsHidden) {
                        loadAdRequest();
                    }
                    showInterstitialIfReady();
                    // The listener captures this tap's title, and each gated tap sets a new
                    // listener, so an older tap's title is never reused.
                    interstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                        }

                        // Here onAdFailedToLoad also opens ViActivity, the same as onAdClosed.
                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);

                            loadAdRequest();
                            Intent i1 = new Intent(HomeFragment.this.getActivity().getApplicationContext(), ViActivity.class);
                            // NAME_ITEM carries the tile title, so the topic list matches the
                            // tapped tile.
                            i1.putExtra("NAME_ITEM", title);
                            HomeFragment.this.startActivity(i1);
                            HomeFragment.this.getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdClosed() {
                            // This tap is answered, so a later load's failure must not open the
                            // list again.
                            interstitialAd.setAdListener(new AdListener());
                            loadAdRequest();
                            Intent i1 = new Intent(HomeFragment.this.getActivity().getApplicationContext(), ViActivity.class);
                            i1.putExtra("NAME_ITEM", title);
                            HomeFragment.this.startActivity(i1);
                            HomeFragment.this.getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            super.onAdClosed();
                        }
                    });
                } else {
                    Intent i = new Intent(getActivity().getApplicationContext(), ViActivity.class);
                    // Same NAME_ITEM extra as in both listener callbacks, so every path gives
                    // ViActivity the tapped title.
                    i.putExtra("NAME_ITEM", title);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                }
            }
        }
    };

    /**
     * The adapter holds the items list by reference. The listener set here reads titles through
     * adapter.getItemAt using the grid position.
     */
    private void setupGridView(View view) {

        //Initial Value
        gridView = (GridView) view.findViewById(R.id.gvHome);
        items = buildHomeItems();

        //Initial Adapter
        adapter = new HomeAdapter(items, getActivity());
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        setupGridView(view);

        //Admob
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        loadAdRequest();
        // Being online at creation sets adsHidden, which skips the extra loadAdRequest in each
        // gated branch; offline leaves it false.
        if (NetworkUtil.isOnline(getContext())) {
            adsHidden = true;
        }

        return view;
    }

    //Automatically change the number of Columns
    public void updateGridColumns(Context context, GridView mGrid) {
        final int mTileGridEntrySize = getResources().getDimensionPixelSize(R.dimen.grip_view_entry_size);
        final int gridSpacing = getResources().getDimensionPixelSize(R.dimen.grip_view_spacing);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The column count is the number of tiles that fit: the width minus one spacing, divided
        // by a tile plus one spacing. Example: width 1080, spacing 10 and tile 200 give 1070 / 210
        // = 5 columns.
        int columns = (display.getWidth() - gridSpacing) / (mTileGridEntrySize + gridSpacing);
        // A result of 2 or fewer is raised to 3, so a narrow display still gets three columns.
        mGrid.setNumColumns((columns <= 2) ? 3 : columns);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getActivity();
        // Recomputes on every resume, since the display width may differ from when the view was
        // built. gridView must already exist, which onCreateView ensures before the fragment
        // resumes.
        updateGridColumns(context, gridView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context context = getActivity();
        // Same recomputation whenever a configuration change is delivered to this fragment.
        updateGridColumns(context, gridView);

    }
}
