/*
 * Collects user actions in call order and packs them into one UserActionsPacket; each action has a
 * numeric id and may carry string data. Most add methods return the builder for chaining, but
 * addDismiss, addRetreat and addConfirm return nothing, so a chain must end with them. The list
 * and the packet are never reset, so every build reuses the same packet and includes all earlier
 * actions.
 */
package unnamed;

import com.telnetia.commons.packets.UserActionsPacket;

import java.util.ArrayList;

public class UserActionsBuilder {
    UserActionsPacket packet = new UserActionsPacket();
    ArrayList<UserActionsPacket.UserAction> actions;
    public UserActionsBuilder() {
        actions = new ArrayList<>();
    }

    public UserActionsBuilder addPosition(float x, float y) {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 1;
        // Position data is x and y joined by a pipe; for example, 12.5 and 3.0 become 12.5|3.0.
        action.data = x + "|" + y;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addIndex(int index) {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 2;
        // The index is sent as decimal text; for example, 7 becomes the string 7.
        action.data = index + "";
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addPress() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        // Actions without a payload leave the data field unset.
        action.actionId = 3;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addRelease() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 4;
        actions.add(action);
        return this;
    }

    public void addDismiss() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 5;
        actions.add(action);
    }

    public UserActionsBuilder addActivate() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 6;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addFocus() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 7;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addToggle() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 8;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addClaim() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 9;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addBuy() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 10;
        actions.add(action);
        return this;
    }

    public void addRetreat() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        // The ids do not follow method order: ready is 11, amount 12, confirm 13, retreat 14 and
        // skip 15.
        action.actionId = 14;
        actions.add(action);
    }

    public UserActionsBuilder addSkip() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 15;
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addAmount(int value) {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 12;
        // The amount is sent as decimal text in the same way as an index, but under its own id.
        action.data = value + "";
        actions.add(action);
        return this;
    }

    public UserActionsBuilder addReady() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 11;
        actions.add(action);
        return this;
    }

    public void addConfirm() {
        UserActionsPacket.UserAction action = new UserActionsPacket.UserAction();
        action.actionId = 13;
        actions.add(action);
    }

    /**
     * Reports whether any action has been added; build does not empty the list, so the result
     * stays false after the first add.
     */
    public boolean isEmpty() {
        return actions.size() == 0;
    }

    public UserActionsPacket build() {
        // toArray takes the current list, so actions added after a build appear only in the next
        // build, which overwrites actions on the same packet object.
        packet.actions = actions.toArray(new UserActionsPacket.UserAction[0]);
        return packet;
    }
}
