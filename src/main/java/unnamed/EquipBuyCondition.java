package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Used for quest conditions on buying (BUYEQP) or mounting equipment.
 */
public class EquipBuyCondition extends LeafConditionWidget {

    private int buyCount;

    public EquipBuyCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        // args[0] and args[1] pick the equipment for both condition types. Only BUYEQP also reads
        // a count from args[2].
        int typeId = Integer.parseInt(condition.args[0]);
        int subtypeId = Integer.parseInt(condition.args[1]);
        // buying shows the equipment in the title and the count as value,
        // mounting shows the equipment as value
        if (condition.type.equals("BUYEQP")) {
            buyCount = Integer.parseInt(condition.args[2]);
            setTitle(S.QUESTS.CONDITION_BUY_EQUIP + " " +
                    S.K.getKindTitle(DroneTypes.getPacketClass(typeId, subtypeId)));
            setValue(buyCount + "");
        } else {
            setTitle(S.QUESTS.CONDITION_MOUNT_EQUIP);
            setValue(S.K.getKindTitle(DroneTypes.getPacketClass(typeId, subtypeId)));
        }
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // Mount conditions keep the equipment name as value, so progress only rewrites buy
        // conditions, e.g. "2 / 5".
        if ( getCondition().type.equals("BUYEQP") ) {
            setValue((String) progress.getArgs().get(0) + " / " + buyCount);
        }
    }
}
