/*
 * Role record with a description, name and numeric id, defaulting to empty strings and 0, that
 * Android components can pass to each other as a Parcelable.
 */
package com.selnenia.brazilevent.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRoles implements Parcelable {
    private String roleDesc;
    private Integer id;
    private String roleName;

    public UserRoles() {
        roleDesc = "";
        roleName = "";
        id = 0;
    }

    /**
     * Rebuilds a role from a parcel; reads must follow writeToParcel's order exactly, roleDesc
     * then roleName then id, or the fields shift.
     */
    protected UserRoles(Parcel in) {
        roleDesc = in.readString();
        roleName = in.readString();
        // readValue restores a boxed Integer, so a null id written by writeValue comes back as
        // null instead of failing.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<UserRoles> CREATOR = new Creator<UserRoles>() {
        @Override
        public UserRoles createFromParcel(Parcel in) {
            return new UserRoles(in);
        }

        @Override
        public UserRoles[] newArray(int size) {
            return new UserRoles[size];
        }
    };

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the parcel constructor reads them; writeValue is used for id
     * because the boxed value may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleDesc);
        dest.writeString(roleName);
        dest.writeValue(id);
    }
}
