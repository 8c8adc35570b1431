package unnamed;

/**
 * Bus event asking the main screen to show its first tab; carries nothing.
 */
public class HomeTabEvent {
}
