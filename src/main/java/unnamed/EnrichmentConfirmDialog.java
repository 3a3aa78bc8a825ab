/*
 * Confirmation dialog for enriching a reward with a boost. The title joins the enrichment label
 * with the reward's kind title. The body text is built from the boost category and the reward id,
 * and the cost array is passed through to SelectDialog. On confirm, resources action 2 is sent
 * with the boost code, the reward id and the selected value.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

class EnrichmentConfirmDialog extends SelectDialog {
    EnrichmentConfirmDialog(BoostType boostType, int rewardId, Array<Integer> cost) {
        super(S.G.ENRICHMENT + " - " + S.K.getKindTitle(DroneTypes.getRewardClass(rewardId)),
                buildDescription(boostType, rewardId), S.RESES.ENRICHMENT_MODAL_CONFIRMATION, cost);
        // The listener is attached only if a positive value is already selected when the
        // constructor runs.
        if(getSelectedValue() > 0) {
            // The lambda reads getSelectedValue() again at click time, so the value sent is the
            // one selected at that moment.
            setConfirmListener(() -> ActionSender.sendResourcesAction(2, new int[] {boostType.getValue(), rewardId, getSelectedValue()}));
        }
    }

    private static String buildDescription(BoostType boostType, int rewardId) {
        int boost = 0;
        String description = "";

        // Lasers and rockets share a damage line. Reward ids 4, 5 and 7 give 10, 8 and 20 percent,
        // and any other id shows +0%. For example, ROCKETS with reward 7 gives the damage label
        // with +20%, followed by the shots-boost note.
        if(boostType == BoostType.LASERS || boostType == BoostType.ROCKETS) {
            int boost1 = 0;

            if(rewardId == 4) {
                boost1 = 10;
            }

            if(rewardId == 5) {
                boost1 = 8;
            }

            if(rewardId == 7) {
                boost1 = 20;
            }

            description += S.G.DAMAGE + ": +" + boost1 + "%\n\n";
            description += S.RESES.ENRICHMENT_MODAL_SHOTS_BOOST_INFO + "\n\n";
        } else {

            // Shields and accelerators key on reward ids 5, 6 and 8. Shields get 8, 10 and 20
            // percent, accelerators 4, 5 and 10 percent, and both share the generators note.
            if(boostType == BoostType.SHIELDS) {
                if(rewardId == 5) {
                    boost = 8;
                } else if(rewardId == 6) {
                    boost = 10;
                } else if(rewardId == 8) {
                    boost = 20;
                }
                description += S.G.SHIELD + ": +" + boost + "%\n\n";
            }

            if(boostType == BoostType.ACCELERATORS) {
                if(rewardId == 5) {
                    boost = 4;
                } else if(rewardId == 6) {
                    boost = 5;
                } else if(rewardId == 8) {
                    boost = 10;
                }
                description += S.G.SPEED + ": +" + boost + "%\n\n";
            }

            description += S.RESES.ENRICHMENT_MODAL_GENERATORS_BOOST_INFO + "\n\n";
        }

        // Every description ends with the amount-selection prompt.
        description += S.RESES.ENRICHMENT_MODAL_AMOUNT_SELECTION;

        return description;
    }
}
