/*
 * Mutable holder of an account id and name; both stay null until they are set.
 */
package com.drateno.android.dmp;

/**
 * The player's account as handed to the adapters.
 */
public class Yodo1DMPAccount {

    private String accountId;
    private String accountName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
