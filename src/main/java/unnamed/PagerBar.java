package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Row of five equal-width cells: first, previous, page label, next, last. Arrows only report a
 * HorizontalPosition to the callback, and the caller does the page arithmetic.
 */
public class PagerBar extends PlainTable {

  private final ActionButton prevButton;
  private final ActionButton nextButton;
  private final ActionButton firstButton;
  private final ActionButton lastButton;

  private final ActionButton pageLabel;

  public PagerBar(ResultConsumer<HorizontalPosition> callback) {
    super();

    center();

    defaults().grow().pad(5f).padRight(10f).padLeft(10f).uniformX();

    firstButton = new ActionButton("<<");
    add(firstButton);

    prevButton = new ActionButton("<");
    add(prevButton);

    pageLabel = new ActionButton("0 / 0");
    add(pageLabel);
    // The label borrows the button look but must not react to clicks.
    pageLabel.setTouchable(Touchable.disabled);
    pageLabel.getBackground().getActor().setColor(UiStyles.navy);
    pageLabel.getBackground().getActor().getColor().a = 0.75f;

    nextButton = new ActionButton(">");
    add(nextButton);

    lastButton = new ActionButton(">>");
    add(lastButton);

    firstButton.getLabel().getActor().setColor(UiStyles.turquoise);
    prevButton.getLabel().getActor().setColor(UiStyles.turquoise);
    nextButton.getLabel().getActor().setColor(UiStyles.turquoise);
    lastButton.getLabel().getActor().setColor(UiStyles.turquoise);

    // events
    firstButton.addListener(new PagerFirstClickListener(this, callback));
    prevButton.addListener(new PagerPrevClickListener(this, callback));
    nextButton.addListener(new RightDirectionClickListener(this, callback));
    lastButton.addListener(new EndDirectionClickListener(this, callback));

    // Starts as page 1 of 1, so all four arrows begin disabled.
    updatePage(1, 1);
  }

  /**
   * Enables all arrows first, then disables them per edge. With a single page both checks hold and
   * every arrow is dimmed.
   */
  public void updatePage(int currentPage, int lastPage) {
    setPageLabel(currentPage + " / " + lastPage);

    nextButton.setTouchable(Touchable.enabled);
    firstButton.setTouchable(Touchable.enabled);
    lastButton.setTouchable(Touchable.enabled);
    prevButton.setTouchable(Touchable.enabled);

    nextButton.getColor().a = 1;
    prevButton.getColor().a = 1;
    firstButton.getColor().a = 1;
    lastButton.getColor().a = 1;

    // Turning off touchable is what blocks clicks; the 0.1 alpha only shows it.
    if (currentPage == lastPage) {
      nextButton.setTouchable(Touchable.disabled);
      lastButton.setTouchable(Touchable.disabled);

      nextButton.getColor().a = 0.1f;
      lastButton.getColor().a = 0.1f;
    }

    if (currentPage == 1) {
      firstButton.setTouchable(Touchable.disabled);
      prevButton.setTouchable(Touchable.disabled);

      prevButton.getColor().a = 0.1f;
      firstButton.getColor().a = 0.1f;
    }
  }

  private void setPageLabel(String text) {
    StyledLabel label = (StyledLabel) pageLabel.getLabel().getActor();
    label.setText(text);
    // New text changes the label's preferred width, so the table has to lay out again.
    label.invalidateHierarchy();
  }

}
