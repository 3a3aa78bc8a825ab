/*
 * Numbered identifiers for the clan tabs, 1 to 7, exposed through getTabId.
 */
package unnamed;

public enum ClanTab {

  FIND_CLAN_TAB(1),
  CREATE_CLAN_TAB(2),

  CLAN_INFO_TAB(3),
  CLAN_MEMBERS_TAB(4),
  CLAN_MANAGE_TAB(5),
  CLAN_DIPLOMACY_TAB(6),

  WAITING_JOIN_TAB(7)
  ;

  private int tabId;

  ClanTab(int id) {
    this.tabId = id;
  }

  public int getTabId() {
    return this.tabId;
  }

}
