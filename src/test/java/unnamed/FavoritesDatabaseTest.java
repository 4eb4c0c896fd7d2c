/*
 * Checks the favorites store against Robolectric's database: favorites are matched by id alone,
 * and each add stores a row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvibex.learnpolishfree.AppTest;

import org.junit.Test;

public class FavoritesDatabaseTest extends AppTest {

    @Test
    public void addedPhrasesAreFavoritesByIdUntilRemoved() {
        FavoritesDatabase database = new FavoritesDatabase(app);
        FavoriteItem hello = new FavoriteItem(1, 1, "Hello", "Cześć", 0, false);
        FavoriteItem red = new FavoriteItem(451, 10, "Red", "Czerwony", 0, false);
        assertFalse(database.isFavorite(hello));

        database.addFavorite(hello);
        database.addFavorite(red);
        database.addFavorite(hello);
        // Only the id 1 matches here; every other field differs from the stored item.
        assertTrue(database.isFavorite(new FavoriteItem(1, 0, null, null, 0, false)));
        // Adding hello twice stored two rows, three in all, with red second.
        assertEquals(3, database.getAllFavorites().size());
        assertEquals(451, database.getAllFavorites().get(1).getId());

        database.removeFavorite(hello);
        assertFalse(database.isFavorite(hello));
        assertTrue(database.isFavorite(red));
        // Removing hello dropped both of its rows, leaving only red.
        assertEquals(1, database.getAllFavorites().size());
    }
}
