/*
 * Shows a titled section with four column headers over four status labels, each label holding a
 * four-character summary of part of a convoy state. The constructor registers the widget on the
 * app event bus, so each posted ConvoyEventInfo reaches onConvoyInfoPacket. That handler passes
 * the packet's int array to setState, which splits it into four groups of four codes and renders
 * each group through formatSlots.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.commons.packets.ConvoyEventInfo;
import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

public class ConvoyInfoWidget extends SectionGroup {
	/**
	 * Label N shows the codes at state indexes 4(N-1) to 4(N-1)+3, so statusLabel1 covers 0 to 3
	 * and statusLabel4 covers 12 to 15.
	 */
	private final Label statusLabel1, statusLabel2, statusLabel3, statusLabel4;
	
	
	public ConvoyInfoWidget() {
		super(S.G.CONVOY.toUpperCase());

		Table table = new PlainTable();
		addContent(table);
		table.defaults().top().expandX();
		table.padTop(3);
		table.padBottom(3);

		LabelStyle labelStyle = UiStyles.labelStyleOsans16;
		Label label = new Label(S.G.EXPERIENCE_SHORT, labelStyle);
		addActor(label);
		Label label2 = new Label(S.G.HONOR_SHORT, labelStyle);
		addActor(label2);
		Label label3 = new Label(S.K.getKindShortTitle(Bitcoin.class), labelStyle);
		addActor(label3);
		Label label4 = new Label(S.K.getKindShortTitle(Platinum.class), labelStyle);
		addActor(label4);
		
		statusLabel1 = new NotifyingLabel("...", UiStyles.labelStyleRoboto14Cyan);
		addActor(statusLabel1);
		statusLabel2 = new NotifyingLabel("...", UiStyles.labelStyleRoboto14Cyan);
		addActor(statusLabel2);
		statusLabel3 = new NotifyingLabel("...", UiStyles.labelStyleRoboto14Cyan);
		addActor(statusLabel3);
		statusLabel4 = new NotifyingLabel("...", UiStyles.labelStyleRoboto14Cyan);
		addActor(statusLabel4);


		table.add(label);
		table.add(label2);
		table.add(label3);
		table.add(label4);
		// The second row starts 7 pixels lower, and each status label falls in the same column as
		// the header added in the same order.
		table.row().padTop(7);
		table.add(statusLabel1);
		table.add(statusLabel2);
		table.add(statusLabel3);
		table.add(statusLabel4);

		// Without this registration, no ConvoyEventInfo posts reach onConvoyInfoPacket.
		AppContext.eventBus.register(this);
	}
	
	
	@Subscribe
	public void onConvoyInfoPacket(final ConvoyEventInfo convoyInfo) {
		setState(convoyInfo.state);
	}
	
	/**
	 * Needs at least 16 entries. A shorter array throws inside formatSlots, and the catch prints
	 * the error. Labels set before the failure keep their new text: with 10 entries, labels 1 and
	 * 2 update and labels 3 and 4 keep their old text. A null array changes nothing.
	 */
	public void setState(int[] state) {
		try {
			statusLabel1.setText(formatSlots(state, 0));
			statusLabel2.setText(formatSlots(state, 4));
			statusLabel3.setText(formatSlots(state, 8));
			statusLabel4.setText(formatSlots(state, 12));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Maps -1, 0, 1 and 2 to X, ., V and O, and adds nothing for any other code, so the result can
	 * be shorter than four characters. For example, {1, 0, -1, 2} at offset 0 gives "V.XO".
	 */
	String formatSlots(int[] state, int offset) {
		String output = "";
		for (int i = offset; i < offset + 4; ++i) {
			int code = state[i];
			
			if (code == -1) output += "X";
			if (code == 0) output += ".";
			if (code == 1) output += "V";
			if (code == 2) output += "O";
		}
		
		return output;
	}
}
