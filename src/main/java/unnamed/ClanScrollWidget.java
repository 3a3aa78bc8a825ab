/*
 * A tab that hosts a ClanScreen wrapping a ClanListController, forwarding show, resize and dispose
 * calls to it so the screen keeps the tab's size.
 */
package unnamed;

public class ClanScrollWidget extends Tab {

  private final ClanListController content = new ClanListController();
  private final ClanScreen scrollPane = new ClanScreen(content);

  public ClanScrollWidget(String title, CPanel cPanelSpec) {
    super(title, cPanelSpec);

    addActor(scrollPane);
  }

  @Override
  protected void show() {
    super.show();
    // The tab's own show runs before the screen's showTab.
    scrollPane.showTab();
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);
    scrollPane.setSize(width, height);
  }

  @Override
  public void dispose() {
    super.dispose();
    scrollPane.dispose();
  }
}
