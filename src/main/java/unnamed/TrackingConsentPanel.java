/*
 * Framed panel explaining app tracking, with a consent toggle and a Continue button. It is layered
 * from back to front as a dimmer, a clipped content table and a turquoise frame image. The content
 * table holds a mission background and a logo as free actors, then rows for a 300-high gap, a
 * 340-wide stack of description, text and toggle, a centred settings hint, a rule and the Continue
 * button at the bottom. Continue hands off to ContinueListener, which requests permission and
 * moves on to sign-in or the auth scene. layout sizes and scales everything from the panel's own
 * size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class TrackingConsentPanel extends EmptyWidgetGroup {
     private final TextureImage mapContainer;
     private final PlainTable contentTable;
     /**
      * Culling rectangle for the clipped content table, reset to the panel size on each layout.
      */
     private final Rectangle cullingArea;
     private final TextureImage missionsBackground;
     /**
      * Dot texture tinted black at 0.8 alpha to darken what lies behind the content.
      */
     private final Image dimmer = new Image(GameAssets.getTexture("icons/dot.png"));
     private final TextureImage logo;
     private final NotifyingLabel trackingDescription;
     private final NotifyingLabel trackingText;
     private final TextDot continueButton;
     private final HorizontalRule spacer;
     private final PurchaseInfoPanel consentToggle;
     private final NotifyingLabel changeOptionLabel;

     TrackingConsentPanel(final LoginScreen screen) {
          dimmer.setColor(Color.BLACK);
          dimmer.getColor().a = 0.8f;
          // Added first, so it draws beneath the content table and the frame.
          addActor(dimmer);

          missionsBackground = new TextureImage("ui/missions_bg.jpg");
          // Invalidating on load lets layout rescale the background once its real height is known.
          missionsBackground.setLoadListener(this::invalidate);
          missionsBackground.getColor().a = 0.8f;
          // Decorative images are untouchable so they never take clicks meant for the controls.
          missionsBackground.setTouchable(Touchable.disabled);

          contentTable = new PlainTable();
          contentTable.center();
          addActor(contentTable);
          // Added as a free actor rather than a cell, so the table's layout ignores it and layout
          // positions it instead.
          contentTable.addActor(missionsBackground);

          contentTable.setCullingArea(cullingArea = new Rectangle());
          // Clipping keeps the scaled background and logo inside the content area.
          contentTable.setClip(true);
          // The table itself ignores touches, and only its children, such as Continue, receive
          // them.
          contentTable.setTouchable(Touchable.childrenOnly);

          logo = new TextureImage("hud/screenLogo.png");
          logo.setLoadListener(this::invalidate);
          logo.setTouchable(Touchable.disabled);
          contentTable.addActor(logo);

          int squadWidth = 340;
          Stack tableContentStack = new Stack();
          // The empty 300-high first row leaves room above the text for the logo.
          contentTable.add().prefHeight(300).row();
          contentTable.add(tableContentStack).center().prefWidth(squadWidth).row();

          final TextureImage squadBg = new TextureImage("hud/squad_container.png",
                  19, 19, 20, 20);
          // Turquoise tint at half alpha behind the stacked text.
          squadBg.setColor(UiStyles.turquoise);
          squadBg.getColor().a = 0.5f;
          squadBg.setTouchable(Touchable.disabled);
          tableContentStack.add(squadBg);

          Table tableContents = new Table();
          // Every cell in the stacked text table gets 8 padding.
          tableContents.defaults().pad(8);
          tableContentStack.add(tableContents);

          // add the description ------------------------------------------------------------------------------------
          trackingDescription = new NotifyingLabel(S.TRACKING.APP_TRACKING_DESCRIPTION,
                  UiStyles.labelStyleOsans16);
          trackingDescription.setWrap(true);
          tableContents.add(trackingDescription).growX().row();

          // add the text ------------------------------------------------------------------------
          trackingText = new NotifyingLabel(S.TRACKING.APP_TRACKING_TEXT,
                  UiStyles.labelStyleRoboto14Cyan);
          tableContents.add(trackingText).growX().row();
          trackingText.setWrap(true);

          // add the warning ------------------------------------------------------------------------
          changeOptionLabel = new NotifyingLabel(S.TRACKING.CHANGE_OPTION_IN_SETTINGS,
                  UiStyles.labelStyleRoboto14);
          changeOptionLabel.setAlignment(Align.center);
          changeOptionLabel.setWrap(true);
          // The hint goes into the content table under the stack, not inside the stack like the
          // description and text.
          contentTable.add(changeOptionLabel).growX().pad(8).center().row();

          //add the spacer line
          spacer = new HorizontalRule();
          contentTable.add(spacer).padBottom(10).row();

          // add the toggle ------------------------------------------------------------------------
          consentToggle = new PurchaseInfoPanel();
          // Added after the hint and rule, but into tableContents, so it shows in the stack below
          // the text and above the hint.
          tableContents.add(consentToggle).growX().row();

          // add the button ------------------------------------------------------------------------
          continueButton = new TextDot(S.G.CONTINUE, new GreenColorScheme());
          continueButton.addListener(new ContinueListener(this, screen));
          // expandY takes the leftover height, pushing the button to the bottom of the content
          // table.
          contentTable.add(continueButton).expandY().bottom().growX();

          // frame
          mapContainer = new TextureImage("hud/map_container.png", 58, 58, 58, 58);
          mapContainer.setLoadListener(this::invalidate);
          addActor(mapContainer);
          mapContainer.setColor(UiStyles.turquoise);
          mapContainer.getColor().a = 0.8f;
          mapContainer.setTouchable(Touchable.disabled);
     }

     @Override
     public void layout() {
          super.layout();

          // The dimmer and content table are 13 smaller and inset 7 from the bottom-left, so a
          // 367x660 panel gives 354x647 at (7,7), leaving 6 at the top and right.
          dimmer.setSize(getWidth() - 13, getHeight() - 13);
          dimmer.setPosition(7, 7);

          mapContainer.setSize(getWidth(), getHeight());
          mapContainer.setPosition(0, 0);

          contentTable.setSize(getWidth() - 13, getHeight() - 13);
          contentTable.setPosition(7, 7);

          // The background scales about its bottom centre to the panel height; a 1000-high image
          // in a 660-high panel scales by 0.66.
          missionsBackground.setOrigin(Align.bottom);
          missionsBackground.setScale(getHeight() / missionsBackground.getHeight());
          missionsBackground.setPosition(getWidth() / 2, 0, Align.bottom);
          // The culling area covers the panel's full size in the table's coordinates.
          cullingArea.set(0, 0, getWidth(), getHeight());

          logo.setOrigin(Align.top);
          // The logo is scaled to half the panel height; 660 high with a 200-high logo gives
          // 330/200 = 1.65, pinned to the content table's top centre.
          logo.setScale((getHeight() / 8 * 4) / logo.getHeight());
          logo.setPosition(contentTable.getWidth() / 2, contentTable.getHeight(), Align.top);
     }
}
