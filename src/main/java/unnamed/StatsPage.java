/*
 * Hidden when created. show and hide only toggle visibility, and StatsScreen calls them when it
 * switches pages.
 */
package unnamed;

public class StatsPage extends EmptyWidgetGroup {

    public StatsPage() {
        setVisible(false);
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

}
