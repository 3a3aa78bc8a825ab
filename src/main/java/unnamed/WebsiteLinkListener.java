/*
 * Opens the owning table's websiteUrl with Gdx.net.openURI when clicked. StatsTable adds the
 * button to its footer only when websiteUrl is not null.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WebsiteLinkListener extends ClickListener {
    final StatsTable table;

    WebsiteLinkListener(StatsTable table) {
        this.table = table;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        Gdx.net.openURI(table.websiteUrl);
    }
}
