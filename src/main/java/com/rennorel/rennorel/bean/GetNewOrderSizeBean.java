/*
 * Holds four int counters, one per order state named by each field, behind getters and setters. A
 * counter that is never set stays 0, so a missing value reads the same as a count of zero.
 */
package com.rennorel.rennorel.bean;

public class GetNewOrderSizeBean {

    /**
     * confirmState : 0
     * finishState : 0
     * gatherSignState : 0
     * unConfirmState : 0
     */

    private int confirmState;
    private int finishState;
    private int gatherSignState;
    private int unConfirmState;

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

    public int getGatherSignState() {
        return gatherSignState;
    }

    public void setGatherSignState(int gatherSignState) {
        this.gatherSignState = gatherSignState;
    }

    public int getUnConfirmState() {
        return unConfirmState;
    }

    public void setUnConfirmState(int unConfirmState) {
        this.unConfirmState = unConfirmState;
    }
}
