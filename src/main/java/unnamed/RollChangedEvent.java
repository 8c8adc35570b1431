package unnamed;

/**
 * Bus event posted when a name list has been created or changed; carries nothing.
 */
public class RollChangedEvent {
}
