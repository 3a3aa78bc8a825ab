/*
 * Shows the session's gold balance next to a gold icon. It subscribes to resource change events
 * and rewrites the text only when the value has changed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.greenrobot.eventbus.Subscribe;

public class GoldBalanceWidget extends HorizontalGroup {
	private final Image icon = new Image(GameAssets.getAtlas("ui/store.atlas").findRegion("icon_gold"));
	private final NotifyingLabel amountLabel = new NotifyingLabel("0", UiStyles.labelStyleRoboto14);
	private long lastValue;

	GoldBalanceWidget() {
		space(10);
		addActor(amountLabel);
		addActor(icon);
		AppContext.eventBus.register(this);
		// Called once directly so the label shows the current balance without waiting for an
		// event.
		onMessageEvent(new ResourcesChangedEvent());
	}

	@Subscribe
	public void onMessageEvent(ResourcesChangedEvent event) {
		// lastValue starts at 0, so a zero balance leaves the initial "0" text in place.
		if(lastValue == WorldScreen.sessionData.gold.getValue()) return;
		lastValue = WorldScreen.sessionData.gold.getValue();
		// Thousands are separated with a space.
		amountLabel.setText(UiStyles.formatThousands(lastValue, " "));
	}
}
