package unnamed;

/**
 * Bus event asking the profile screen to close; carries nothing.
 */
public class CloseEvent {
}
