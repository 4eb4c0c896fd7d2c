/*
 * Stores favorite ids in one SQLite table, TABLE_FAVORITE, which has an autoincrement key and an
 * id_item column holding FavoriteItem ids. Each method opens the database through the helper, runs
 * one query or change keyed on id_item, and returns. onCreate builds the table on first open, and
 * onUpgrade drops and rebuilds it, so stored favorites are lost on a version change.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context) {
        super(context, "database_Save.sqlite", null, 1);
    }

    /**
     * Builds one FavoriteItem per row with only id and position set. Column 1 is id_item, because
     * column 0 is the autoincrement id. An empty table gives an empty list.
     */
    public ArrayList<FavoriteItem> getAllFavorites() {
        ArrayList<FavoriteItem> favorites = new ArrayList<FavoriteItem>();
        SQLiteDatabase db = this.getWritableDatabase();
        int pos = 0;
        // Select All Query
        String selectQuery = "SELECT * FROM " + "TABLE_FAVORITE";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                FavoriteItem favorite = new FavoriteItem();
                favorite.setId(cursor.getInt(1));
                // With three rows, the positions come out as 0, 1 and 2.
                favorite.position = pos++;
                // Adding favorite to list
                favorites.add(favorite);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return favorite list
        return favorites;
    }

    public void addFavorite(FavoriteItem vFavorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Repeats the table definition from onCreate; IF NOT EXISTS leaves an existing table as it
        // is.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "TABLE_FAVORITE" + "(id INTEGER PRIMARY KEY AUTOINCREMENT, id_item INTEGER)");
        ContentValues values = new ContentValues();
        // id_item has no uniqueness rule, so adding the same id twice stores two rows.
        values.put("id_item", vFavorite.getId());
        db.insert("TABLE_FAVORITE", null, values);
        db.close(); // Closing database connection
    }

    public void removeFavorite(FavoriteItem vFavorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row whose id_item equals the item's id, so duplicates all go at once; if
        // no row matches, nothing is deleted.
        db.delete("TABLE_FAVORITE", "id_item=?", new String[]{String.valueOf(vFavorite.getId())});
        db.close();
    }

    public boolean isFavorite(FavoriteItem vFavorite) {
        //Open Database
        SQLiteDatabase db = this.getWritableDatabase();

        // Select Query
        String selectQuery = "SELECT * FROM TABLE_FAVORITE WHERE id_item=?";

        //Get Cursor
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(vFavorite.getId())});

        // moveToFirst is true when at least one row matches, so the result is true for one or more
        // stored copies of the id.
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE " + "TABLE_FAVORITE" + "(id INTEGER PRIMARY KEY AUTOINCREMENT, id_item INTEGER)";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String dropQ = "DROP TABLE IF EXISTS " + "TABLE_FAVORITE";
        db.execSQL(dropQ);
        onCreate(db);
    }
}
