/*
 * Request body holding only the new nickname the player wants.
 */
package com.telnetia.commons.api.player;

public class PlayerNicknameChangeRequest {
    public String nickname;

    public PlayerNicknameChangeRequest() {
    }

    public PlayerNicknameChangeRequest(String nickname) {
        this.nickname = nickname;
    }
}
