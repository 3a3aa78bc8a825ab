/*
 * Shows the current mission gate: dust art with the gate's icon centered on it, a jump parameter
 * counter, the gate kind's description, a lives line below the panel, and a prepare button that
 * sends GATE_PREPARE through GatePrepareClickListener. Server state goes through updateState,
 * which rebuilds the icon and description through setGateId only when needed. It then lays the
 * panel out again by calling setSize with the current size. reset detaches the icon and clears the
 * text, which makes the next updateState rebuild the icon even for the same gate.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class MissionGatePanel extends TitledBackdrop {
    private final TextureImage dustImage;
    private TextureImage gateImage;
    private final ScalableDot divider;

    /**
     * Fixed heights of the dust and gate art; the divider sits at the bottom of the dust area, and
     * the gate icon is centered within it.
     */
    private final int dustHeight = 300;
    private final int gateHeight = 260;

    private final Label parametersLabel;
    private final Label counterLabel;
    private final Label descriptionLabel;
    private final Label livesLabel;
    private final ActionButton2 prepareButton;

    MissionGatePanel(MissionsScreen2 screen) {
        super(screen, S.MISSIONS.MISSION_INFO);

        dustImage = new TextureImage("ui/missions_gate_dust.png");
        addActor(dustImage);

        gateImage = new TextureImage("tps/tp1.png");
        addActor(gateImage);

        divider = new ScalableDot(screen.shapeRenderer);
        addActor(divider);
        divider.setColor(Color.valueOf("28497dFF"));

        parametersLabel = new Label(S.MISSIONS.JUMP_PARAMETERS, UiStyles.labelStyleOsans16);
        addActor(parametersLabel);
        counterLabel = new Label("0 / 32", UiStyles.labelStyleOsans16);
        addActor(counterLabel);

        descriptionLabel = new Label("", UiStyles.labelStyleRoboto14);
        addActor(descriptionLabel);
        descriptionLabel.setWrap(true);
        descriptionLabel.setAlignment(Align.topLeft);

        prepareButton = new ActionButton2(S.MISSIONS.PREPARE_GATE);
        addActor(prepareButton);
        prepareButton.addListener(new GatePrepareClickListener(this));

        livesLabel = new Label("", UiStyles.labelStyleRoboto14Cyan);
        addActor(livesLabel);

        reset();
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        // The dust art is fitted to the full width by 300 and hung from the backdrop top; the gate
        // icon is centered 150 lower, so a backdrop height of 600 puts its center at 450.
        UiStyles.fitImage(dustImage, getWidth(), dustHeight);

        gateImage.setFitSize(getWidth(), gateHeight);

        dustImage.setPosition(getWidth() / 2, getBackdropHeight(), Align.top);
        gateImage.setPosition(getWidth() / 2, getBackdropHeight() - dustHeight/2, Align.center);

        divider.setSize(getWidth() - 40, 2);
        divider.setPosition(getWidth() / 2, getBackdropHeight() - dustHeight, Align.top);

        parametersLabel.setPosition(divider.getX(Align.left), divider.getY(Align.top) + 5f, Align.bottomLeft);
        counterLabel.setPosition(divider.getX(Align.right), parametersLabel.getY(Align.bottom), Align.bottomRight);

        descriptionLabel.setWidth(divider.getWidth());
        // The description wraps at the divider's width and starts 7 pixels below it.
        descriptionLabel.setPosition(divider.getX(Align.left), divider.getY(Align.bottom) - 7f, Align.topLeft);

        prepareButton.setSize(getWidth(), 40);
        prepareButton.setPosition(0f, 0f, Align.bottomLeft);

        // The lives text is centered 10 pixels below the panel's bottom edge.
        livesLabel.setPosition(getWidth() / 2, -10f, Align.top);
    }

    @Override
    public void reset() {
        // Detaching the icon makes gateImage.getParent() return null, which updateState treats as
        // a reason to rebuild it.
        gateImage.remove();
        descriptionLabel.setText("");
        prepareButton.setVisible(false);
        livesLabel.setText("");
    }

    /**
     * Kind id of the gate shown; GatePrepareClickListener sends it with GATE_PREPARE. It starts at
     * 0.
     */
    int gateId;
    public void setGateId(int gateId) {
        this.gateId = gateId;

        // The old icon is detached and replaced because its path depends on the id; the
        // description is then fitted, and the layout is redone so the new icon and text get
        // positions.
        gateImage.remove();
        gateImage = new TextureImage(GameAssets.getActiveTeleportIconPath(gateId));
        addActor(gateImage);

        descriptionLabel.setText(S.K.getKindDescription(DroneTypes.getRequestClass(gateId)));
        UiStyles.fitLabelToContent(descriptionLabel);
        setSize(getWidth(), getHeight());
    }

    /**
     * int[0] = gate kind id;
     * int[1] = 1 shows the prepare button;
     * int[2] = current jump parameter count;
     * int[3] = required jump parameter count;
     * int[4] = lives, 0 hides the lives label
     */
    public void updateState(int[] state) {
        // The image and description are rebuilt when the kind id differs from gateId or the image is detached.
        if (state[0] != gateId || gateImage.getParent() == null) {
            setGateId(state[0]);
        }

        // Worked case: {7, 1, 3, 32, 2} keeps or loads gate 7, shows the prepare button, reads "3
        // / 32" and shows lives as 2. When state[4] is 0, the lives line is emptied.
        prepareButton.setVisible(state[1] == 1);
        counterLabel.setText(state[2] + " / " + state[3]);
        UiStyles.fitLabelToContent(counterLabel);

        if (state[4] != 0) {
            livesLabel.setText(S.G.LIVES + ": "+ state[4]);
            UiStyles.fitLabelToContent(livesLabel);
        } else {
            livesLabel.setText("");
        }

        setSize(getWidth(), getHeight());
    }
}
