package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A tourist store search the user typed, kept as search history.
 */
public class SearchStoreModel {
    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
