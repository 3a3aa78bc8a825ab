/*
 * Greetings frame: a panel with a text block, an image block and an OK button, with a character
 * portrait drawn over its lower-left corner. The text block holds a fixed title and, after the
 * player's name changes, a greeting built from that name. The portrait is chosen from the player's
 * faction whenever the faction changes. Layout keeps the panel at a 43:30 aspect ratio, 65% of the
 * frame height, unless that would exceed 90% of the frame width.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

import java.util.HashMap;
import java.util.Map;

public class GreetingsFrame extends BaseFrame {

    /**
     * Outer stack: background, then the content table, then the portrait container drawn on top.
     */
    private final Stack panelStack;
    private final PlainTable content;
    /**
     * Holds the faction portrait; empty until refreshCharacter runs.
     */
    private final Container<Actor> messageContainer;
    /**
     * Child 0 is the title; child 1, when present, is the greeting set by refreshMessage.
     */
    private final VerticalGroup messageGroup;

    protected GreetingsFrame(MainStage stage) {
        super(stage);
        setName("Greetings panel");

        panelStack = new Stack();
        panelStack.add(createPanelBackground());

        // TITLE
        NotifyingLabel title = new NotifyingLabel(S.TUTORIAL.GREETINGS_TITLE, UiStyles.labelStyleOsans16);
        title.setWrap(true);

        messageGroup = new VerticalGroup();
        messageGroup.left();
        messageGroup.space(5f);
        messageGroup.grow();
        messageGroup.addActor(title);

        Table textTable = new Table();
        textTable.add(messageGroup).pad(20f).grow();

        Stack textStack = new Stack();
        textStack.add(createPanelBackground());
        textStack.add(textTable);

        // BUTTON
        Vector2 buttonSize = new Vector2(175f, 40f);

        // BOTTOM STACK
        Stack bottomStack = new Stack();
        TexturedImage bottomImage = new TexturedImage("ui/greetings/space_image.png");
        Table bottomTable = new Table();
        bottomTable.add(bottomImage).pad(2f).grow();
        bottomStack.add(createPanelBackground());
        bottomStack.add(bottomTable);

        // CONTENT
        content = new PlainTable();
        // Three columns: an empty cell beside the text block spanning two, the image row spanning
        // all three, and the OK button between two expanding empty cells so it stays centred.
        content.add();
        content.add(textStack).colspan(2).pad(15f, 25f, 15f, 25f).grow().row();
        content.add(bottomStack).pad(0f, 25f, 15f, 25f).growX().prefHeight(200f).colspan(3).row();
        content.add().expandX();
        content.add(new GreetingsOkButton(this, "OK", stage))
                .padBottom(15f)
                .size(buttonSize.x, buttonSize.y);
        content.add().expandX().row();

        panelStack.add(content);

        // Bottom padding of 30 plus the button height (40) lifts the portrait above the button
        // row.
        messageContainer = new Container<>(null).left().bottom()
                .pad(15f, 0f, 30f + buttonSize.y, 0f);
        panelStack.add(messageContainer);

        addActor(panelStack);

        // refreshCharacter and refreshMessage run only from these two listeners, each skipping
        // reports where the old and new values are the same.
        WorldScreen.playerShip.settings.faction.addChangeListener((oldValue, newValue) -> {
            if (oldValue == newValue) {
                return;
            }

            refreshCharacter();
        });

        WorldScreen.playerShip.settings.name.addChangeListener((oldValue, newValue) -> {
            if (oldValue == newValue) {
                return;
            }

            refreshMessage();
        });
    }

    @Override
    public void layout() {
        super.layout();

        // The height sets the width through the 43:30 ratio. With a 1000 × 1280 frame: height 650,
        // width ≈ 931.7, under the 1152 cap; on an 800-wide frame the width is capped at 720.
        float contentHeight = 0.65f * getHeight();
        float contentWidth = 43f * contentHeight / 30f;

        if (contentWidth > 0.9f * getWidth()) {
            contentWidth = 0.9f * getWidth();
        }

        content.setSize(contentWidth, contentHeight);
        // The stack takes the content's size so the backgrounds and portrait line up with it.
        panelStack.setSize(content.getWidth(), content.getHeight());
        panelStack.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }

    private TexturedImage createPanelBackground() {
        return new TexturedImage("ui/greetings/greetings_panel.png", 3, 3, 3, 3);
    }

    private void refreshCharacter() {
        // Faction ids 1, 2 and 3 map to the three character image names.
        Map<Integer, String> avatarHash = new HashMap<>();
        avatarHash.put(1, "vega");
        avatarHash.put(2, "solar");
        avatarHash.put(3, "orion");

        TexturedImage characterImage = new TexturedImage("ui/lgscreen/fchoose/char_" + avatarHash.get(WorldScreen.playerShip.getFaction()) + ".png");
        // Scaled to fit inside the container, keeping its proportions.
        characterImage.setScaling(Scaling.contain);
        // Not touchable, so clicks on the portrait reach the content underneath, including the OK
        // button.
        characterImage.setTouchable(Touchable.disabled);

        messageContainer.setActor(characterImage);
    }

    private void refreshMessage() {
        // Drops the previous greeting at index 1 while keeping the title, so at most one greeting
        // is shown.
        if (messageGroup.getChildren().size > 1) {
            messageGroup.removeActorAt(1, false);
        }

        // The greeting template is formatted with the player's current name.
        NotifyingLabel title = new NotifyingLabel(String.format(S.TUTORIAL.GREETINGS,
                WorldScreen.playerShip.settings.name.getValue()), UiStyles.labelStyleRoboto14Cyan);
        title.setWrap(true);
        messageGroup.addActor(title);
    }
}
