/*
 * Turns a reward item's type code, plus its subtype for ammo and equipment, into a display title.
 * The title is either a fixed string constant or the result of getKindTitle for a class picked by
 * the code.
 */
package com.telnetia.wu.appwu.i18n.strings;

import com.telnetia.commons.packets.Reward;
import com.telnetia.commons.packets.RewardItem;
import com.telnetia.wu.appwu.i18n.S;

import unnamed.Bitcoin;
import unnamed.Gold;
import unnamed.MinerTicketItem;
import unnamed.DroneTypes;
import unnamed.Platinum;

public class StringsReward {

    public String itemTypeToString(RewardItem item) {
        // The title stays UNKNOWN when the type matches none of the branches below.
        String type = S.G.UNKNOWN;
        int t = item.type;
        int st = item.subtype;
        if(t == Reward.exp) type = S.G.EXPERIENCE;
        else if(t == Reward.hnr) type = S.G.HONOR;
        else if(t == Reward.btc) type = S.K.getKindTitle(Bitcoin.class);
        else if(t == Reward.plt) type = S.K.getKindTitle(Platinum.class);
        else if(t == Reward.GOLD) type = S.K.getKindTitle(Gold.class);
        else if(t == Reward.lammo) {
            // The three ammo kinds share one lookup and differ only in the first argument: 1, 2 or
            // 3, with the subtype as the second.
            Class c = DroneTypes.getEventClass(1, st);
            type = S.K.getKindTitle(c);
        } else if(t == Reward.rammo) {
            Class c = DroneTypes.getEventClass(2, st);
            type = S.K.getKindTitle(c);
        } else if(t == Reward.eammo) {
            Class c = DroneTypes.getEventClass(3, st);
            type = S.K.getKindTitle(c);
        } else if(t == Reward.miner_ticket) type = S.K.getKindTitle(MinerTicketItem.class);
        else if(t == Reward.premium) type = S.G.PREMIUM;
        else if(t == Reward.GUN || t == Reward.SHIELDGEN || t == Reward.SPEEDGEN || t == Reward.DRONE_COVER
         || t == Reward.EXTENSION) {
            // Equipment maps to a number for getPacketClass: GUN 1, SPEEDGEN 2, SHIELDGEN 3,
            // EXTENSION 4, and DRONE_COVER, the only case left, 5. For example, SHIELDGEN with
            // subtype 7 resolves through getPacketClass(3, 7).
            int tpm = 1;
            if(t == Reward.GUN) tpm = 1;
            else if(t == Reward.SHIELDGEN) tpm = 3;
            else if(t == Reward.SPEEDGEN) tpm = 2;
            else if(t == Reward.EXTENSION) tpm = 4;
            else tpm = 5;
            Class c = DroneTypes.getPacketClass(tpm, st);
            type = S.K.getKindTitle(c);
        }
        return type;
    }

}
