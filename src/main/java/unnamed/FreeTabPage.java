/*
 * Free store tab card: a vertical column of truncated title, 200x300 item preview and a centred
 * "free" label, padded like FreePackButton with 8 px spacing and filling the group. The group
 * reports the column's preferred size and returns itself as its actor. Layout also places an
 * optional sidebar group at its preferred size, anchored bottom-left at (12, 60).
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

final class FreeTabPage extends WidgetGroup implements ActorWrapper {
  private final VerticalGroup column = new VerticalGroup();

  FreeTabPage(StoreItem item) {
    addActor(column);
    column.padTop(FreePackButton.padding.getTop())
          .padBottom(FreePackButton.padding.getBottom())
          .padLeft(FreePackButton.padding.getLeft())
          .padRight(FreePackButton.padding.getRight())
          .space(8)
          .grow()
          .setFillParent(true);

    TruncatedLabel title = new TruncatedLabel(item.getTitle(), UiStyles.labelStyleRoboto14);
    column.addActor(title);
    ItemPreview2 preview = new ItemPreview2(item.getIconPath());
    column.addActor(preview);
    NotifyingLabel label = new NotifyingLabel(S.G.FREE, UiStyles.labelStyleOsans16);
    label.setAlignment(Align.center);
    column.addActor(label);
  }

  @Override
  public Actor getActor() {
    return this;
  }

  /**
   * Package-visible; layout places it only when it is non-null.
   */
  WidgetGroup sidebar;

  @Override
  public void setState(ButtonState state) {
  }

  @Override
  public void layout() {
    super.layout();
    placeGroup(sidebar, 12, 60, Align.bottomLeft);
  }

  private void placeGroup(WidgetGroup group, float x, float y, int align) {
    if (group == null) return;
    // Size is set before position so the bottom-left anchor is computed from the new size.
    group.setSize(group.getPrefWidth(), group.getPrefHeight());
    group.setPosition(x, y, align);
  }

  @Override
  public float getPrefWidth() {
    return column.getPrefWidth();
  }

  @Override
  public float getPrefHeight() {
    return column.getPrefHeight();
  }
}
