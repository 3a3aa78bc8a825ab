/*
 * Auction-styled refresh button with a padded label. An accepted click runs the action and
 * disables the button, and act enables it again three seconds later.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.telnetia.wu.appwu.i18n.S;

class RefreshButton extends BaseButton2 {
    /**
     * Clock time of the last accepted click; 0 means no cooldown is running.
     */
    long lastClickTime;

    RefreshButton(ClickAction clickAction) {
        final NinePatch ninePatch = new NinePatch(GameAssets.getTexture("ui/auction/button_cancel.png"), 2, 2, 2, 2);
        setPrimaryFace(new TintedImage(ninePatch, new AuctionButtonSkin()));
        setSecondaryFace(new StyledLabel(S.G.REFRESH.toUpperCase(), BitmapFontLoader.createLabelStyle("osans12.ttf", AuctionButtonSkin.textColor), new Padding2(8, 15)));
        setSize(getPrefWidth(), getPrefHeight());
        addListener(new RefreshClickListener(this, clickAction));
        addListener(new HandCursorListener());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Re-enable the button three seconds after the last click
        if (lastClickTime > 0 && Clock.hasElapsed(3000L, lastClickTime)) {
            setDisabled(false);
            lastClickTime = 0;
        }
    }
}
