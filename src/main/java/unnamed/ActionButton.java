/*
 * A labelled button with a fixed font, a copy of the default insets and a color scheme
 * (DefaultDotStyle when none is passed) that runs its Runnable on each click through
 * ActionButtonClickListener.
 */
package unnamed;

public class ActionButton extends TextDot {
  Runnable action;

  public ActionButton(int width, int height, String text, Runnable action) {
    this(width, height, text, action, new DefaultDotStyle());
  }

  public ActionButton(int width, int height, String text, Runnable action, ButtonColorScheme sp) {
    super(new StyledLabel(text, UiStyles.labelStyleOsans16, UiTheme.defaultInsets.copy()), sp);

    this.action = action;

    setSize(width, height);

    addListener(new ActionButtonClickListener(this));
  }

  public void setAction(Runnable action) {
    this.action = action;
  }
}
