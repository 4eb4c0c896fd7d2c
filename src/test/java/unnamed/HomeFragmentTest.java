/*
 * Tests the home grid hosted by MainActivity: tiles are tapped by title through the adapter, and
 * the activity they start is read from the shadow. HomeFragment counts taps in a static
 * clickCount. Online, every third topic tap and every second quiz or listen tap go through an
 * interstitial, and the target opens only once the clock moves. The tests also cover the column
 * count for a given width, opening at once while no ad is loaded, and the share, more and rate
 * tiles with or without a store app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvibex.learnpolishfree.AppTest;
import com.ixvibex.learnpolishfree.R;
import com.ixvibex.learnpolishfree.activity.ListenActivity;
import com.ixvibex.learnpolishfree.activity.MainActivity;
import com.ixvibex.learnpolishfree.activity.QuizActivity;
import com.ixvibex.learnpolishfree.activity.ViActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTest {

    MainActivity main;
    GridView grid;

    @Before
    public void openHome() {
        // clickCount is static and so survives between tests; resetting it starts each test's ad
        // count from zero.
        HomeFragment.clickCount = 0;
        main = start(MainActivity.class, new Intent());
        grid = ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).gridView;
    }

    /**
     * Clicks a freshly built view at the title's position and returns the started intent, or null
     * when nothing has started yet, as when an ad stands in front.
     */
    private Intent tap(String title) {
        for (int pos = 0; pos < grid.getAdapter().getCount(); pos++) {
            if (((HomeItem) grid.getAdapter().getItem(pos)).getTitle().equals(title)) {
                grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, 0);
                return next(main);
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Registers an activity that answers VIEW intents with the given scheme, so only that kind of
     * store link resolves once activity checks are on.
     */
    private void installApp(String scheme) {
        ComponentName app = new ComponentName("store." + scheme, "store." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void gridShowsTitledTilesInColumnsThatFollowTheWidth() throws Exception {
        assertEquals(33, grid.getAdapter().getCount());
        android.view.View tile = grid.getAdapter().getView(3, null, grid);
        assertEquals("Numbers", text(tile, R.id.txtName));
        assertEquals(R.drawable.ic_number, shadowOf(((ImageView) tile.findViewById(R.id.imgIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(3, grid.getNumColumns());

        RuntimeEnvironment.setQualifiers("w1000dp-h600dp");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        grid = ((HomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).gridView;
        // At 1000dp wide, with 100dp columns and 8dp spacing, the grid fits (1000 - 8) / 108 = 9
        // columns.
        assertEquals((1000 - 8) / (100 + 8), grid.getNumColumns());
    }

    @Test
    public void topicTileOpensItsListAndEveryThirdTapOnlineGoesThroughTheAd() {
        Intent first = tap("Greetings");
        assertEquals(ViActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Greetings", first.getStringExtra("NAME_ITEM"));
        assertNotNull(tap("Colours"));
        // The ad holds back the third topic tap; moving the clock lets that tap's target open.
        assertNull(tap("Animals"));
        idle(100);
        Intent third = next(main);
        assertEquals("Animals", third.getStringExtra("NAME_ITEM"));

        // Offline, the third tap, which would otherwise show an ad, opens its topic at once.
        offline();
        tap("Work");
        tap("Work");
        assertEquals("Work", tap("Work").getStringExtra("NAME_ITEM"));
    }

    @Test
    public void quizAndListenOpenAndEverySecondTapOnlineGoesThroughTheAd() {
        assertEquals(QuizActivity.class.getName(), tap("Quiz Test").getComponent().getClassName());
        // The second quiz or listen tap made online waits for the ad.
        assertNull(tap("Listen Test"));
        idle(100);
        assertEquals(ListenActivity.class.getName(), next(main).getComponent().getClassName());

        offline();
        tap("Quiz Test");
        assertEquals(ListenActivity.class.getName(), tap("Listen Test").getComponent().getClassName());
    }

    @Test
    public void tilesOpenAtOnceWhileTheAdIsNotLoadedAndALaterLoadFailureOpensNothing() {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        final AdListener[] listener = new AdListener[1];
        // Swaps in an interstitial that records the listener the fragment sets, so the test can
        // fire a load failure itself.
        home.interstitialAd = new InterstitialAd(main) {
            @Override
            public void setAdListener(AdListener adListener) {
                listener[0] = adListener;
                super.setAdListener(adListener);
            }
        };
        // Before any ad has loaded, taps that would normally show one open their targets at once.
        tap("Greetings");
        assertEquals(QuizActivity.class.getName(), tap("Quiz Test").getComponent().getClassName());
        assertEquals("Work", tap("Work").getStringExtra("NAME_ITEM"));
        assertEquals(ListenActivity.class.getName(), tap("Listen Test").getComponent().getClassName());

        home.interstitialAd.loadAd(new AdRequest.Builder().build());
        tap("Greetings");
        tap("Animals");
        idle(100);
        assertEquals("Animals", next(main).getStringExtra("NAME_ITEM"));
        // A failure fired after the target has already opened must not open it a second time.
        listener[0].onAdFailedToLoad(3);
        assertNull(next(main));
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() {
        Intent chooser = tap("Share App");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
    }

    @Test
    public void moreAndRateAppOpenTheStore() {
        installApp("market");
        // With activity checks on, starting an intent that no registered activity handles fails,
        // which is how a missing store is simulated.
        shadowOf(app).checkActivities(true);
        assertEquals("market", tap("More App").getData().getScheme());
        assertEquals("market://details?id=" + main.getPackageName(), tap("Rate App").getDataString());
    }

    @Test
    public void withoutAStoreMoreAppFallsBackToTheWebAndRateAppSaysSo() {
        installApp("https");
        shadowOf(app).checkActivities(true);
        assertEquals("https", tap("More App").getData().getScheme());
        // Rate App has no web fallback and shows a toast instead.
        assertNull(tap("Rate App"));
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
