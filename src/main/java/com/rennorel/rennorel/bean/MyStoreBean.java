/*
 * Holds the member's store profile in public fields. Only the two flags are private, behind
 * getters and setters, and both read false until set.
 */
package com.rennorel.rennorel.bean;

/**
 * The member's own store (store/self), also held as UserBean.store.
 */
public class MyStoreBean {
    public int id;
    public String sname;
    public String logo;
    public String address;
    public String cellphone;
    public String introduce;
    public String classify;
    public String qrcodeImage;
    private boolean enableStore;
    /**
     * Kept separate from enableStore; no rule in this class ties the two flags together.
     */
    private boolean stockNotifyFlag;

    /** Whether the store keeps stock. */
    public boolean isEnableStore() {
        return enableStore;
    }

    public void setEnableStore(boolean enableStore) {
        this.enableStore = enableStore;
    }

    public boolean isStockNotifyFlag() {
        return stockNotifyFlag;
    }

    public void setStockNotifyFlag(boolean stockNotifyFlag) {
        this.stockNotifyFlag = stockNotifyFlag;
    }
}
