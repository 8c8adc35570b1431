package unnamed;

/**
 * Bus event asking the main screen to close; carries nothing.
 */
public class FinishEvent {
}
