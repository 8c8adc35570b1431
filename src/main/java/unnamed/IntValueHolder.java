/*
 * Mutable holder for one int, which starts at 0.
 */
package unnamed;

public class IntValueHolder {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
