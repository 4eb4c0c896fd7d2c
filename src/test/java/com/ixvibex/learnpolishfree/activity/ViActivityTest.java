/*
 * Tests the phrase list screen, opened with a topic name in the NAME_ITEM extra. Topic names give
 * that topic's phrases, Favorite lists starred phrases, and Search lists every phrase behind a
 * search view. Rows are found among the list's visible children, clicked to expand and play,
 * long-pressed to copy text, and starred into the favorites database.
 */
package com.ixvibex.learnpolishfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.ixvibex.learnpolishfree.AppTest;
import com.ixvibex.learnpolishfree.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoriteItem;
import unnamed.FavoritesDatabase;

public class ViActivityTest extends AppTest {

    private ViActivity open(String topic) {
        return start(ViActivity.class, new Intent(app, ViActivity.class).putExtra("NAME_ITEM", topic));
    }

    /**
     * Idles first so the list lays out its rows, then turns the adapter position into a child
     * index, e.g. position 5 with the first visible row at 2 is child 3.
     */
    private static View row(ViActivity vi, int position) {
        idle(100);
        return vi.WordList.getChildAt(position - vi.WordList.getFirstVisiblePosition());
    }

    private static void tapRow(ViActivity vi, int position) {
        vi.WordList.performItemClick(row(vi, position), position, 0);
    }

    /**
     * Depth-first search of the view tree that returns the first SearchView found, or null.
     */
    private static SearchView findSearchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void topicListShowsTheTopicsPhrasesUnderItsTitle() {
        ViActivity vi = open("Colours");
        assertEquals("Colours", vi.getSupportActionBar().getTitle());
        assertEquals(18, vi.WordList.getAdapter().getCount());
        assertEquals("Red", text(row(vi, 0), R.id.txtEnglish));
        assertEquals("Czerwony", text(row(vi, 0), R.id.txtSpanish));
    }

    @Test
    public void tappingARowOpensItAndPlaysItsSoundAndTappingAgainClosesIt() {
        ViActivity vi = open("Greetings");
        FavoriteItem item = vi.adapter.getFavoriteAt(1);
        tapRow(vi, 1);
        assertEquals(View.VISIBLE, row(vi, 1).findViewById(R.id.layout_Hide).getVisibility());
        // Guards the next check: the row must have a real sound resource for the player's source
        // to prove anything.
        assertNotEquals(0, item.getSoundRes());
        assertEquals(item.getSoundRes(), shadowOf(vi.player).getSourceResId());
        assertTrue(vi.player.isPlaying());

        // Stopped first so that the sound icon's click is what starts playing again.
        vi.player.stop();
        row(vi, 1).findViewById(R.id.imgSound).performClick();
        assertEquals(item.getSoundRes(), shadowOf(vi.player).getSourceResId());
        assertTrue(vi.player.isPlaying());

        tapRow(vi, 1);
        assertEquals(View.GONE, row(vi, 1).findViewById(R.id.layout_Hide).getVisibility());
    }

    @Test
    public void longPressCopiesEnglishOrPolishToTheClipboard() {
        ViActivity vi = open("Numbers");
        // Calls the long-click listener directly with the third row (position 2), which the copy
        // menu items then act on.
        vi.WordList.getOnItemLongClickListener().onItemLongClick(vi.WordList, row(vi, 2), 2, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        // mnCopy2 copies the Polish text and shows a toast quoting it; mnCopy1 copies the English.
        vi.menuItemClickListener.onMenuItemClick(new RoboMenuItem(R.id.mnCopy2));
        assertEquals("Dwa", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy \"Dwa\"", ShadowToast.getTextOfLatestToast());
        vi.menuItemClickListener.onMenuItemClick(new RoboMenuItem(R.id.mnCopy1));
        assertEquals("Two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void starredPhraseOfALaterTopicOpensAsItselfInFavorites() {
        // Stars a Colours phrase, then checks that Favorite shows that very phrase in English and
        // Polish; unstarring it there removes it from the database.
        ViActivity colours = open("Colours");
        FavoriteItem yellow = colours.adapter.getFavoriteAt(2);
        row(colours, 2).findViewById(R.id.imgStar).performClick();
        assertTrue(new FavoritesDatabase(app).isFavorite(yellow));

        ViActivity favorites = open("Favorite");
        assertEquals(1, favorites.adapter.getCount());
        assertEquals("Yellow", favorites.adapter.getFavoriteAt(0).getTitle());
        assertEquals("Żółty", favorites.adapter.getFavoriteAt(0).getSubtitle());

        row(favorites, 0).findViewById(R.id.imgStar).performClick();
        assertFalse(new FavoritesDatabase(app).isFavorite(yellow));
    }

    @Test
    public void searchListsAllPhrasesAndFiltersByEnglishIgnoringCase() {
        ViActivity vi = open("Search");
        // Search starts with every phrase; uppercase THANK matching lowercase titles shows the
        // filter ignores case.
        assertEquals(1066, vi.adapter.getCount());
        SearchView search = findSearchView(vi.getWindow().getDecorView());

        search.setQuery("THANK", false);
        ArrayList<FavoriteItem> found = vi.adapter.getFavorites();
        assertEquals(6, found.size());
        for (FavoriteItem item : found) {
            assertTrue(item.getTitle().toLowerCase().contains("thank"));
        }
        search.setQuery("", false);
        assertEquals(1066, vi.adapter.getCount());
    }

    @Test
    public void everyPhraseHasASoundAndTheIdOfItsPlaceInAllWords() {
        // Ids run from 1 in list order, so a phrase's id is its index plus one; the title serves
        // as the failure message when a sound is missing.
        ArrayList<FavoriteItem> all = open("Search").loadAllWords();
        for (int i = 0; i < all.size(); i++) {
            assertEquals(i + 1, all.get(i).getId());
            assertNotEquals(all.get(i).getTitle(), 0, all.get(i).getSoundRes());
        }
    }

    @Test
    public void bannerShowsOnlyOnline() {
        assertEquals(View.VISIBLE, open("Weather").adView.getVisibility());
        // Going offline before opening the screen hides the banner, so the network is checked when
        // the screen opens.
        offline();
        assertEquals(View.GONE, open("Weather").adView.getVisibility());
    }
}
