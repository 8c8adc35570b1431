package unnamed;

/**
 * Marker for events that RxBus keeps as sticky events, one per class.
 */
public interface BusEvent {
}
