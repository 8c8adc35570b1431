/*
 * Bus event carrying a list of store models, with a getter and a setter.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public class StoreListEvent implements BusEvent {
    private List<StoreModel> stores;

    public List<StoreModel> getStores() {
        return stores;
    }

    public void setStores(List<StoreModel> stores) {
        this.stores = stores;
    }
}
