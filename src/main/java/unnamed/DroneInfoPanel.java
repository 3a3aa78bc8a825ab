/*
 * Lays out the text and icons drawn under a drone's header bar: a status, bottom and top text
 * line, a strip of segment images, and a row with the name, count, rank icons and cover image.
 * Each setter builds its actor on first use, attaches or updates it through updateLabel or
 * setImage, and then reruns layoutRow, which spreads the row horizontally around x = 0, and
 * layoutColumn, which stacks everything bottom-up and resizes the panel with its top edge held in
 * place. The segment strip lives in a PanelTable that reads the shared segments map during its own
 * layout.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;

public class DroneInfoPanel extends DebugGroup {
    BitmapFont font;
    Label.LabelStyle labelStyle;

    private Label topLabel;
    private Label statusLabel;
    private Image smallIcon;
    private Image largeIcon;
    private Image coverImage;
    private Label countLabel;
    private Label nameLabel;
    private Label subtitleLabel;
    private Label bottomLabel;
    /**
     * Colours are kept as copies so a name or count label created later still gets the last colour
     * set.
     */
    private Color nameColor = Color.WHITE.cpy();
    private Color countColor = Color.WHITE.cpy();
    /**
     * Last seen value of Settings.shipInfoOn; act compares against it so the listener below only
     * runs when the setting changes.
     */
    private BooleanValue labelsVisible;

    HashMap<PanelPart, Image> segments;
    private PlainTable table;

    public DroneInfoPanel() {
        labelsVisible = new BooleanValue(Settings.shipInfoOn.getValue());
        font = BitmapFontLoader.loadFont("roboto18.ttf");
        // Lets glyphs sit at fractional positions, since the layout below centres labels on
        // half-pixel offsets.
        font.setUseIntegerPositions(false);
        // Shared by every label here: the colour tags and the "[[" escapes of DroneWidget2 need it.
        font.getData().markupEnabled = true;

        labelStyle = new Label.LabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;

        setTouchable(Touchable.disabled);

        statusLabel = new Label("", labelStyle);
        addActor(statusLabel);
        statusLabel.setFontScale(0.9f);
        statusLabel.setAlignment(Align.center);

        segments = new HashMap<>();

        table = new PanelTable(this);
        addActor(table);
        labelsVisible.setChangeListener((o, n) -> {
            setLabelsVisible(n);
        });
    }

    /**
     * Each icon setter discards the previous image and builds a new one; being unattached, it is
     * then added by setImage and the layout reruns.
     */
    public void setIcon(TextureRegion region) {
        if (smallIcon != null)
            smallIcon.remove();
        smallIcon = new Image(region);
        smallIcon.setSize(20, 20);
        setImage(smallIcon, region);
    }

    public void setLargeIcon(TextureRegion region) {
        if (largeIcon != null)
            largeIcon.remove();
        largeIcon = new Image(region);
        largeIcon.setSize(40, 40);
        setImage(largeIcon, region);
        // Sent to the back so the 20-pixel rank icon draws over this 40-pixel one, which layoutRow
        // centres on it.
        largeIcon.toBack();
    }

    public void setCover(Texture texture) {
        if (coverImage != null)
            coverImage.remove();
        coverImage = new Image(texture);
        setImage(coverImage, new TextureRegion(texture));
    }

    /**
     * Needs at least three textures: indices send textures[2] to both side pieces, textures[1] to
     * both repeat pieces and textures[0] to the centre, in PanelPart order. The table is
     * re-attached if clearSegments detached it, and the five images are created once, afterwards
     * only getting new drawables.
     */
    public void setSegments(Texture textures[]) {
        if (table == null)
            return;

        if (!table.hasParent())
            addActor(table);

        int indices[] = new int[]{2, 1, 0, 1, 2};
        if (!hasSegments()) {
            for (int i = 0;i < 5; i++)
                segments.put(PanelPart.values()[i],
                        new Image(textures[indices[i]]));

            float pad = 4;
            table.add(segments.get(PanelPart.SIDE_LEFT)).padBottom(pad);
            table.add(segments.get(PanelPart.REPEAT_LEFT)).growX();
            table.add(segments.get(PanelPart.CENTER)).padTop(2);
            table.add(segments.get(PanelPart.REPEAT_RIGHT)).growX();
            table.add(segments.get(PanelPart.SIDE_RIGHT)).padBottom(pad);
        } else {
            for (int i = 0; i < 5; i++)
                segments.get(PanelPart.values()[i]).
                        setDrawable(new TextureRegionDrawable(textures[indices[i]]));
        }
        ((TextureRegionDrawable)segments.get(PanelPart.SIDE_LEFT).
                getDrawable()).getRegion().flip(true, false);

        ((TextureRegionDrawable)segments.get(PanelPart.REPEAT_LEFT).
                getDrawable()).getRegion().flip(true, false);
        // Width is left to layoutRow, which sets it from the row contents; the height is the
        // table's preferred height plus 10.
        table.setSize(0, table.getPrefHeight() + 10);
        layoutRow();
        layoutColumn();
    }

    /**
     * The table object is kept but detached with zero size, so layoutColumn still places it and
     * adds only its gap.
     */
    public void clearSegments() {
        if (table == null)
            return;
        table.setSize(0, 0);
        table.remove();
        layoutRow();
        layoutColumn();
    }

    final boolean hasSegments() {
        if (segments==null || segments.size()==0)
            return false;
        for (Image segment: segments.values())
            if (segment == null)
                return false;
        return true;
    }

    /**
     * A fresh image has no parent and is simply added; an attached one gets the region as its
     * drawable instead.
     */
    private void setImage(Image image, TextureRegion region) {
        if (!image.hasParent())
            addActor(image);
        else
            image.setDrawable(new TextureRegionDrawable(region));
        layoutColumn();
        layoutRow();
    }

    public void setNameColor(Color c) {
        nameColor.set(c);
        if (nameLabel!=null)
            nameLabel.setColor(nameColor);
    }

    public void setCountColor(Color c) {
        countColor.set(c);
        if (countLabel!=null)
            countLabel.setColor(countColor);
    }

    public void setSubtitle(String subtitle) {
        if (subtitleLabel == null) {
            subtitleLabel = new Label(subtitle, labelStyle);
            subtitleLabel.setFontScale(0.6f);
            subtitleLabel.setAlignment(Align.bottom);
            subtitleLabel.setColor(Color.valueOf("DDDDDDEE"));
        }
        updateLabel(subtitleLabel, subtitle);
        layoutRow();
    }

    /**
     * Replaces Actor.setName without calling it, so the text goes only into nameLabel.
     */
    @Override
    public void setName(String name) {
        if (nameLabel == null) {
            nameLabel = new Label(name, labelStyle);
        }
        updateLabel(nameLabel, name);
        nameLabel.setColor(nameColor);
        layoutRow();
        layoutColumn();
    }

    public void setCount(String c) {
        if (countLabel == null)
            countLabel = new Label(c, labelStyle);
        // An empty count removes the label and nulls the field, so the row re-centres on the name
        // alone and a later non-empty count builds a new label.
        if (c.length() == 0) {
            countLabel.remove();
            countLabel = null;
            layoutColumn();
        }
        else
            updateLabel(countLabel, c);
        layoutRow();
    }

    public void setTopText(String t) {
        if (topLabel == null) {
            topLabel = new Label(t, labelStyle);
            topLabel.setFontScale(0.9f);
            topLabel.setAlignment(Align.center);
        }
        updateLabel(topLabel, t);
    }

    public void setBottomText(String t) {
        if (bottomLabel == null) {
            bottomLabel = new Label(t, labelStyle);
            bottomLabel.setFontScale(0.9f);
            bottomLabel.setAlignment(Align.center);
        }
        updateLabel(bottomLabel, t);
    }

    public void setStatusText(String t) {
        updateLabel(statusLabel, t);
    }

    /**
     * Only the status, top and bottom lines follow this; name, count and subtitle stay visible.
     */
    public void setLabelsVisible(boolean value) {
        if (topLabel != null)
            topLabel.setVisible(value);
        if (bottomLabel != null)
            bottomLabel.setVisible(value);
        statusLabel.setVisible(value);
    }

    /**
     * A new label is only attached, keeping its constructor text; an attached one gets the text,
     * is refit to its content and re-placed so its centre stays put. Visibility is then reapplied
     * from the setting so new labels obey it at once.
     */
    private void updateLabel(Label label, String text) {
        if (!label.hasParent())
            addActor(label);
        else {
            label.setText(text);
            UiStyles.fitLabelToContent(label);
            label.setPosition(label.getX(Align.center), label.getY(Align.center), Align.center);
        }
        layoutColumn();
        setLabelsVisible(Settings.shipInfoOn.getValue());
    }

    private void layoutRow() {
        // offset is half the row width: with both labels the name's right edge goes to +offset and
        // the count's left edge to -offset, e.g. name 60 and count 30 give offset 47.5, count
        // spanning -47.5 to -17.5 and name -12.5 to 47.5, a 5-pixel gap between them.
        float offset = 0, width = 0;
        if ((nameLabel != null) && (countLabel != null)) {
            offset += (nameLabel.getWidth() + countLabel.getWidth() + 5) / 2;
            width = nameLabel.getWidth() + countLabel.getWidth();
        }
        else {
            if (nameLabel != null) {
                offset += nameLabel.getWidth() / 2;
                width = nameLabel.getWidth();
            }
            if (countLabel != null) {
                offset += countLabel.getWidth() / 2;
                width = countLabel.getWidth();
            }
        }
        if (nameLabel != null)
                nameLabel.setPosition(offset, nameLabel.getY(Align.center), Align.right);
        if (countLabel != null)
                countLabel.setPosition(-offset, countLabel.getY(Align.center), Align.left);

        // The cover sits 3 pixels right of the row and the small icon 5 pixels left of it (10 with
        // a large icon); the table is made 40 pixels wider than everything counted in width.
        if (coverImage != null) {
            coverImage.setPosition(offset + 3, coverImage.getY(Align.center), Align.left);
            width += coverImage.getWidth();
        }
        if (smallIcon != null) {
            smallIcon.setPosition(-offset - 5 - ((largeIcon == null) ? 0 : 5), smallIcon.getY(Align.center), Align.right);
            width += smallIcon.getWidth();
            if (largeIcon != null) {
                largeIcon.setPosition(smallIcon.getX(Align.center),
                        smallIcon.getY(Align.center) - 1, Align.center);
                width += largeIcon.getWidth();
            }
        }

        if (subtitleLabel != null)
            subtitleLabel.setPosition(0, subtitleLabel.getY(Align.center), Align.center);

        table.setWidth(width + 40);
    }

    private void layoutColumn() {
        // Stacks upward from y = 0: status, bottom text (+2), top text (+4), segment table (+4
        // when a large icon exists), then the name row; e.g. three 20-pixel labels put the table's
        // bottom at 66.
        float y = 0;

        if (statusLabel != null) {
            statusLabel.setPosition(0, y, Align.bottom);
            y = statusLabel.getY(Align.top);
        }

        if (bottomLabel != null) {
            bottomLabel.setPosition(0, y, Align.bottom);
            y = bottomLabel.getY(Align.top) + 2;
        }

        if (topLabel != null) {
            topLabel.setPosition(0, y, Align.bottom);
            y = topLabel.getY(Align.top) + 4;
        }

        if (table != null) {
            int gap = largeIcon == null ? 0 : 4;
            table.setPosition(0, y, Align.bottom);
            y = table.getY(Align.top) + gap;
        }

        if (nameLabel != null) {
            nameLabel.setPosition(nameLabel.getX(Align.center), y, Align.bottom);
            y = nameLabel.getY(Align.top);
        }
        else {
            // Without a name, 20 pixels are reserved so the icons and cover, which hang from y by
            // their top, still clear the table.
            if ((smallIcon != null) || (coverImage != null))
                y += 20;
        }

        // Count, icons and cover hang from the top of the name row, and the subtitle sits 2 pixels
        // above it.
        if (countLabel != null)
            countLabel.setPosition(countLabel.getX(Align.center), y, Align.top);

        if (smallIcon != null) {
            smallIcon.setPosition(smallIcon.getX(Align.center), y, Align.top);
            if (largeIcon != null)
                largeIcon.setPosition(smallIcon.getX(Align.center),
                    smallIcon.getY(Align.center) - 1, Align.center);
        }

        if (coverImage != null)
            coverImage.setPosition(coverImage.getX(Align.center),
                    y + 2, Align.top);

        if (subtitleLabel != null)
            subtitleLabel.setPosition(subtitleLabel.getX(Align.center), y + 2, Align.bottom);

        // The top edge is read before the height changes and restored after, so the panel grows or
        // shrinks downward from a fixed top.
        float h = getY(Align.top);
        setHeight(y);
        setPosition(getPosition().x, h, Align.top);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Polls the setting each frame; passing a changed value to labelsVisible lets its
        // constructor listener apply it.
        if (Settings.shipInfoOn.getValue() != labelsVisible.getValue())
            labelsVisible.setValue(Settings.shipInfoOn.getValue());
    }

}
