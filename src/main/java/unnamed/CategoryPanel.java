/*
 * Lays out a side panel from right to left. A 45-px gradient strip sits on the right edge and
 * closes the hotkey view when clicked. Left of it are a 180-px detail panel at the top and the
 * category button scroll pane below it, with the item scroll pane further left. CategoryButtons
 * reports the chosen category through selectCategory, which swaps the ItemGroup placed in
 * itemScroll. Each frame the item list takes the alpha of the selected category button, so it
 * fades together with that button's createFadeAction sequence.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import java.util.HashMap;
import java.util.Map;

/**
 * Side panel with a column of category buttons and one item list per HotkeyCategory value. Only the list
 * of the selected category is visible, and it sits in itemScroll.
 */
public class CategoryPanel extends EmptyWidgetGroup {

    private final CategoryButtons categoryList;
    public final HotkeyPanel mainScreen;
    private final GradientPanel gradient;
    private final BindsPanel detail;
    private final Group closeGroup = new Group();
    private final FocusScrollPane categoryScroll;
    private final FocusScrollPane itemScroll;
    private final Map<HotkeyCategory, ItemGroup> panels = new HashMap<>();
    private ItemGroup selected;

    CategoryPanel(WorldScreen game, HotkeyPanel mainScreen) {
        this.mainScreen = mainScreen;

        // Every HotkeyCategory value gets its ItemGroup here. selectCategory depends on that lookup, so
        // a value missing from panels would make it throw.
        for (HotkeyCategory data : HotkeyCategory.values()) {
            ItemGroup panel = new ItemGroup(game, this, data.getItems());
            addActor(panel);
            panels.put(data, panel);
        }

        categoryList = new CategoryButtons(game, this);
        gradient = new GradientPanel("gradient.png");
        final StyledLabel label = new StyledLabel(S.CPANEL.BUTTON_CLOSE, UiStyles.labelStyleOsans16);
        closeGroup.addActor(label);
        closeGroup.rotateBy(90);
        closeGroup.setSize(-label.getHeight(), label.getWidth());
        gradient.addActor(closeGroup);
        addActor(gradient);
        // Clicking the gradient strip resets HotkeyPanel.mode, posts a count event and hides the
        // owning screen.
        gradient.addListener(new CloseListener2(this, mainScreen));
        detail = new BindsPanel(mainScreen);
        addActor(detail);
        categoryScroll = new FocusScrollPane(categoryList);
        addActor(categoryScroll);
        itemScroll = new FocusScrollPane();
        addActor(itemScroll);

        categoryScroll.setScrollbarsVisible(false);
        itemScroll.setScrollbarsVisible(false);
        categoryScroll.setOverscroll(false, false);
        itemScroll.setOverscroll(false, false);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // With no selected button the list is forced back to alpha 1, so it never stays dimmed.
        itemScroll.getColor().a = categoryList.getSelectedButton() != null
                ? categoryList.getSelectedButton().getColor().a : 1f;
    }

    /**
     * Builds a new two-step sequence on each call: fade to alpha 0.6 over 0.3 s, then back to 1
     * over 0.5 s, both with sineOut, 0.8 s in total. CategoryButtons attaches one instance per
     * button.
     */
    public SequenceAction createFadeAction() {
        AlphaAction alphaAction1 = new AlphaAction();
        alphaAction1.setDuration(0.3f);
        alphaAction1.setAlpha(0.6f);
        alphaAction1.setInterpolation(Interpolation.sineOut);
        AlphaAction alphaAction2 = new AlphaAction();
        alphaAction2.setDuration(0.5f);
        alphaAction2.setAlpha(1f);
        alphaAction2.setInterpolation(Interpolation.sineOut);
        return new SequenceAction(alphaAction1, alphaAction2);
    }

    @Override
    public void layout() {
        super.layout();
        gradient.setSize(45, getHeight());
        // Detail, category and item columns share the width left of the strip; for a 445-px panel
        // each gets (445 - 45) / 2 = 200 px.
        detail.setSize((getWidth() - gradient.getWidth()) / 2f, 180);
        // Both scroll panes get the height below the 180-px detail panel.
        categoryScroll.setSize((getWidth() - gradient.getWidth()) / 2f, getHeight() - detail.getHeight());
        itemScroll.setSize(categoryScroll.getWidth(), getHeight() - detail.getHeight());

        gradient.setPosition(getWidth(), getHeight() / 2f, Align.right);
        closeGroup.setPosition(gradient.getWidth() / 2, gradient.getHeight() / 2, Align.center);
        detail.setPosition(gradient.getX(Align.left), getHeight(), Align.topRight);
        categoryScroll.setPosition(gradient.getX(Align.left), 0, Align.bottomRight);
        // Align.right places the pane's vertical centre at h/2 - 90. With a height of h - 180, the
        // bottom lands at 0, matching categoryScroll; for h = 600 the centre is 210 and the pane
        // spans 0 to 420.
        itemScroll.setPosition(categoryScroll.getX(Align.left), getHeight() / 2f - detail.getHeight() / 2f, Align.right);
    }

    /**
     * The previous group clears its item first, which also resets HotkeyPanel.selectedItem. data must
     * be a key of panels, because a null lookup fails at setVisible.
     */
    public void selectCategory(HotkeyCategory data) {
        if (selected != null) {
            selected.setItemType(null);
            selected.setVisible(false);
        }
        selected = panels.get(data);
        selected.setVisible(true);
        itemScroll.setActor(selected);
    }
}
