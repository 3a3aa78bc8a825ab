package unnamed;

/**
 * One heading of a help section with its text.
 */
public class HelpEntry {
    private final String title;
    private final String text;

    /**
     * Package-private: entries are made only inside this package.
     */
    HelpEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
