/*
 * Singleton comparator that orders CityBean objects by the sort key that CityDataUtils.sortCities
 * assigns.
 */
package unnamed;

import java.util.Comparator;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

//首字母排序规则
final class CitySortComparator implements Comparator {
    private static final CitySortComparator INSTANCE =
            new CitySortComparator();

    private CitySortComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        CityBean cityBean1 = (CityBean) o1;
        CityBean cityBean2 = (CityBean) o2;
        // Each city's key must be set before sorting; a null key on the first argument throws
        // NullPointerException.
        return cityBean1.getSort().compareTo(cityBean2.getSort());
    }
}
