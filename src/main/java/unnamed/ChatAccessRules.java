package unnamed;

/**
 * Level based access rules for chat and social features.
 */
public class ChatAccessRules {
	
	private final ZmSession player;
	/**
	 * Resolved once per instance. canOpen compares skills by reference, so items must return these
	 * same instances.
	 */
	private final Skill openChatItem = SlotType.OPEN_CHAT.getContainer().getSkill();
	private final Skill openSquadItem = SlotType.OPEN_SQUAD.getContainer().getSkill();
	
	public ChatAccessRules(ZmSession player) {
		this.player = player;
	}
	
	/**
	 * Whether the player level is at least 0; required for the open chat item.
	 */
	public boolean isLevelZeroOrAbove() {
		return player.level.getValue() >= 0;
	}
	
	/**
	 * Whether the player level is at least 6; required for the open squad item.
	 */
	public boolean canUseChat() {
		return player.level.getValue() >= 6;
	}
	
	/**
	 * Whether the player level is at least 6.
	 */
	public boolean canUseSquad() {
		return player.level.getValue() >= 6;
	}
	
	/**
	 * Whether the player level is at least 6.
	 */
	public boolean canUseSecondFeature() {
		return player.level.getValue() >= 6;
	}
	
	/**
	 * Whether the player level is at least 6.
	 */
	public boolean canUseThirdFeature() {
		return player.level.getValue() >= 6;
	}
	
	/**
	 * Whether the player level is at least 10.
	 */
	public boolean canUseLevelTenFeature() {
		return player.level.getValue() >= 10;
	}
	
	/**
	 * Check if player can open a specific UI item by its Skill.
	 */
	public boolean canOpen(SkillProvider item) {
		// Null items and unlisted skills are allowed. The open chat item needs level 0 or more;
		// the open squad item needs level 6 or more.
		if (item == null)
			return true;
		
		if (item.getSkill() == openChatItem) {
			return isLevelZeroOrAbove();
		}
		if (item.getSkill() == openSquadItem) {
			return canUseChat();
		}
		
		return true;
	}
	
	public int getMinLevel() {
		return 0;
	}
	
	public int getChatLevel() {
		return 6;
	}
}
