/*
 * Top layer of the login stage: a parallax background, a centered message box, the logo, a version
 * label and, in some builds, a build label. The background layers follow device tilt on mobile
 * devices with an accelerometer, and follow the mouse otherwise. Child positions come from
 * setSize, which places them against the header's size and the left safe inset. setMessage
 * recenters the message box after new text, and slideIn moves it vertically with a SlideInAction.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class LoginHeader extends DebugGroup {
    ParallaxBackground parallaxBackground;
    WrappedLabelBox messageLabel;
    TextureImage logoImage;
    Label versionLabel;
    private NotifyingLabel devBuildLabel;
    private boolean tiltEnabled;
    /**
     * The left safe-area inset in scaled units, added to the logo and version x so both stay clear
     * of the inset area.
     */
    private final int logoOffset;

    LoginHeader(LoginStage stage) {
        logoOffset = ((ScaledViewport) stage.getViewport()).getSafeInsetLeftScaled();

        parallaxBackground = new ParallaxBackground();
        addActor(parallaxBackground);

        // Tilt and mouse input never run together: the mouse listener is added only when tilt is
        // not used.
        tiltEnabled = AppContext.isMobile() && AppContext.hasAccelerometer();
        if (!tiltEnabled) stage.addListener(new HeaderMouseListener(this));

        messageLabel = new WrappedLabelBox();
        addActor(messageLabel);

        logoImage = new TextureImage("ui/lgscreen/logo.png");
        addActor(logoImage);

        String verStr = "v" + MainGame.screenTransitions;

        versionLabel = new Label(verStr, new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), UiStyles.paleAqua));
        stage.addListener(new VersionClickListener(this));
        addActor(versionLabel);

        if (AppContext.isRelease()) {
            devBuildLabel = new NotifyingLabel("DEVELOP BUILD", UiStyles.labelStyleOsans16);
            addActor(devBuildLabel);
            devBuildLabel.setWrap(true);
            devBuildLabel.setAlignment(Align.right);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (tiltEnabled) {
            // The rotation in degrees becomes a quarter-turn index from 0 to 3. The accelerometer
            // axes are then swapped and negated to match the displayed orientation; at 90 degrees,
            // for example, x takes the raw y reading.
            int rotation = Gdx.input.getRotation() / 90;
            float accX, accY;
            if (rotation == 0) {
                accX = Gdx.input.getAccelerometerX();
                accY = Gdx.input.getAccelerometerY();
            } else if (rotation == 1) {
                accX = Gdx.input.getAccelerometerY();
                accY = -Gdx.input.getAccelerometerX();
            } else if (rotation == 2) {
                accX = -Gdx.input.getAccelerometerX();
                accY = -Gdx.input.getAccelerometerY();
            } else {
                accX = -Gdx.input.getAccelerometerY();
                accY = Gdx.input.getAccelerometerX();
            }
            // Each reading is scaled by a tenth of the header size; for example, accX 4.9 on a
            // 1280-wide header gives an x offset of about 627.
            float moveX = (accX / 10.0f) * getWidth();
            float moveY = (accY / 10.0f) * getHeight();
            parallaxBackground.moveLayers(moveX, moveY);
        }
    }

    public void setMessage(String msg) {
        messageLabel.setText(msg);
        // Recentering after setText keeps the box centered even if the new text changes its width.
        messageLabel.setX(getWidth() / 2.0f, Align.center);
    }

    public void slideIn(float y) {
        // Clearing earlier actions stops any slide still running, so two moves can't compete over
        // the y position.
        messageLabel.clearActions();
        messageLabel.addAction(new SlideInAction(y));
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        parallaxBackground.setSize(getWidth(), getHeight());
        logoImage.setPosition(24 + logoOffset, getHeight() - 16.0f, Align.topLeft);
        versionLabel.setPosition(29 + logoOffset, getHeight() - 45.0f, Align.topLeft);
        if (AppContext.isRelease()) {
            devBuildLabel.setPosition(getWidth() - 30.0f, getHeight() - 30.0f, Align.topRight);
        }
        messageLabel.setX(getWidth() / 2.0f, Align.center);
    }

    public void setMessageVisible(boolean b) {
        messageLabel.setVisible(b);
    }
}
