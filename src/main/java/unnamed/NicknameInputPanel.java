/*
 * Builds the nickname entry panel. A clipped inner table holds the background, a light overlay,
 * greeting, info text, prompt, error label and name field, while two stroke images sit on the
 * panel itself to frame it. Each texture's load listener invalidates the panel, so layout reruns
 * as images arrive, and isReady reports when all four are loaded. The field takes at most 24
 * characters through NicknameCharFilter, and NicknameKeyListener clears the error text while the
 * user edits.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

class NicknameInputPanel extends Table {
    private final TextureImage panelBackground;
    private final TextureImage panelLight;
    private final TextureImage leftStroke;
    private final TextureImage rightStroke;
    private final Label greetingLabel;
    private final Label infoLabel;
    private final Label enterNameLabel;
    private final Label errorLabel;
    final TextField nameField;

    NicknameInputPanel() {
        Table table = new Table();
        table.setFillParent(true);
        // Clipping keeps the fill-scaled background and the light inside the panel bounds.
        table.setClip(true);
        addActor(table);
        panelBackground = new TextureImage("ui/nickname/panel_background.png");
        panelBackground.setLoadListener(this::invalidate);
        panelBackground.setScaling(Scaling.fill);
        panelBackground.setFillParent(true);
        table.addActor(panelBackground);
        panelLight = new TextureImage("ui/nickname/panel_light.png");
        panelLight.setLoadListener(this::invalidate);
        panelLight.setFillParent(true);
        table.addActor(panelLight);
        leftStroke = new TextureImage("ui/lgscreen/auth/panel_soft_stroke_left.png", 14, 102, 25, 25);
        leftStroke.setLoadListener(this::invalidate);
        leftStroke.setTouchable(Touchable.disabled);
        // The strokes go on the panel, outside the clipped table, so they can reach past its
        // edges. Touch is disabled so they don't take clicks meant for the field.
        addActor(leftStroke);
        rightStroke = new TextureImage("ui/lgscreen/auth/panel_soft_stroke_right.png", 102, 14, 25, 25);
        rightStroke.setLoadListener(this::invalidate);
        rightStroke.setTouchable(Touchable.disabled);
        addActor(rightStroke);
        greetingLabel = new NotifyingLabel(S.G.GREETINGS_PILOT, UiStyles.labelStyleOsans16);
        infoLabel = new NotifyingLabel(S.INFO.NICKNAME_INFO, UiStyles.labelStyleOsans14White);
        infoLabel.setWrap(true);
        infoLabel.setColor(Color.valueOf("CBF9F6"));
        enterNameLabel = new NotifyingLabel(S.INFO.NICKNAME_ENTER_NAME, UiStyles.labelStyleOsans14White);
        enterNameLabel.setAlignment(Align.center);
        errorLabel = new Label("", UiStyles.labelStyleOsans14White);
        errorLabel.setWrap(true);
        errorLabel.setAlignment(Align.center);
        errorLabel.setColor(Color.valueOf("FF3D00"));
        nameField = new PasswordTextField("", UiStyles.textFieldStyle);
        nameField.setMaxLength(24);
        nameField.setTextFieldFilter(new NicknameCharFilter());
        nameField.setBlinkTime(0.5f);
        nameField.setAlignment(Align.center);
        table.defaults().pad(10).top().left();
        table.add(greetingLabel).padLeft(20).padTop(16).growX().row();
        table.add(infoLabel).padTop(0).fill().padBottom(0).padLeft(20).row();
        table.add(enterNameLabel).padTop(0).growX().expand().padBottom(0).top().row();
        // The error row expands and aligns to the bottom, so messages sit just above the 410 px
        // name field.
        table.add(errorLabel).growX().expand().padTop(0).padBottom(2).bottom().row();
        table.add(nameField).padBottom(20).padTop(0).width(410).center();
        nameField.addListener(new NicknameKeyListener(this));
    }

    boolean isReady() {
        // The null checks come first, so isLoaded is called only on images that were built.
        return panelBackground != null
                && panelLight != null
                && rightStroke != null
                && leftStroke != null
                && panelBackground.isLoaded()
                && panelLight.isLoaded()
                && leftStroke.isLoaded()
                && rightStroke.isLoaded();
    }

    void setError(CharSequence error) {
        errorLabel.setText(error);
    }

    @Override
    public void layout() {
        super.layout();
        // Each stroke is half the width plus 3 and the full height plus 6, centered vertically,
        // and the two meet at the horizontal center. The frame therefore overhangs 3 px at the
        // outer side, top and bottom: a 400x200 panel gets two 203x206 strokes.
        leftStroke.setSize(getWidth() / 2.f + 3, getHeight() + 6);
        leftStroke.setPosition((int) getWidth() / 2.f, getHeight() / 2.f, Align.right);
        rightStroke.setSize(getWidth() / 2.f + 3, getHeight() + 6);
        rightStroke.setPosition((int) getWidth() / 2.f, getHeight() / 2.f, Align.left);
    }
}
