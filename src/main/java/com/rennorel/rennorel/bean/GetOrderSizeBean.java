/*
 * Holds four int order-state counters with getters and setters, using unfinishState and unpayState
 * where the other counter bean has different states. Unset counters read as 0.
 */
package com.rennorel.rennorel.bean;

public class GetOrderSizeBean {

    /**
     * confirmState : 0
     * finishState : 0
     * unfinishState : 0
     * unpayState : 0
     */

    private int confirmState;
    private int finishState;
    private int unfinishState;
    private int unpayState;

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public int getFinishState() {
        return finishState;
    }

    public void setFinishState(int finishState) {
        this.finishState = finishState;
    }

    public int getUnfinishState() {
        return unfinishState;
    }

    public void setUnfinishState(int unfinishState) {
        this.unfinishState = unfinishState;
    }

    public int getUnpayState() {
        return unpayState;
    }

    public void setUnpayState(int unpayState) {
        this.unpayState = unpayState;
    }
}
