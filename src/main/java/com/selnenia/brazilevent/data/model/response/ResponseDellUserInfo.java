/*
 * Holds a per-user record of identity, job, contact and location strings plus one boolean, so that
 * it can be written to and rebuilt from an Android Parcel. The getters and setters read and write
 * the fields directly with no checks, so any string may be null. writeToParcel lets the parent
 * Response write its data first and then writes every field in a fixed order. The private Parcel
 * constructor reads them back in that same order, and CREATOR is the entry point Android uses to
 * reach it. A new field must go into both methods at the same position, or each later value lands
 * in the wrong field.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseDellUserInfo extends Response implements Parcelable {
    /**
     * Kept as a String rather than a boolean, so it is parcelled with writeString and may be null,
     * unlike phoneAppInstalled.
     */
    private String isFromDell;
    /**
     * The only primitive field. It is false when never set and is parcelled as a single byte.
     */
    private boolean phoneAppInstalled;
    private String ntid;
    private String identityId;
    private String firstName;
    private String lastName;
    private String jobTitle;
    private String deptName;
    private String businessEmail;
    private String identityType;
    private String primaryPictureId;
    private String businessPhone;
    private String businessCellPhone;
    private String fullName;
    private String extraPhones;
    private String legacyDellEmail;
    private String legacyEMCEmail;
    private String businessCity;
    private String businessState;
    private String doh;
    private String businessCountry;
    private String buildingCode;
    private String jobCode;

    public String getIsFromDell() {
        return isFromDell;
    }

    public void setIsFromDell(String isFromDell) {
        this.isFromDell = isFromDell;
    }

    public boolean isPhoneAppInstalled() {
        return phoneAppInstalled;
    }

    public void setPhoneAppInstalled(boolean phoneAppInstalled) {
        this.phoneAppInstalled = phoneAppInstalled;
    }

    public String getNtid() {
        return ntid;
    }

    public void setNtid(String ntid) {
        this.ntid = ntid;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getPrimaryPictureId() {
        return primaryPictureId;
    }

    public void setPrimaryPictureId(String primaryPictureId) {
        this.primaryPictureId = primaryPictureId;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getBusinessCellPhone() {
        return businessCellPhone;
    }

    public void setBusinessCellPhone(String businessCellPhone) {
        this.businessCellPhone = businessCellPhone;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getExtraPhones() {
        return extraPhones;
    }

    public void setExtraPhones(String extraPhones) {
        this.extraPhones = extraPhones;
    }

    public String getLegacyDellEmail() {
        return legacyDellEmail;
    }

    public void setLegacyDellEmail(String legacyDellEmail) {
        this.legacyDellEmail = legacyDellEmail;
    }

    public String getLegacyEMCEmail() {
        return legacyEMCEmail;
    }

    public void setLegacyEMCEmail(String legacyEMCEmail) {
        this.legacyEMCEmail = legacyEMCEmail;
    }

    public String getBusinessCity() {
        return businessCity;
    }

    public void setBusinessCity(String businessCity) {
        this.businessCity = businessCity;
    }

    public String getBusinessState() {
        return businessState;
    }

    public void setBusinessState(String businessState) {
        this.businessState = businessState;
    }

    public String getDoh() {
        return doh;
    }

    public void setDoh(String doh) {
        this.doh = doh;
    }

    public String getBusinessCountry() {
        return businessCountry;
    }

    public void setBusinessCountry(String businessCountry) {
        this.businessCountry = businessCountry;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must come first, because the Parcel constructor calls super(in) before reading any
        // field of this class, so the parent's data has to sit at the front of the parcel.
        super.writeToParcel(dest, flags);
        // writeString accepts null and the matching readString returns null, so unset fields come
        // back as null after the round trip.
        dest.writeString(this.isFromDell);
        // The boolean is encoded as one byte, true as 1 and false as 0, to match the readByte() !=
        // 0 test in the constructor.
        dest.writeByte(this.phoneAppInstalled ? (byte) 1 : (byte) 0);
        dest.writeString(this.ntid);
        dest.writeString(this.identityId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.jobTitle);
        dest.writeString(this.deptName);
        dest.writeString(this.businessEmail);
        dest.writeString(this.identityType);
        dest.writeString(this.primaryPictureId);
        dest.writeString(this.businessPhone);
        dest.writeString(this.businessCellPhone);
        dest.writeString(this.fullName);
        dest.writeString(this.extraPhones);
        dest.writeString(this.legacyDellEmail);
        dest.writeString(this.legacyEMCEmail);
        dest.writeString(this.businessCity);
        dest.writeString(this.businessState);
        dest.writeString(this.doh);
        dest.writeString(this.businessCountry);
        dest.writeString(this.buildingCode);
        // This is the last value written, so it must also stay the last one read in the Parcel
        // constructor.
        dest.writeString(this.jobCode);
    }

    /**
     * Creates an empty record with every string null and phoneAppInstalled false, for callers to
     * fill through the setters.
     */
    public ResponseDellUserInfo() {
    }

    /**
     * Private, so a Parcel is turned into an instance only through CREATOR. The reads mirror
     * writeToParcel one for one.
     */
    private ResponseDellUserInfo(Parcel in) {
        super(in);
        this.isFromDell = in.readString();
        // Any non-zero byte means true: a written 1 reads back as true and a written 0 as false.
        this.phoneAppInstalled = in.readByte() != 0;
        this.ntid = in.readString();
        this.identityId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.jobTitle = in.readString();
        this.deptName = in.readString();
        this.businessEmail = in.readString();
        this.identityType = in.readString();
        this.primaryPictureId = in.readString();
        this.businessPhone = in.readString();
        this.businessCellPhone = in.readString();
        this.fullName = in.readString();
        this.extraPhones = in.readString();
        this.legacyDellEmail = in.readString();
        this.legacyEMCEmail = in.readString();
        this.businessCity = in.readString();
        this.businessState = in.readString();
        this.doh = in.readString();
        this.businessCountry = in.readString();
        this.buildingCode = in.readString();
        this.jobCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel carries no special
        // objects.
        return 0;
    }

    /**
     * Android looks up this public static field by name to unmarshal the class, so it must keep
     * the name CREATOR.
     */
    public static final Creator<ResponseDellUserInfo> CREATOR = new Creator<ResponseDellUserInfo>() {
        @Override
        public ResponseDellUserInfo createFromParcel(Parcel source) {
            // Delegates to the private constructor, which reads from the parcel's current
            // position.
            return new ResponseDellUserInfo(source);
        }

        @Override
        public ResponseDellUserInfo[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new ResponseDellUserInfo[size];
        }
    };
}
