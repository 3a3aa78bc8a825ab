/*
 * Auction bid button: a nine-patch image tinted by AuctionButtonSkin, labelled with the bid text
 * in upper case in the skin's bid colour, and sized to its preferred size.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.telnetia.wu.appwu.i18n.S;

class BidButton extends BaseButton2 {

    BidButton() {
        // The 2-pixel border on each side stays unstretched when the button is resized.
        final NinePatch ninePatch = new NinePatch(GameAssets.getTexture("ui/auction/button_ok.png"), 2, 2, 2, 2);
        setPrimaryFace(new TintedImage(ninePatch, new AuctionButtonSkin()));
        setSecondaryFace(new StyledLabel(S.AUCTION.BID.toUpperCase(), BitmapFontLoader.createLabelStyle("osans12.ttf", AuctionButtonSkin.bidColor)));
        setSize(getPrefWidth(), getPrefHeight());
    }

}
