/*
 * Maps each editable clan field to a factory that builds an edit request with the given text in
 * that field's slot and null in the other three.
 */
package unnamed;

import com.telnetia.commons.api.clan.ClanEditRequest;

enum ClanEditField {

  NAME((text) -> new ClanEditRequest(text, null, null, null)),

  DESCRIPTION((text) -> new ClanEditRequest(null, text, null, null)),

  TAG((text) -> new ClanEditRequest(null, null, text, null))
  ;


  private final ClanEditRequestFactory factory;

  ClanEditRequest toRequest(String text) {
    return factory.apply(text);
  }

  ClanEditField(ClanEditRequestFactory factory) {
    this.factory = factory;
  }

}
