/*
 * Login panel where the player picks a faction from a row of three cards, with a framed hint and a
 * confirm button. Clicking a card calls showFaction, which fades out the hint and fades in the
 * title and description on the first pick. It then re-runs sizeChanged so the frame grows to fit
 * the text. The confirm listener reads the row's selected card and passes its index to
 * selectFaction, which sends it and posts a FactionSelectedEvent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class FactionChooseScreen extends LoginPanel {
     PanelGroup frame;
     Label tipLabel;
     Label factionTitle;
     Label factionDescription;
     ContinueButton confirmButton;
     /**
      * Width of the description text; the frame is this plus two margins, 360 + 2*60 = 480 wide.
      */
     int frameWidth = 360;
     int margin = 60;

     public FactionChooseScreen(LoginScreen screen) {
          super(ScreenId.FACTION_CHOOSE, screen);
          setOffsetY(280);
          frame = new PanelGroup();
          addActor(frame);
          // 140 is only the starting height; once the title is visible, sizeChanged replaces it.
          frame.setSize(frameWidth + margin * 2, 140);

          tipLabel = new Label(S.LGSCREEN.FACTION_SELECTION_TIP, UiStyles.labelStyleRoboto14Cyan);
          addActor(tipLabel);
          factionTitle = new Label("", UiStyles.labelStyleOsans16);
          addActor(factionTitle);
          factionDescription = new Label("", UiStyles.labelStyleRoboto14Cyan);
          addActor(factionDescription);
          factionDescription.setWidth(frameWidth);
          factionDescription.setWrap(true);

          // Both labels start hidden and transparent, and showFaction uses the title's visibility
          // to detect the first selection.
          factionTitle.setVisible(false);
          factionTitle.getColor().a = 0;
          factionDescription.setVisible(false);
          factionDescription.getColor().a = 0;

          // sizeChanged uses cardRow without a null check, so it has to be set before this panel
          // is resized.
          cardRow = new FactionCardRow(this);
          addActor(cardRow);

          confirmButton = new ContinueButton();
          addActor(confirmButton);
          confirmButton.setSize(150, 150);
          confirmButton.addListener(new FactionConfirmListener(this, screen));
     }

     @Override
     public void show() {
          super.show();
          showMessage(S.LGSCREEN.FACTION_TITLE);
     }

     /**
      * Sends the 1-based card index and announces the choice on the event bus; this screen does
      * not navigate by itself.
      */
     void selectFaction(int index) {
          ActionSender.sendFaction(index);
          AppContext.eventBus.post(new FactionSelectedEvent());
     }

     void showFaction(String title, String description) {
          if (tipLabel.isVisible()) {
               // The tip fades out over 0.1 s and is then removed from this panel.
               tipLabel.addAction(new SequenceAction(new TipFadeOutAction(this), new RemoveActorAction()));
          }

          // Only on the first selection do both labels become visible and fade from 0 to 1 over
          // 0.1 s; later selections just swap the text.
          if (!factionTitle.isVisible()) {
               factionTitle.setVisible(true);
               factionDescription.setVisible(true);
               factionTitle.addAction(new TitleFadeInAction(this));
               factionDescription.addAction(new SubtitleFadeInAction(this));
          }

          factionTitle.setText(title);
          factionDescription.setText(description);

          // Fitting sizes the labels to their new text, then the description width goes back to
          // 360 so it wraps at the frame's text width.
          UiStyles.fitLabelToContent(factionTitle);
          UiStyles.fitLabelToContent(factionDescription);
          factionDescription.setWidth(frameWidth);

          // Recomputes the frame height and every position for the new text.
          sizeChanged();
     }

     FactionCardRow cardRow;

     @Override
     protected void sizeChanged() {
          cardRow.setSize(getWidth(), getHeight());
          cardRow.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

          if (factionTitle.isVisible()) {
               // Example: a 22-high title and a 60-high description give a 182-high frame; before
               // any selection the frame keeps 140.
               frame.setHeight(factionTitle.getPrefHeight() + factionDescription.getPrefHeight() + 100);
          }
          // Frame centre sits 100 left of and 170 above the panel centre, and the labels and
          // button below are all placed relative to the frame.
          frame.setPosition(getWidth() / 2 - 100, getHeight() / 2 + 170, Align.center);
          // Tip is centred 65 below the frame's top, and the title sits 60 in from the left and 55
          // below the top.
          tipLabel.setPosition(frame.getX(Align.center), frame.getY(Align.top) - margin - 5, Align.center);
          factionTitle.setPosition(frame.getX(Align.left) + margin, frame.getY(Align.top) - margin + 5, Align.left);
          // Description hangs 5 below the title's bottom, left-aligned with it.
          factionDescription.setPosition(factionTitle.getX(Align.left), factionTitle.getY(Align.bottom) - 5, Align.topLeft);

          // Confirm button sits 10 right of the frame, vertically centred on it.
          confirmButton.setPosition(frame.getX(Align.right) + 10, frame.getY(Align.center), Align.left);
     }
}
