/*
 * Phases of an extension slot: ready, running an active effect, or reloading.
 */
package unnamed;

enum SlotState {
  DEFAULT, ACTIVE, RELOAD
}
