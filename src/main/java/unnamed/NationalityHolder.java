/*
 * Mutable holder for one NationalityModel, which stays null until the setter is called.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

public class NationalityHolder {
    private NationalityModel nationality;

    public NationalityModel getNationality() {
        return nationality;
    }

    public void setNationality(NationalityModel nationality) {
        this.nationality = nationality;
    }
}
