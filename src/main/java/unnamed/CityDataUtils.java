/*
 * Gives each city a sort key, the upper-cased first letter of its name's pinyin, then sorts the
 * list in place by that key and returns the same list; a null or empty list returns null.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public class CityDataUtils {
    /**
     * 对城市列表按照首字母排序
     * */
    public static List<CityBean> sortCities(List<CityBean> cityBeanList) {
        if (StringUtils.isListEmpty(cityBeanList)) {
            Log.i("zj", "CityDataUtil city list null");
            return null;

        }
        PinyinConverter converter = new PinyinConverter();
        for (CityBean city : cityBeanList) {
            String pinyin = converter.toPinyin(city.getCnName());
            // A pinyin result such as "beijing" gives the key "B"; Collections.sort is stable, so
            // cities with the same letter keep their input order.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            city.setSort(sortString);
        }

        // 根据A-Z排序
        Collections.sort(cityBeanList, CitySortComparator.getInstance());
        return cityBeanList;
    }

}
