/*
 * Lists phrases in one of three ways, chosen by the name in the launching intent: one category,
 * all phrases for Search, or the saved favorites resolved to full phrases by id. Tapping a row
 * opens or closes its extra controls and plays its sound when it opens. A flag on each item marks
 * the open row, and other rows are closed. The row controls replay the sound, open a copy menu, or
 * launch RecoderActivity with the item. The search box filters the loaded list by title. A single
 * MediaPlayer is shared, so every new sound stops the previous one.
 */
package com.ixvibex.learnpolishfree.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvibex.learnpolishfree.R;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import unnamed.AdGate;
import unnamed.FavoriteItem;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesDatabase;
import unnamed.InterstitialAdHelper;
import unnamed.PhraseLoader;

public class ViActivity extends AppCompatActivity {

    ListView WordList;
    MediaPlayer player;
    /**
     * The complete list for this screen; search filters copies of it and never replaces it.
     */
    ArrayList<FavoriteItem> words;
    FavoritesAdapter adapter;
    com.google.android.gms.ads.AdView adView;

    /**
     * Must exist before setupList runs, because the Favorite category reads from it.
     */
    private FavoritesDatabase favorites;
    /**
     * A position in the adapter's current, possibly filtered list. Tap and long press set it, and
     * the copy menu reads it.
     */
    int selectedPosition;

    /**
     * Each favorite's id is used as a one-based index into the list from loadAllWords: id 1 gives
     * element 0, and id 3 gives element 2. Ids must follow that concatenation order, and an id of
     * 0 or beyond the list size throws IndexOutOfBoundsException.
     */
    private ArrayList<FavoriteItem> resolveWords(ArrayList<FavoriteItem> favorites) {
        ArrayList<FavoriteItem> wordList = new ArrayList<>();
        ArrayList<FavoriteItem> vocabulary = loadAllWords();

        // For each item of array favorites, get an item in vocabulary with corresponding id

        for (int i = 0; i < favorites.size(); i++) {
            int id = favorites.get(i).getId();
            wordList.add(vocabulary.get(id - 1));
        }
        return wordList;
    }

    /**
     * Changes the given list's items in place and returns the same list. Every item except
     * position n has its open flag cleared, whether or not it was open.
     */
    private ArrayList<FavoriteItem> clearSelectionExcept(ArrayList<FavoriteItem> favorites, int n) {
        for (int i = 0; i < favorites.size(); i++) {
            if (i != n) {
                favorites.get(i).setLayoutVisible(false);
            }
        }
        return favorites;
    }

    /**
     * Keeps items whose lowercased title contains the lowercased key anywhere, in list order. For
     * example, the key "Good" matches the title "good morning". An empty key matches every title,
     * because indexOf of an empty string is 0.
     */
    private ArrayList<FavoriteItem> filterByText(ArrayList<FavoriteItem> items, String key) {
        ArrayList<FavoriteItem> result = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            // Implement case-insensitive search
            String mainText = items.get(i).getTitle().toLowerCase();
            key = key.toLowerCase();
            if (mainText.indexOf(key) > -1) {
                result.add(items.get(i));
            }
        }
        return result;
    }

    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        // Always filters from the full words list rather than from the current results, so
        // deleting characters widens the results again.
        @Override
        public boolean onQueryTextChange(String query) {
            ArrayList<FavoriteItem> list = filterByText(words, query);
            adapter.setFavorites(list);
            adapter.notifyDataSetChanged();
            return false;
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            selectedPosition = position;
            // Read from the adapter rather than words, so the position matches the filtered list
            // shown.
            final FavoriteItem item = adapter.getFavoriteAt(position);
            // Get the element need to click
            RelativeLayout layoutHide = (RelativeLayout) view.findViewById(R.id.layout_Hide);
            final ImageButton imageButton = (ImageButton) view.findViewById(R.id.imgSound);
            ImageButton imgCopyBtn = (ImageButton) view.findViewById(R.id.imgCopy);
            ImageButton imgMicroBtn = (ImageButton) view.findViewById(R.id.imgRecoder);
            // Sends the item the way RecoderActivity reads it: a Bundle extra named BUNDLE with
            // the item under ITEM_NOW.
            imgMicroBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ITEM_NOW", item);
                    Intent intent = new Intent(getApplicationContext(), RecoderActivity.class);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);

                }
            });
            // Toggles the tapped row's view at once; the item flag below keeps this in step when
            // rows are redrawn.
            if (layoutHide.getVisibility() == View.GONE) {
                layoutHide.setVisibility(View.VISIBLE);

            } else {
                layoutHide.setVisibility(View.GONE);
            }
            imgCopyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCopyMenu(view);
                }
            });
            // Replays the row's sound at any time, stopping whatever the shared player was playing
            // first.
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    stopPlayer();
                    player = MediaPlayer.create(getApplicationContext(), item.getSoundRes());
                    player.start();

                    imageButton.setBackgroundResource(R.drawable.ic_volume_play);

                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            imageButton.setBackgroundResource(R.drawable.ic_volume2);
                        }
                    });
                }
            });
            // Check if current item was played?
            if (!item.isLayoutVisible()) {
                // Stop the previous player
                stopPlayer();
                // A tap that opens a row plays its sound at once; a tap that closes it plays
                // nothing.
                player = MediaPlayer.create(getApplicationContext(), item.getSoundRes());

                player.start();
                imageButton.setBackgroundResource(R.drawable.ic_volume_play);

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        imageButton.setBackgroundResource(R.drawable.ic_volume2);
                    }
                });
                // Set this item as current item
                item.setLayoutVisible(true);
                // Clear selection of any other element
                clearSelectionExcept(adapter.getFavorites(), position);
                // Redraws every row after the flags change, so the rows closed by
                // clearSelectionExcept update too.
                adapter.notifyDataSetChanged();
            } else {
                // Clear current item
                item.setLayoutVisible(false);
                adapter.notifyDataSetChanged();
            }
        }
    };

    AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {

            // Set before the menu opens, because the menu listener finds the row through this
            // position rather than through the view.
            selectedPosition = position;

            showCopyMenu(view);

            // Consumes the long press, so the tap handler does not also play and toggle the row.
            return true;
        }
    };

    /**
     * The popup is anchored at the given row; which phrase gets copied depends only on
     * selectedPosition.
     */
    private void showCopyMenu(View view) {

        PopupMenu menu = new PopupMenu(this, view);

        // Inflate the copy menu resource

        menu.getMenuInflater().inflate(R.menu.menu_copy, menu.getMenu());

        // Setup menu item selection

        menu.setOnMenuItemClickListener(menuItemClickListener);

        // Show the menu

        menu.show();
    }

    PopupMenu.OnMenuItemClickListener menuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            // Both texts are read from the adapter's current list at selectedPosition, so they
            // match the row as shown even while a search filter is active.
            String mainText = adapter.getFavoriteAt(selectedPosition).getTitle();
            String subText = adapter.getFavoriteAt(selectedPosition).getSubtitle();

            switch (item.getItemId()) {

                case R.id.mnCopy1:
                    copyToClipboard(mainText);
                    break;

                case R.id.mnCopy2:
                    copyToClipboard(subText);
                    break;

            }
            // The copy has already happened; false just leaves the click unconsumed.
            return false;
        }

    };

    /**
     * On Honeycomb and later, the text goes to the clipboard as a plain-text ClipData labelled
     * "simple text". Older versions use the text-only clipboard service. Either way, a toast shows
     * what was copied.
     */
    private void copyToClipboard(final String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this
                    .getSystemService(this.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("simple text", content);
            clipboard.setPrimaryClip(clip);
        } else {
            // Gingerbread
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this
                    .getSystemService(this.CLIPBOARD_SERVICE);
            clipboard.setText(content);
        }
        Toast.makeText(this, "Copy \"" + content + "\"", Toast.LENGTH_SHORT)
                .show();
    }

    private void setupList() {

        WordList = (ListView) findViewById(R.id.lvData);
        // NAME_ITEM both titles the action bar and picks the list, so it must match one of the
        // case labels exactly, including case and spacing. A name with no matching case leaves
        // words null when the adapter is built.
        String categoryName = getIntent().getExtras().getString("NAME_ITEM");
        getSupportActionBar().setTitle(categoryName);

        PhraseLoader loader = new PhraseLoader();

        switch (categoryName) {
            case "Numbers":
                words = loader.getNumbers(this);
                break;
            case "Greetings":
                words = loader.getGreetings(this);
                break;
            case "Conversation":
                words = loader.getIntroductions(this);
                break;
            case "Directions & Place":
                words = loader.getDirections(this);
                break;
            case "Time and Date":
                words = loader.getTimeAndDate(this);
                break;
            case "Transportation":
                words = loader.getTransportation(this);
                break;
            case "Tourist Attractions":
                words = loader.getNature(this);
                break;
            case "Eating Out":
                words = loader.getRestaurant(this);
                break;
            case "Accommodation":
                words = loader.getHotel(this);
                break;
            case "Emergency":
                words = loader.getProblems(this);
                break;
            case "Animals":
                words = loader.getAnimals(this);
                break;
            case "School":
                words = loader.getSchool(this);
                break;
            case "Shopping":
                words = loader.getShopping(this);
                break;
            case "Questions":
                words = loader.getQuestions(this);
                break;
            case "Colours":
                words = loader.getColors(this);
                break;
            case "Dating":
                words = loader.getFeelings(this);
                break;
            case "Feeling Sick":
                words = loader.getDoctor(this);
                break;
            case "Body Parts":
                words = loader.getBody(this);
                break;
            case "Market":
                words = loader.getMarket(this);
                break;
            case "Astrology":
                words = loader.getAstrology(this);
                break;
            case "Sports":
                words = loader.getSports(this);
                break;
            case "Weather":
                words = loader.getWeather(this);
                break;
            case "Work":
                words = loader.getWork(this);
                break;
            case "Interview":
                words = loader.getInterview(this);
                break;
            case "Car Problem":
                words = loader.getCar(this);
                break;
            case "Search":
                // Search starts from every phrase; the options menu's search box then narrows it.
                words = loadAllWords();
                break;
            case "Favorite":
                words = resolveWords(favorites.getAllFavorites());
                break;

        }

        adapter = new FavoritesAdapter(words, this);
        adapter.notifyDataSetChanged();
        WordList.setAdapter(adapter);
        WordList.setOnItemClickListener(itemClickListener);
        WordList.setOnItemLongClickListener(itemLongClickListener);
    }

    private void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Loads every category and concatenates them in a fixed order. resolveWords depends on this
     * order, because a favorite's id is its one-based position here. Reordering these lines or
     * adding a category in the middle would make existing ids point to different phrases.
     */
    public ArrayList<FavoriteItem> loadAllWords() {
        ArrayList<FavoriteItem> wordList = new ArrayList<>();

        final PhraseLoader loader = new PhraseLoader();

        ArrayList<FavoriteItem> greetings = loader.getGreetings(this);
        ArrayList<FavoriteItem> conversation = loader.getIntroductions(this);
        ArrayList<FavoriteItem> numbers = loader.getNumbers(this);
        ArrayList<FavoriteItem> timeAndDate = loader.getTimeAndDate(this);
        ArrayList<FavoriteItem> directions = loader.getDirections(this);
        ArrayList<FavoriteItem> transportation = loader.getTransportation(this);
        ArrayList<FavoriteItem> accommodation = loader.getHotel(this);
        ArrayList<FavoriteItem> eatingOut = loader.getRestaurant(this);
        ArrayList<FavoriteItem> shopping = loader.getShopping(this);
        ArrayList<FavoriteItem> color = loader.getColors(this);
        ArrayList<FavoriteItem> touristAttractions = loader.getNature(this);
        ArrayList<FavoriteItem> feelingSick = loader.getDoctor(this);
        ArrayList<FavoriteItem> dating = loader.getFeelings(this);
        ArrayList<FavoriteItem> emergency = loader.getProblems(this);
        ArrayList<FavoriteItem> bodyParts = loader.getBody(this);
        ArrayList<FavoriteItem> animal = loader.getAnimals(this);
        ArrayList<FavoriteItem> healthy = loader.getMarket(this);
        ArrayList<FavoriteItem> school = loader.getSchool(this);
        ArrayList<FavoriteItem> sports = loader.getSports(this);
        ArrayList<FavoriteItem> weather = loader.getWeather(this);
        ArrayList<FavoriteItem> astrology = loader.getAstrology(this);
        ArrayList<FavoriteItem> question = loader.getQuestions(this);
        ArrayList<FavoriteItem> carProblem = loader.getCar(this);
        ArrayList<FavoriteItem> work = loader.getWork(this);
        ArrayList<FavoriteItem> interview = loader.getInterview(this);

        wordList.addAll(greetings);
        wordList.addAll(conversation);
        wordList.addAll(numbers);
        wordList.addAll(timeAndDate);
        wordList.addAll(directions);
        wordList.addAll(transportation);
        wordList.addAll(accommodation);
        wordList.addAll(eatingOut);
        wordList.addAll(shopping);
        wordList.addAll(color);
        wordList.addAll(touristAttractions);
        wordList.addAll(feelingSick);
        wordList.addAll(dating);
        wordList.addAll(emergency);
        wordList.addAll(bodyParts);
        wordList.addAll(animal);
        wordList.addAll(healthy);
        wordList.addAll(school);
        wordList.addAll(sports);
        wordList.addAll(weather);
        wordList.addAll(astrology);
        wordList.addAll(question);
        wordList.addAll(carProblem);
        wordList.addAll(work);
        wordList.addAll(interview);

        return wordList;
    }

    /**
     * Sets the slide animation for leaving this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.trans_left_to_right, R.anim.trans_right_to_left);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vi);

        // Created before setupList, which needs it for the Favorite category.
        favorites = new FavoritesDatabase(this);

        setupList();

        // Initialize mobile ad AdMod
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The interstitial is shown only when ads are allowed, together with making the banner
        // visible.
        if (AdGate.shouldShowAds(this)) {
            adView.setVisibility(View.VISIBLE);

            InterstitialAdHelper.show(this);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem item = menu.findItem(R.id.mnSearch);
        // The search field is the action view of the search menu item; its text changes drive
        // queryListener.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(queryListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Releases the shared player so no sound keeps playing after the screen closes.
        stopPlayer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

}
