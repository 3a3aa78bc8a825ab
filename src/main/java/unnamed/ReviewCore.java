/*
 * Holds the game and a StoreTriggers instance built from the review events.
 */
package unnamed;

class ReviewCore {
  private final WorldScreen game;
  final StoreTriggers reviewTimer;

  public ReviewCore(WorldScreen game, ReviewEvents events) {
    this.game = game;
    this.reviewTimer = new StoreTriggers(events, game);
  }


}
