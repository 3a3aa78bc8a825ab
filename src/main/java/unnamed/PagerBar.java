/*
 * A pager row of five dots: first, previous, a non-touchable page label, next and last. Each
 * button's listener passes a direction to the shared callback. The owner then reports the new page
 * through updatePage, which sets the "current / last" text and disables and dims the buttons that
 * cannot move further.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class PagerBar extends PlainTable {

  private final TextDot prevButton;
  private final TextDot nextButton;
  private final TextDot firstButton;
  private final TextDot lastButton;

  private final TextDot pageLabel;

  public PagerBar(ResultConsumer<HorizontalPosition> callback) {
    super();

    center();

    // Cells grow and share one uniform width, with 5 padding above and below and 10 on the left
    // and right.
    defaults().grow().pad(5f).padRight(10f).padLeft(10f).uniformX();

    firstButton = new TextDot("<<");
    add(firstButton);

    prevButton = new TextDot("<");
    add(prevButton);

    pageLabel = new TextDot("0 / 0");
    add(pageLabel);
    pageLabel.setTouchable(Touchable.disabled);
    // The label's primary face is tinted navy at 0.75 alpha; its text lives on the secondary face
    // and is set in setPageLabel.
    pageLabel.getPrimaryFace().getActor().setColor(UiStyles.navy);
    pageLabel.getPrimaryFace().getActor().getColor().a = 0.75f;

    nextButton = new TextDot(">");
    add(nextButton);

    lastButton = new TextDot(">>");
    add(lastButton);

    firstButton.getSecondaryFace().getActor().setColor(UiStyles.turquoise);
    prevButton.getSecondaryFace().getActor().setColor(UiStyles.turquoise);
    nextButton.getSecondaryFace().getActor().setColor(UiStyles.turquoise);
    lastButton.getSecondaryFace().getActor().setColor(UiStyles.turquoise);

    // events
    firstButton.addListener(new PagerFirstClickListener(this, callback));
    prevButton.addListener(new PagerPrevClickListener(this, callback));
    nextButton.addListener(new RightDirectionClickListener(this, callback));
    lastButton.addListener(new EndDirectionClickListener(this, callback));

    // The pager starts at page 1 of 1, so all four buttons begin disabled.
    updatePage(1, 1);
  }

  public void updatePage(int currentPage, int lastPage) {
    setPageLabel(currentPage + " / " + lastPage);

    // All buttons are first reset to enabled and opaque, so a disabled state from an earlier page
    // never carries over.
    nextButton.setTouchable(Touchable.enabled);
    firstButton.setTouchable(Touchable.enabled);
    lastButton.setTouchable(Touchable.enabled);
    prevButton.setTouchable(Touchable.enabled);

    nextButton.getColor().a = 1;
    prevButton.getColor().a = 1;
    firstButton.getColor().a = 1;
    lastButton.getColor().a = 1;

    // On a single page both checks hold and all four buttons are disabled, as in updatePage(1, 1).
    // A current page outside 1 to lastPage matches neither check and leaves all buttons enabled.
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
    // The cast requires the secondary face to hold a StyledLabel. invalidateHierarchy lets the
    // table lay out again when the text width changes.
    StyledLabel label = (StyledLabel) pageLabel.getSecondaryFace().getActor();
    label.setText(text);
    label.invalidateHierarchy();
  }

}
