/*
 * Lazily created process-wide singleton that passes account reads and writes straight to the
 * account DAO from DaoManager. It keeps no state besides its own instance.
 */
package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.TTAccount;

/**
 * The stored chat account: insertAccount replaces it, getAccount returns it (null when none).
 */
public class TTAccountRepository {
    private static TTAccountRepository instance;

    public static synchronized TTAccountRepository getInstance() {
        if (instance == null) {
            instance = new TTAccountRepository();
        }
        return instance;
    }

    /**
     * If nothing has opened the database yet, DaoManager opens it here on first use.
     */
    public TTAccount getAccount() {
        return DaoManager.getInstance().getAccountDao().getAccount();
    }

    public void insertAccount(TTAccount account) {
        DaoManager.getInstance().getAccountDao().insertAccount(account);
    }
}
