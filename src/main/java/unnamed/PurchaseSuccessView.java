/*
 * Lays out the purchase success panel inside the app tracking window: background, success icon,
 * message, divider, a tinted container holding wrapped tracking text and an info panel, a rule,
 * and a row with continue and options buttons that both end up hiding the window. Sizes are
 * fractions of the height split into eighths, and several elements are placed relative to ones
 * laid out before them.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class PurchaseSuccessView extends EmptyWidgetGroup {
    private final PanelGroup background;
    private final ScalableDot divider;
    private final TextureImage successIcon;
    private final NotifyingLabel message;
    private final NotifyingLabel trackingText;
    private final TextureImage containerImage;
    private final HorizontalRule decoration;
    private final PlainTable buttonRow;
    private final TextDot continueButton;
    private final TextDot optionsButton;
    private final PurchaseInfoPanel panel;

    PurchaseSuccessView(AppTrackingWindow owner) {
        background = new PanelGroup();
        addActor(background);

        successIcon = new TextureImage("icons/success.png");
        // Invalidating from the load listener gets the view laid out again when that listener is
        // called.
        successIcon.setLoadListener(() -> invalidate());
        successIcon.setColor(UiStyles.forestGreen);
        addActor(successIcon);

        divider = new ScalableDot(1.0f);
        addActor(divider);

        message = new NotifyingLabel(S.SHOP.ITEM_PURCHASED, UiStyles.labelStyleOsans16);
        addActor(message);

        containerImage = new TextureImage("hud/squad_container.png", 19, 19, 20, 20);
        containerImage.setColor(UiStyles.turquoise);
        containerImage.getColor().a = 0.5f;
        containerImage.setTouchable(Touchable.disabled);
        addActor(containerImage);

        trackingText = new NotifyingLabel(S.TRACKING.SUCCESS_PURCHASE_TEXT, UiStyles.labelStyleRoboto14Cyan);
        trackingText.setWrap(true);
        addActor(trackingText);

        decoration = new HorizontalRule();
        addActor(decoration);

        buttonRow = new PlainTable();
        addActor(buttonRow);

        continueButton = new TextDot(S.G.CONTINUE);
        continueButton.addListener(new ContinueClickListener(this, owner));
        buttonRow.add(continueButton).pad(10).height(40).growX().uniform();

        optionsButton = new TextDot(S.G.OPTIONS, new GreenColorScheme());
        optionsButton.addListener(new OptionsClickListener(this, owner));
        buttonRow.add(optionsButton).pad(10).growX().uniform();

        panel = new PurchaseInfoPanel();
        addActor(panel);
    }

    @Override
    public void layout() {
        super.layout();

        background.setSize(getWidth(), getHeight());

        // At the 550 by 600 size the window sets, one eighth is 75, so the icon is 60 square with
        // its top 35 below the panel top, at y 565.
        successIcon.setSize(getHeight() / 8 * 0.8f, getHeight() / 8 * 0.8f);
        successIcon.setPosition(getWidth() / 2, getHeight() - 35, Align.top);

        message.setAlignment(Align.center);
        message.setPosition(getWidth() / 2, getHeight() / 8 * 6.5f,
                Align.top);

        divider.setWidth(getWidth() - 80);
        divider.setPosition(getWidth() / 2, getHeight() / 8 * 6f,
                Align.center);

        containerImage.setSize(getWidth() - 60, getHeight() / 8 * 4f);
        // Placed from the divider's bottom edge, so the divider must be positioned first; at the
        // window's size the container is 490 by 300.
        containerImage.setPosition(getWidth() / 2, divider.getY() - 20,
                Align.top);

        trackingText.setAlignment(Align.top);
        // The text area is 30 smaller than the container in each direction and starts 15 below its
        // top, leaving a 15-pixel margin all round.
        trackingText.setSize(containerImage.getWidth() - 30, containerImage.getHeight() - 30);
        trackingText.setPosition(containerImage.getX(Align.center), containerImage.getY(Align.top) - 15,
                Align.top);

        panel.setSize(getWidth() - 80, getHeight() / 8 );
        // Anchored 10 above the text area's bottom and 10 in from the container's left, so it sits
        // inside the lower part of the container.
        panel.setPosition(containerImage.getX(Align.left) + 10,trackingText.getY(Align.bottom) + 10,
                Align.bottomLeft);

        buttonRow.setSize(getWidth() - 55, getHeight() / 8);
        buttonRow.setPosition(35, 35);

        decoration.setWidth(getWidth());
        // Centred 10 above the button row's top: 35 + 75 + 10 = 120 for a 600-high panel.
        decoration.setPosition(getWidth() / 2, buttonRow.getY(Align.top) + 10, Align.center);
    }
}
