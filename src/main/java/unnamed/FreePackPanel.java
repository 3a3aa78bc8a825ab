/*
 * Content of the free pack popup: a background picture, title, wrapped description and a FREE
 * button, plus a countdown group near the bottom and a bar in the top-left corner. refreshState
 * asks the server for the pack state, and FreePackStateCallback shows either the FREE button or
 * the countdown. Both buttons are public so FreePackPopup can attach its claim and close
 * listeners.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.wu.appwu.i18n.S;

final class FreePackPanel extends EmptyWidgetGroup {

    /**
     * FreePackPopup attaches its close listener to this bar.
     */
    final CloseButtonBar claimButton = new CloseButtonBar();
    /**
     * Claim button; shown only while the server reports no wait time.
     */
    final BaseButton2 freeButton = new TextDot(S.G.FREE.toUpperCase(), new GreenColorScheme());
    /**
     * Shown instead of freeButton while the pack is on a timer; its end time is set from each
     * state reply.
     */
    final FreeInTimerWidget countdown;
    private final VerticalGroup stateGroup = new VerticalGroup();

    FreePackPanel(StoreItem pack) {
        // Default picture, used when the pack has no background path of its own.
        String picture = "ui/store/store_item_image.jpg";
        if (pack.getBackgroundPath() != null) {
            picture = pack.getBackgroundPath();
        }

        TextureImage backgroundImage = new TextureImage(picture);
        // Scaled to fill the height and pinned to the left edge, so a wide image is cropped on the
        // right.
        backgroundImage.setScaling(Scaling.fillY);
        backgroundImage.setAlign(Align.left);
        backgroundImage.setFillParent(true);
        addActor(backgroundImage);

        Table table = new Table();
        table.padTop(30f).padBottom(20f);
        table.setFillParent(true);
        // Cells default to spanning two columns, so the title and FREE button rows run across the
        // full width.
        table.defaults().expandX().colspan(2);
        addActor(table);

        table.add(new NotifyingLabel(pack.getTitle(), UiStyles.labelStyleOsans16)).row();

        LabelStyle descriptionStyle = new LabelStyle(UiStyles.labelStyleRoboto14Cyan);
        descriptionStyle.fontColor = Color.valueOf("808080");

        NotifyingLabel descriptionLabel = new NotifyingLabel(pack.getDescription(), descriptionStyle);
        descriptionLabel.setWrap(true);
        // An empty uniform cell beside the uniform description cell makes the two columns equal,
        // pushing the description into the right half.
        table.add().colspan(1).uniform();
        table.add(descriptionLabel)
                .expandY().top().growX().uniform()
                .padTop(16f).padLeft(30f).padRight(30f).colspan(1).row();
        table.add(freeButton).padTop(8f);

        stateGroup.space(10f);
        addActor(stateGroup);

        // Starts at the current time; the first state reply sets the real end time and visibility.
        countdown = new FreeInTimerWidget(Clock.now(), true);
        stateGroup.addActor(countdown);

        // Requested at construction, so the panel corrects itself once the reply arrives.
        refreshState();

        // Added last so the bar is drawn over the background and table.
        addActor(claimButton);
    }

    @Override
    public void layout() {
        super.layout();

        claimButton.setSize(claimButton.getPrefWidth(), claimButton.getPrefHeight());
        // Anchored by its top-left corner to the panel's top-left.
        claimButton.setPosition(0f, getHeight(), Align.topLeft);

        stateGroup.setSize(stateGroup.getPrefWidth(), stateGroup.getPrefHeight());
        // Sized to its content and centred 30 px above the panel's bottom edge.
        stateGroup.setPosition(getWidth() / 2f, 30f, Align.center);
    }

    @Override
    public float getPrefHeight() {
        // Fixed height, whatever the content needs.
        return 512f;
    }

    public void refreshState() {
        // Asynchronous: visibility changes only when FreePackStateCallback receives a reply, and
        // an error reply changes nothing.
        AppContext.network.sendApiRequest(WuApi.IAP_STORE_FREE_PACK_STATE, new ApiEmptyRequest(), new FreePackStateCallback(this));
    }
}
