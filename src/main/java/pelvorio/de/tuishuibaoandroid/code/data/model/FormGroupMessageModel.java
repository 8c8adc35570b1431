/*
 * Holds one form group: its id, name, total number of forms and number of activated forms. The
 * values are set through the four-argument constructor and can be changed through setters. No
 * constructor without arguments is declared.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

public class FormGroupMessageModel {
    /**
     * 汇总单id
     */
    private long formGroupId;
    /**
     * 汇总单名称
     */
    private String formGroupName;
    /**
     * 露营单总数
     */
    private int totalCopies;
    /**
     * 有效露营单个数
     */
    private int activatedCopies;

    /**
     * Stores the arguments as given. For example, (7, "A", 10, 8) yields 8 activated out of 10
     * total, and nothing checks that activatedCopies stays at or below totalCopies.
     */
    public FormGroupMessageModel(long formGroupId, String formGroupName,
                                 int totalCopies, int activatedCopies) {
        this.formGroupId = formGroupId;
        this.formGroupName = formGroupName;
        this.totalCopies = totalCopies;
        this.activatedCopies = activatedCopies;
    }

    public long getFormGroupId() {
        return formGroupId;
    }

    public void setFormGroupId(long formGroupId) {
        this.formGroupId = formGroupId;
    }

    public String getFormGroupName() {
        return formGroupName;
    }

    public void setFormGroupName(String formGroupName) {
        this.formGroupName = formGroupName;
    }

    public int getTotalCopies() {
        return totalCopies;
    }

    public void setTotalCopies(int totalCopies) {
        this.totalCopies = totalCopies;
    }

    public int getActivatedCopies() {
        return activatedCopies;
    }

    public void setActivatedCopies(int activatedCopies) {
        this.activatedCopies = activatedCopies;
    }
}
