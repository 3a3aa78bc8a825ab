/*
 * Opens the EULA web page through libGDX's platform URI handler when the link button is clicked.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EulaLinkListener2 extends ClickListener {
    final EulaLinkButton linkButton;

    EulaLinkListener2(EulaLinkButton owner) {
        this.linkButton = owner;
    }

    @Override
    public void clicked(final InputEvent event, final float fX, final float fY) {
        super.clicked(event, fX, fY);
        // Gdx.net.openURI hands the address to the platform, which chooses how to open it.
        Gdx.net.openURI("https://vendor.example/legal/eula");
    }
}
