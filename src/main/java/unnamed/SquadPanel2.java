/*
 * A 100 by 50 squad panel with a half-transparent turquoise background, a truncated name row, a
 * status-bar row and a subtitle laid over its bottom left. Its squad id is fixed, and it stores a
 * count that SquadListTable uses to order panels. Title and subtitle text are cached, so unchanged
 * values are not applied to the labels again.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class SquadPanel2 extends Table {
    private final TruncatedLabel nameLabel;
    private final TruncatedLabel subtitleLabel;
    private final StatusBars statusBars;
    private final int squadId;
    private int count;
    private final TextureImage background;

    private String title = "";
    private String subtitle = "";

    public SquadPanel2(int id) {
        squadId = id;

        background = new TextureImage("hud/squad_container.png", 19, 19, 20, 20);
        addActor(background);
        background.setColor(UiStyles.turquoise);
        background.getColor().a = 0.5f;

        nameLabel = new TruncatedLabel("",UiStyles.labelStyleRoboto14 );
        add(nameLabel).growX();
        row();
        // Leaves 10 pixels of the 100-pixel preferred width, so names are cut beyond 90 pixels.
        nameLabel.setMaxWidth(getPrefWidth()-10);

        subtitleLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
        // Added as a plain child rather than a cell, so layout positions it by hand.
        addActor(subtitleLabel);
        subtitleLabel.setVisible(false);

        statusBars = new StatusBars();
        add(statusBars);

        pad(8);
        left();
    }

    void setTitle(String name) {
        if (!title.equals(name)) {
            title = name;
            nameLabel.setText(name);
            // The label is refitted to its text only when the name changes.
            UiStyles.fitLabelToContent(nameLabel);
        }
    }
    void setTitleColor(Color color){
        nameLabel.setColor(color);
}

    void setCount(int index) {
        count = index;
    }


    void setSubtitle(String text, boolean visible) {
        if (!subtitle.equals(text)) {
            subtitle = text;
            subtitleLabel.setText(text);
        }

        // Visibility is applied on every call, even when the text is unchanged.
        subtitleLabel.setVisible(visible);
    }

    StatusBars getStatusBars() {
        return statusBars;
    }

    public int getSquadId() {
        return squadId;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public float getPrefWidth() {
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return 50;
    }

    @Override
    public void layout() {
        super.layout();

        // The background spans the full width at the fixed 50-pixel preferred height, centered on
        // the panel.
        background.setSize(getWidth(), getPrefHeight());
        background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        subtitleLabel.setAlignment(Align.bottomLeft);

        // The subtitle sits 8 pixels in from the left and 10 up, with 16 taken off its width to
        // cover both side insets.
        subtitleLabel.setSize(getWidth() - 16, subtitleLabel.getHeight());
        subtitleLabel.setPosition(8, 10, Align.bottomLeft);
    }

}
