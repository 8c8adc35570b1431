/*
 * Holds a string array that is exposed only through a getter.
 */
package unnamed;

public class StringArrayHolder {
    private String[] items;

    public String[] getItems() {
        return items;
    }
}
