/*
 * Extends BaseView with one callback carrying a CountryDTO result and one carrying the Throwable
 * of a failure.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public interface CountryView extends BaseView {
    void onCountryLoaded(CountryDTO country);

    void onCountryError(Throwable error);
}
