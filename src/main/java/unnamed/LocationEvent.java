/*
 * Bus event carrying one Location, which stays null until it is set.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.data.Model.Location;

public class LocationEvent implements BusEvent {
    private Location location;
    public Location getLocation() {
        return location;
    }
    public void setLocation(Location location) {
        this.location = location;
    }
}
