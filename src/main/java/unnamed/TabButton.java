/*
 * Draws one 150x50 navigation tab with a right-edge separator, a hover background, a selection
 * arrow, either a title label or an icon, and a pulsing badge for the store tab. Hover and
 * selection are shown by fading the hover background and the arrow with alpha actions; refresh
 * reacts to hover and setSelected to selection changes. setSize re-centres the label, icon and
 * badge and stretches the hover background.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TabButton extends HoverableBase {
    final TabBar bar;
    Tab item;
    PulsingIcon badge;

    private boolean selected;
    private Label label;
    private Image icon;
    private final TextureImage separator;
    private final TextureImage hoverBg;
    private final TextureImage arrow;

    TabButton(TabBar bar, Tab item) {
        super();
        this.bar = bar;
        this.item = item;

        separator = new TextureImage("ui/cpanel/nav_tab_sep.png");
        addActor(separator);
        //Animated background show on hover
        hoverBg = new TextureImage("ui/cpanel/nav_tab_hover.png");
        addActor(hoverBg);
        // Placed after loading, when the texture size is known, with its bottom-right at the
        // button's right edge.
        hoverBg.setLoadListener(() -> hoverBg.setPosition(getWidth(), 0F, Align.bottomRight));
        // Starts fully transparent and only appears through fade actions, like the arrow below.
        hoverBg.getColor().a = 0F;
        // Selected indicator arrow
        arrow = new TextureImage("ui/cpanel/nav_arrow.png");
        addActor(arrow);
        arrow.setLoadListener(() -> arrow.setPosition(32f, -2f, Align.bottomLeft));
        arrow.getColor().a = 0F;

        // The title takes precedence: the icon is shown only when the title is null.
        if(item.title != null) {
            label = new Label(item.title, UiStyles.labelStyleOsans16);
            addActor(label);
            label.setAlignment(Align.center);
            label.setWrap(true);
            // The label and icon ignore touches so hover and clicks reach the button itself.
            label.setTouchable(Touchable.disabled);
        } else if(item.titleIcon != null) {
            icon = item.titleIcon;
            addActor(icon);
            icon.setTouchable(Touchable.disabled);
        }

        // Only the store tab gets a badge, which follows the session's hasSpecialOffer flag.
        if(item instanceof StoreScreen) {
            badge = new PulsingIcon();
            addActor(badge);
            WorldScreen.sessionData.hasSpecialOffer.addChangeListener((source, newValue) -> badge.setActive(newValue));
        }

        setSize(150F, 50F);
    }

    @Override
    public float getPrefWidth() {
        return 150F;
    }

    @Override
    public float getPrefHeight() {
        return 50F;
    }

    @Override
    protected void refresh() {
        // Hover Animation
        hoverBg.clearListeners();
        // The hover background shows only when the button is hovered and not selected; the alpha
        // checks skip queuing a fade that is already finished, e.g. fading in at alpha 1.
        if(hovered && !selected) {
            if(hoverBg.getColor().a < 1.0F) {
                hoverBg.addAction(new FadeInHoverAction(this));
            }
        } else {
            if(hoverBg.getColor().a > 0.0F) {
                hoverBg.addAction(new FadeOutHoverAction(this));
            }
        }
    }

    final void setSelected(boolean selected) {
        // Acts only on a real change; pending arrow fades are cleared first so a quick select then
        // deselect cannot end on the old fade.
        if(this.selected != selected) {
            this.selected = selected;
            //Selection indicator arrow
            arrow.clearActions();
            arrow.clearListeners();
            if(selected) {
                if(arrow.getColor().a < 1.0F) {
                    arrow.addAction(new FadeInArrowAction(this));
                }
            } else if(arrow.getColor().a > 0.0F) {
                arrow.addAction(new FadeOutArrowAction(this));
            }
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        if(badge != null) {
            badge.setSize(18F, 18F);
            // The badge centre sits 12 pixels right of and 6 above the button centre; at 150x50
            // that is (87, 31).
            badge.setPosition(getWidth() / 2F + 12F, getHeight() / 2F + 6F, Align.center);
        }
        if(label != null) {
            // The label wraps within the width less 10 pixels, 140 at the default size, leaving 5
            // on each side when centred.
            label.setWidth(getWidth() - 10F);
            label.setPosition(getWidth() / 2F, getHeight() / 2F, Align.center);
        }
        if(icon != null) {
            icon.setPosition(getWidth() / 2F, getHeight() / 2F, Align.center);
        }
        separator.setPosition(getWidth(), 0.0F, Align.bottomRight);
        hoverBg.setFitSize(getWidth(), getHeight());
    }

    public Tab getItem() {
        return item;
    }
}
