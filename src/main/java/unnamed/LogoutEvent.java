package unnamed;

/**
 * Bus event asking the app to sign out and return to login; carries nothing.
 */
public class LogoutEvent {
}
