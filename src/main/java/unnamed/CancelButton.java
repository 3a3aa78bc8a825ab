/*
 * Auction cancel button, built like BidButton but from the cancel texture and labelled with the
 * upper-case cancel text in the skin's text colour.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.telnetia.wu.appwu.i18n.S;

class CancelButton extends BaseButton2 {

    public CancelButton() {
        // The 2-pixel borders on each side keep their size while the centre stretches.
        final NinePatch ninePatch = new NinePatch(GameAssets.getTexture("ui/auction/button_cancel.png"), 2, 2, 2, 2);
        setPrimaryFace(new TintedImage(ninePatch, new AuctionButtonSkin()));
        setSecondaryFace(new StyledLabel(S.G.CANCEL.toUpperCase(), BitmapFontLoader.createLabelStyle("osans12.ttf", AuctionButtonSkin.textColor)));
        setSize(getPrefWidth(), getPrefHeight());
    }

}
