/*
 * One-shot action that scrolls the shop page to show a target actor, aiming 20 px above its top; a
 * null target does nothing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

class ScrollToItemAction extends OneShotAction {
    final Actor target;
    final ShopPage page;

    ScrollToItemAction(ShopPage page, Actor target) {
        this.target = target;
        this.page = page;
    }

    @Override
    public void onFire() {
        super.onFire();
        if (target != null) {
            page.scrollTo(0F, target.getTop() + 20f, page.getWidth(), page.getHeight());
        }
    }
}
