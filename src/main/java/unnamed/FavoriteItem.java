/*
 * Holds one phrase entry: a title, a subtitle, a sound resource id, an id, an order and a flag for
 * whether its extra layout is shown. The id is the value the favorites table stores and matches
 * on. The class is Serializable, so instances can go through Java object serialization.
 */
package unnamed;

import java.io.Serializable;

public class FavoriteItem implements Serializable {
    /**
     * Index in the list built by getAllFavorites, counted from 0 in cursor order; the constructors
     * leave it at 0.
     */
    public int position;

    private String title;
    private String subtitle;
    private int soundRes;
    private int id;
    private int order;
    private boolean layoutVisible;

    /**
     * Used by getAllFavorites, which sets only id and position, so title, subtitle and sound stay
     * null.
     */
    public FavoriteItem() {

    }

    public FavoriteItem(int id, int order, String title, String subtitle, int soundRes, boolean layoutVisible) {
        this.id = id;
        this.order = order;
        this.title = title;
        this.subtitle = subtitle;
        this.soundRes = soundRes;
        this.layoutVisible = layoutVisible;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getSoundRes() {
        return this.soundRes;
    }

    public boolean isLayoutVisible() {
        return this.layoutVisible;
    }

    public void setLayoutVisible(boolean layoutVisible) {
        this.layoutVisible = layoutVisible;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }



}
