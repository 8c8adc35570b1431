package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.List;

/**
 * A city of a country's city list; coord is [latitude, longitude].
 */
public class CityDTO {
    private TranslateDTO translate;
    private List<Double> coord;

    public TranslateDTO getTranslate() {
        return translate;
    }

    public List<Double> getCoord() {
        return coord;
    }
}
