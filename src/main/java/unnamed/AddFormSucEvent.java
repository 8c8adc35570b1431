package unnamed;

/**
 * Bus event posted when a tax-free form has been added; carries nothing.
 */
public class AddFormSucEvent {
}
