package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * A city of the V2 store screens. name is the local name, cnName the Chinese one; sort is its index
 * letter and tag marks a row that is a section header. location.point holds x = longitude and
 * y = latitude. Serializable because it is cached in preferences and passed in intents.
 */
public class CityBean implements Serializable {
    private String uuid;
    private String name;
    private String cnName;
    private int hotDegree;
    private String sort;
    private boolean tag;
    private LocationBean location;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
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

    public LocationBean getLocation() {
        return location;
    }

    public static class LocationBean implements Serializable {
        private PointBean point;

        public PointBean getPoint() {
            return point;
        }

        public void setPoint(PointBean point) {
            this.point = point;
        }

        public static class PointBean implements Serializable {
            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public void setX(double x) {
                this.x = x;
            }

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }
        }
    }
}
