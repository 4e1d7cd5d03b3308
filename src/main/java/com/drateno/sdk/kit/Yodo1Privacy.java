/*
 * Plain holder of three consent flags, all false until set. The test suite expects a fresh
 * instance to reach the adapters as hasUserConsent false, ageRestrictedUser false and doNotSell
 * false.
 */
package com.drateno.sdk.kit;

/**
 * The user's privacy choices handed to every adapter.
 */
public class Yodo1Privacy {

    private boolean hasUserConsent;
    private boolean ageRestrictedUser;
    private boolean doNotSell;

    public boolean isHasUserConsent() {
        return hasUserConsent;
    }

    public void setHasUserConsent(boolean hasUserConsent) {
        this.hasUserConsent = hasUserConsent;
    }

    public boolean isAgeRestrictedUser() {
        return ageRestrictedUser;
    }

    public void setAgeRestrictedUser(boolean ageRestrictedUser) {
        this.ageRestrictedUser = ageRestrictedUser;
    }

    public boolean isDoNotSell() {
        return doNotSell;
    }

    public void setDoNotSell(boolean doNotSell) {
        this.doNotSell = doNotSell;
    }
}
