/*
 * Holds a list of tags set through its setter.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

public class TagListHolder {
    private List<Tag> tags;

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
