package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;



/**
 * Current Class is responsible for form group model
 */
public class FormGroupModel implements Parcelable{

    public static final Creator<FormGroupModel> CREATOR = new Creator<FormGroupModel>() {
        public FormGroupModel createFromParcel(Parcel source) {
            return new FormGroupModel(source);
        }

        public FormGroupModel[] newArray(int size) {
            return new FormGroupModel[size];
        }
    };
    private long formGroupId;
    private String formGroupName;
    private String logisticsNumber;

    private List<TaxFreeFormModel> forms;

    /**
     * Instantiates a new FormGroupModel
     */
    public FormGroupModel() {
    }

    /**
     * Instantiates a new FormGroupModel
     *
     * @param formGroupId   form group id
     * @param formGroupName form group name
     * @param forms         form list
     */
    public FormGroupModel(long formGroupId, String formGroupName, List<TaxFreeFormModel> forms) {
        // The list is stored as given, not copied, so later changes by the caller show through
        // getForms.
        this.formGroupId = formGroupId;
        this.formGroupName = formGroupName;
        this.forms = forms;
    }

    /**
     * Gets form group id.
     *
     * @return form group id
     */
    public long getFormGroupId() {
        return formGroupId;
    }

    /**
     * Sets form group id.
     *
     * @param formGroupId form group id
     */
    public void setFormGroupId(long formGroupId) {
        this.formGroupId = formGroupId;
    }

    /**
     * Gets form group name.
     *
     * @return form group name
     */
    public String getFormGroupName() {
        return formGroupName;
    }

    /**
     * Sets form group name.
     *
     * @param formGroupName form group name
     */
    public void setFormGroupName(String formGroupName) {
        this.formGroupName = formGroupName;
    }

    /**
     * Gets forms.
     *
     * @return forms
     */
    public List<TaxFreeFormModel> getForms() {
        return forms;
    }

    /**
     * Sets forms.
     *
     * @param forms forms
     */
    public void setForms(List<TaxFreeFormModel> forms) {
        this.forms = forms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written as id, name, the form list, then the logistics number. The parcel constructor reads them back
     * in exactly this order, so a field added here must be added there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formGroupId);
        dest.writeString(this.formGroupName);
        dest.writeList(this.forms);
        dest.writeString(this.logisticsNumber);
    }

    public FormGroupModel(Parcel in) {
        this.formGroupId = in.readLong();
        this.formGroupName = in.readString();
        // The list is created before reading because readList only appends into an existing list.
        // A list written as null therefore reads back as empty, never null.
        this.forms = new ArrayList<>();
        in.readList(this.forms, TaxFreeFormModel.class.getClassLoader());
        this.logisticsNumber = in.readString();
    }


    /**
     * Gets logistics number.
     *
     * @return logisticsNumber logistics number
     */
    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    /**
     * Sets logistics number.
     *
     * @param logisticsNumber logistics number
     */
    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }
}
