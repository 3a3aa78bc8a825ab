package unnamed;

public class ActionButton extends TextDot {
  /**
   * Read on every click, so setAction takes effect immediately. It must not be null when the
   * button is clicked.
   */
  Runnable action;

  public ActionButton(int width, int height, String text, Runnable action) {
    this(width, height, text, action, new DefaultButtonStyleProvider());
  }

  public ActionButton(int width, int height, String text, Runnable action, ButtonStyleProvider sp) {
    super(new StyledLabel2(text, Styles.labelStyleOsans16, Theme.defaultInsets.copy()), sp);

    this.action = action;

    setSize(width, height);

    addListener(new ActionButtonClickListener(this));
  }

  public void setAction(Runnable action) {
    this.action = action;
  }
}
