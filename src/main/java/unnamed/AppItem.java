package unnamed;

/**
 * One app of the trending grid: its name, the link that a tap opens and its icon.
 */
public class AppItem {

    final String name;
    final String link;
    final int image;

    public AppItem(String name, String link, int image) {
        this.name = name;
        this.link = link;
        this.image = image;
    }
}
