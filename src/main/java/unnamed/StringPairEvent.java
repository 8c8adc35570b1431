/*
 * Bus event carrying two independent strings, first and second, each with a getter and setter;
 * both start null.
 */
package unnamed;

public class StringPairEvent implements BusEvent {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
