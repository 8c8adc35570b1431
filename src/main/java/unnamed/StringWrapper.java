/*
 * Wraps one string set at construction and has no accessors.
 */
package unnamed;

public class StringWrapper {
    private String text;

    public StringWrapper(String text) {
        this.text = text;
    }
}
