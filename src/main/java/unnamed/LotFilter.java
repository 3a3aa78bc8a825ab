/*
 * A predicate over auction lots; LotGrid uses it to pick which lots to add in each pass.
 */
package unnamed;

interface LotFilter {
    boolean isSatisfied(AuctionLot lot);
}
