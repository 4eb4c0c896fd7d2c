package unnamed;

/**
 * One tile of the home grid: its title, which HomeFragment routes taps by, and its icon.
 */
public class HomeItem {

    private String title;
    private int iconRes;

    public HomeItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return this.title;
    }

    public int getIconRes() {
        return this.iconRes;
    }
}
