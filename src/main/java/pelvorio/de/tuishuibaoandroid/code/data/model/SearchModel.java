package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A store search the user typed, kept as search history.
 */
public class SearchModel {
    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
