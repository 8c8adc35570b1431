/*
 * Mutable holder for one name string, null until set.
 */
package unnamed;

public class NameHolder {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
