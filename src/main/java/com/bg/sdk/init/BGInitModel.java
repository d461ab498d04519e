package com.bg.sdk.init;

/**
 * The platform's init answer, kept in BGSession.
 */
public class BGInitModel {
    /**
     * 1: the union login goes through the default channel.
     */
    private int is_tx_login;

    public BGInitModel(int is_tx_login) {
        this.is_tx_login = is_tx_login;
    }

    public int getIs_tx_login() {
        return is_tx_login;
    }
}
