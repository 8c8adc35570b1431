/*
 * Extends BaseView with a callback carrying a CityBean and a parameterless callback for clearing
 * it.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public interface CityView extends BaseView {
    void onCitySelected(CityBean city);

    void onCityCleared();
}
