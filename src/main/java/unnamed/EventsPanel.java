/*
 * A titled panel with a separator and a scrolling vertical list of event widgets. addEvent and
 * removeEvent insert or take out one of two prebuilt widgets, chosen by a state id. layout stacks
 * the title, the separator and the scroll area from the top down.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class EventsPanel extends EmptyWidgetGroup {
	private final ScalableDot separator;
	private final Label titleLabel;

	/**
	 * The list is the scroll pane's content. Both event widgets are built once with the panel and
	 * reused on every add.
	 */
	private final VerticalGroup eventsList = new VerticalGroup();
	private final ScrollPane scroll = new FocusScrollPane(eventsList);

	private final SpaceballInfoPanel eventsWidget = new SpaceballInfoPanel();
	private final ConvoyInfoWidget convoyWidget = new ConvoyInfoWidget();
	

	EventsPanel() {
		super();

		titleLabel = new Label(S.INFO.CURRENT_EVENTS, UiStyles.labelStyleOsans16);
		addActor(titleLabel);

		separator = new ScalableDot(1f);
		addActor(separator);

		eventsList.left().fill().expand().space(15).padTop(15);

		addActor(scroll);
	}
	
	
	/**
	 * Only stateNone and stateOneAlt map to widgets, and other ids do nothing. Adding the same
	 * state again does not duplicate the widget: scene2d's addActor first detaches an actor from
	 * its parent, so the widget moves to the end of the list.
	 */
	public void addEvent(int state) {
		if (state == StateIds.stateNone) {
			eventsList.addActor(eventsWidget);
		}
		if (state == StateIds.stateOneAlt) {
			eventsList.addActor(convoyWidget);
		}
	}
	
	
	/**
	 * Removing a widget that is not in the list leaves the list unchanged.
	 */
	public void removeEvent(int state) {
		if (state == StateIds.stateNone) {
			eventsList.removeActor(eventsWidget);
		}
		if (state == StateIds.stateOneAlt) {
			eventsList.removeActor(convoyWidget);
		}
	}
	

	@Override
	public void layout() {
		super.layout();

		separator.setWidth(getWidth());

		titleLabel.setPosition(0, getHeight(), Align.topLeft);
		// The separator's top sits 10 pixels below the title's bottom. With a 300-high panel and a
		// 20-high title, the title spans 280 to 300 and the separator's top is at 270.
		separator.setPosition(titleLabel.getX(Align.left), titleLabel.getY(Align.bottom) - 10, Align.topLeft);

		// The scroll pane stays at the origin, and its height ends 2 pixels under the separator's
		// bottom, filling the space below it.
		scroll.setSize(getWidth(), separator.getY(Align.bottom) - 2);
	}
}
