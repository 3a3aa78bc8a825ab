package unnamed;

/**
 * Quest image whose preferred size is fixed at 20 by 20, so the layout uses that size whatever the
 * texture.
 */
class QuestsIcon extends TextureImage {
    final QuestProgressHud owner;

    QuestsIcon(QuestProgressHud hud, String path) {
        super(path);
        owner = hud;
    }

    @Override
    public float getPrefWidth() {
        return 20;
    }

    @Override
    public float getPrefHeight() {
        return 20;
    }
}
