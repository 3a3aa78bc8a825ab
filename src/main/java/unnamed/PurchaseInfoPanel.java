/*
 * Top-aligned table showing two rows, each a 35-pixel icon beside wrapped localized text, the
 * first about purchases and the second about the user ID.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

public class PurchaseInfoPanel extends PlainTable {
    private final TextureImage purchasesIcon;
    private final TextureImage idIcon;
    private final NotifyingLabel purchasesText;
    private final NotifyingLabel idText;

    public PurchaseInfoPanel() {
        this.top();
        purchasesIcon = new TextureImage("icons/purchases_icon.png");
        idIcon = new TextureImage("icons/userId_icon.png");
        purchasesText = new NotifyingLabel(S.TRACKING.PURCHASES_TEXT, UiStyles.labelStyleRoboto14Cyan);
        purchasesText.setWrap(true);
        idText = new NotifyingLabel(S.TRACKING.ID_TEXT, UiStyles.labelStyleRoboto14Cyan);
        idText.setWrap(true);
        add(purchasesIcon).padLeft(10).padRight(10).padBottom(10).size(35);
        // growX gives the wrapping label the rest of the row width, which it needs to break its
        // lines.
        add(purchasesText).growX();
        row();
        add(idIcon).padLeft(10).padRight(10).size(35);
        add(idText).growX();
    }

}
