/*
 * Bus event describing a city choice: a selection flag, the chosen city and a name. Only the name
 * has a getter; the other two have setters only.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public class CityEvent implements BusEvent {
    private boolean selected;
    private CityBean city;

    public void setCity(CityBean city) {
        this.city = city;
    }

    private String name;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
