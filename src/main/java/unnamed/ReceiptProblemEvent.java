package unnamed;

/**
 * Bus event posted when a receipt problem message is opened; carries nothing.
 */
public class ReceiptProblemEvent {
}
