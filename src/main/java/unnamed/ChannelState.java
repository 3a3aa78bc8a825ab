/*
 * Bundles a Mode, a NodeTree, key, value and extra arrays, three handler tables and a count.
 */
package unnamed;

class ChannelState {
    Mode header; NodeTree metadata; Object[] keys; Object[] values; Object[] extras;
    ActionHandler[] keyTable; Visitor[] visitorTable; Dispatcher[] dispatcherTable; int count;
    final MappingDecoder owner;
    ChannelState(MappingDecoder owner) { this.owner = owner; }
}
