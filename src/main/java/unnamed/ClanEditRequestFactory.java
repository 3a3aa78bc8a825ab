/*
 * Builds a clan edit request from one string; each ClanEditField constant supplies one.
 */
package unnamed;

import com.telnetia.commons.api.clan.ClanEditRequest;

interface ClanEditRequestFactory {

  ClanEditRequest apply(String str);

}
