package unnamed;

/**
 * Bus event posted when receipts are sent from an existing form; carries nothing.
 */
public class FromFormEvent {
}
