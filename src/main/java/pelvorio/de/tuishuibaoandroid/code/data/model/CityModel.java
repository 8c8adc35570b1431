package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * A city of the store city list. sort is its index letter; tag marks a row that is a section
 * header, not a city. Serializable because the city screens pass lists of it in intents.
 */
public class CityModel implements Serializable {
    private String name;
    private TranslateDTO translate;
    private int hotDegree;
    private String sort;
    private boolean tag;
    private double lat;
    private double lon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TranslateDTO getTranslate() {
        return translate;
    }

    public int getHotDegree() {
        return hotDegree;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
