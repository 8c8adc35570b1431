package unnamed;

/**
 * Bus event posted when a push message arrives; carries nothing.
 */
public class NewMessageEvent {
}
