package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Result of a coordinate conversion; locations is "longitude,latitude".
 */
public class GaoDeLocationModel {
    private String locations;

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }
}
