package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.List;

/**
 * A state of a country with its cities.
 */
public class StateDTO {
    private List<CityDTO> cities;

    public List<CityDTO> getCities() {
        return cities;
    }
}
