/*
 * Carries the fields of one passport as plain strings, filled either through its setters or in one
 * call to install, which copies an array of values onto the fields by position. Position 0 goes to
 * passportType and position 18 to OCRMRZ, following the order the fields are declared in. Every
 * field is a String, so default Java serialization covers the whole object with no extra code.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * This Class is responsible for Passport model
 */
public class PassportModel implements Serializable {
    /**
     * Fields are declared in the same order as the positions install uses, 0 through 18; keep the
     * two in step when adding or moving a field, so this list still shows the expected array
     * layout.
     */
    private String passportType;
    private String passportNumberMRZ;
    private String domesticName;
    private String englishName;
    private String gender;
    private String birthday;
    private String validUntil;
    private String issueCountryCode;
    private String englishLastname;
    private String englishFirstname;
    private String MRZ1;
    private String MRZ2;
    private String holderCountryCode;
    private String passportNumber;

    private String birthPlace;
    private String issuePlace;
    private String issueDate;

    /**
     * RFIDMRZ and OCRMRZ take positions 17 and 18, the last ones install handles; any array entry
     * past index 18 matches no case and is ignored.
     */
    private String RFIDMRZ;
    private String OCRMRZ;
    /**
     * The accessors below read and write the fields directly with no checks, so null and empty
     * strings can be stored through a setter even though install never passes them on.
     */
    public String getPassportType() {
        return passportType;
    }

    public void setPassportType(String passportType) {
        this.passportType = passportType;
    }

    public String getPassportNumberMRZ() {
        return passportNumberMRZ;
    }

    public void setPassportNumberMRZ(String passportNumberMRZ) {
        this.passportNumberMRZ = passportNumberMRZ;
    }

    public String getDomesticName() {
        return domesticName;
    }

    public void setDomesticName(String domesticName) {
        this.domesticName = domesticName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getIssueCountryCode() {
        return issueCountryCode;
    }

    public void setIssueCountryCode(String issueCountryCode) {
        this.issueCountryCode = issueCountryCode;
    }

    public String getEnglishLastname() {
        return englishLastname;
    }

    public void setEnglishLastname(String englishLastname) {
        this.englishLastname = englishLastname;
    }

    public String getEnglishFirstname() {
        return englishFirstname;
    }

    public void setEnglishFirstname(String englishFirstname) {
        this.englishFirstname = englishFirstname;
    }

    public String getMRZ1() {
        return MRZ1;
    }

    public void setMRZ1(String MRZ1) {
        this.MRZ1 = MRZ1;
    }

    public String getMRZ2() {
        return MRZ2;
    }

    public void setMRZ2(String MRZ2) {
        this.MRZ2 = MRZ2;
    }

    public String getHolderCountryCode() {
        return holderCountryCode;
    }

    public void setHolderCountryCode(String holderCountryCode) {
        this.holderCountryCode = holderCountryCode;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getRFIDMRZ() {
        return RFIDMRZ;
    }

    public void setRFIDMRZ(String RFIDMRZ) {
        this.RFIDMRZ = RFIDMRZ;
    }

    public String getOCRMRZ() {
        return OCRMRZ;
    }

    public void setOCRMRZ(String OCRMRZ) {
        this.OCRMRZ = OCRMRZ;
    }

    /**
     * Fills the fields from the given values by position, stopping at the first empty one.
     *
     * @param passportInfo passport values in field order
     */
    public void install(String passportInfo[]) {
        // A null array throws NullPointerException here, and an empty array leaves every field
        // untouched.
        int length  = passportInfo.length;
        for (int i = 0; i < length; i++) {
            String  cInfo = passportInfo[i];
            // TextUtils.isEmpty is true for null and for a zero-length string, and the break
            // leaves the whole loop, not only this entry. For {"P", "E123", "", "X"} the type and
            // passportNumberMRZ are set, the loop stops at index 2, and "X" at index 3 never
            // reaches setEnglishName.
            if (TextUtils.isEmpty(cInfo)) {
                break;
            }
            // Each case only calls a setter and clears nothing, so fields whose positions are not
            // reached keep whatever they held before; calling install again on a filled instance
            // overwrites just the leading run of non-empty values.
            switch (i) {
                case 0: {
                    setPassportType(cInfo);
                    break;
                }
                // Position 1 goes to passportNumberMRZ and position 13 to passportNumber; they are
                // separate fields and install never copies one into the other.
                case 1: {
                    setPassportNumberMRZ(cInfo);
                    break;
                }
                case 2: {
                    setDomesticName(cInfo);
                    break;
                }
                case 3: {
                    setEnglishName(cInfo);
                    break;
                }
                case 4: {
                    setGender(cInfo);
                    break;
                }
                case 5: {
                    setBirthday(cInfo);
                    break;
                }
                case 6: {
                    setValidUntil(cInfo);
                    break;
                }
                case 7: {
                    setIssueCountryCode(cInfo);
                    break;
                }
                case 8: {
                    setEnglishLastname(cInfo);
                    break;
                }
                case 9: {
                    setEnglishFirstname(cInfo);
                    break;
                }
                case 10: {
                    setMRZ1(cInfo);
                    break;
                }
                case 11: {
                    setMRZ2(cInfo);
                    break;
                }
                case 12: {
                    setHolderCountryCode(cInfo);
                    break;
                }
                case 13: {
                    setPassportNumber(cInfo);
                    break;
                }
                case 14: {
                    setBirthPlace(cInfo);
                    break;
                }
                case 15: {
                    setIssuePlace(cInfo);
                    break;
                }
                case 16: {
                    setIssueDate(cInfo);
                    break;
                }
                case 17: {
                    setRFIDMRZ(cInfo);
                    break;
                }
                case 18: {
                    setOCRMRZ(cInfo);
                    break;
                }
            }

        }

    }
}
