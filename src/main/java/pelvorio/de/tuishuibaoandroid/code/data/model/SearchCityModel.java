package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A city search the user typed, kept as search history.
 */
public class SearchCityModel {
    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
