package com.selnenia.brazilevent.data.model.Result.diassession;

/**
 * One claim of the user, as a type URI and its value.
 */
public class UserClaim {
    private String claimType;
    private String claimValue;

    public String getClaimType() {
        return claimType;
    }

    public String getClaimValue() {
        return claimValue;
    }
}
