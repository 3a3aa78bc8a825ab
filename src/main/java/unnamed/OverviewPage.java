/*
 * A tab that builds its children in onFirstShow, refreshes them on each show, and arranges them in
 * layout. A ship status panel sits at top-left with a premium-time readout under it, and a timer
 * panel is centered in the remaining top space. Three equal columns (online chart, log, events)
 * run along the bottom. In release builds a "logs" button and a hidden full-size log panel are
 * added as well.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class OverviewPage extends Tab {
	private Label premiumLabel;
	private Label premiumValue;
	private ShipInfoPanel statusPanel;
	private OnlinePlayersPanel chartPanel;
	/**
	 * Built with the page rather than in onFirstShow, so setNotice and eventsPanel can be used
	 * before the first show.
	 */
	private final LogPanel tablePanel = new LogPanel();
	private ShipDestroyedPanel timerPanel;
	private TextDot logsButton;
	LogPanel2 logsPanel;
	public final EventsPanel eventsPanel = new EventsPanel();

	public OverviewPage(String title, CPanel parent) {
		super(title, parent);
	}

	/**
	 * The other panel fields stay null until this runs. show uses them directly, and layout
	 * returns early while the page has no children.
	 */
	@Override
	protected void onFirstShow() {
		statusPanel = new ShipInfoPanel();
		addActor(statusPanel);

		chartPanel = new OnlinePlayersPanel();
		addActor(chartPanel);

		addActor(tablePanel);
		addActor(eventsPanel);

		timerPanel = new ShipDestroyedPanel(owner);
		addActor(timerPanel);

		premiumLabel = new NotifyingLabel(S.INFO.PREMIUM, UiStyles.labelStyleOsans16);
		addActor(premiumLabel);
		premiumLabel.setColor(Color.GOLD);

		premiumValue = new NotifyingLabel("", UiStyles.labelStyleRoboto14Cyan);
		addActor(premiumValue);
		
		
		// logsPanel and logsButton exist only in this case, and layout repeats the same check
		// before touching them.
		if (AppContext.isRelease()) {
			logsPanel = new LogPanel2();
			logsPanel.setVisible(false);
			
			logsButton = new TextDot("logs");
			logsButton.addListener(new LogsClickListener(this));
			
			addActor(logsButton);
			addActor(logsPanel);
		}
	}




	
	@Override
	protected void show() {
		super.show();
		
		statusPanel.update();
		chartPanel.requestStats();
		tablePanel.refreshLog();
		timerPanel.refresh();

		// premiumMillis is divided by 1000 before formatting, so 90000 ms is formatted as 90
		// seconds. A value of zero or below hides both the label and the value.
		if (WorldScreen.sessionData.premiumMillis > 0) {
			premiumLabel.setVisible(true);
			premiumValue.setVisible(true);
			premiumValue.setText(TimeUtils2.formatDurationCompact(WorldScreen.sessionData.premiumMillis / 1000, true));
		} else {
			premiumLabel.setVisible(false);
			premiumValue.setVisible(false);
		}
		

		// Posted on every show, not only the first.
		AppContext.eventBus.post(new NavigationEvent(TabId.INFO));
	}

	@Override
	public void layout() {
		super.layout();

		if (getChildren().isEmpty()) {
			return;
		}

		float statusY = getHeight() - 30;
		// Raising the status panel by 22 pixels makes room for the premium label, which is placed
		// just under the panel's bottom.
		if (premiumLabel.isVisible())
			statusY += 22;
		
		statusPanel.setPosition(30, statusY, Align.topLeft);

		int subX = 15;
		// Each column gets a third of the content width minus 30. With a content width of 930,
		// each is 280 wide, and the columns sit at x 30, 325 and 620 with 15-pixel gaps.
		int subW = (int) (getContentWidth() / 3) - subX * 2;
		int y = 30;
		// Column height runs from y 30 up to 50 pixels below the status panel. A status bottom at
		// 400 gives 320. The chart also gets its server label's height added.
		int subH = (int) (statusPanel.getY(Align.bottom) - y - 50);
		
		chartPanel.setSize(subW, subH  + chartPanel.serverLabel.getHeight());
		tablePanel.setSize(subW, subH);
		eventsPanel.setSize(subW, subH);

		chartPanel.setPosition(30, y, Align.bottomLeft);
		tablePanel.setPosition(chartPanel.getX(Align.right) + subX, y, Align.bottomLeft);
		eventsPanel.setPosition(tablePanel.getX(Align.right) + subX, y, Align.bottomLeft);

		// The timer is centered between the status panel's right edge and the content width, with
		// its top 10 pixels below the page top.
		timerPanel.setPosition(statusPanel.getX(Align.right) + (getContentWidth() - statusPanel.getX(Align.right)) / 2f, getHeight() - 10, Align.top);
		
		// Align.bottom has no horizontal part, so getX returns the status panel's center x. The
		// premium value hangs centered below the label.
		premiumLabel.setPosition(statusPanel.getX(Align.bottom), statusPanel.getY(Align.bottom) + 14, Align.top);
		premiumValue.setPosition(premiumLabel.getX(Align.center), premiumLabel.getY(Align.bottom), Align.top);
		
		if (AppContext.isRelease()) {
			logsPanel.setSize(getWidth(), getHeight());
			// The button sits 10 pixels in from the bottom-right corner.
			logsButton.setPosition(getWidth() - logsButton.getWidth() - 10, 10);
		}
	}

	/**
	 * Notices are appended as lines in the log column.
	 */
	public void setNotice(String notice) {
		tablePanel.addLine(notice);
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
