package unnamed;

/**
 * Field holder whose owner is fixed at construction.
 */
class ChannelState {
    Insets header; IntervalTable metadata; Object[] keys; Object[] values; Object[] extras;
    ActionHandler[] keyTable; Visitor[] visitorTable; Dispatcher[] dispatcherTable; int count;
    final MappingDecoder owner;
    ChannelState(MappingDecoder owner) { this.owner = owner; }
}
