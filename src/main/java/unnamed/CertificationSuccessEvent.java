package unnamed;

/**
 * Bus event posted when the guide's certification has been saved; carries nothing.
 */
public class CertificationSuccessEvent {
}
