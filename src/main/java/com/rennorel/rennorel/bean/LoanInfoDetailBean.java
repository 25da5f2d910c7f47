package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * The store's loan state (v5.3/loan/info): whether it may apply, and its applications.
 */
public class LoanInfoDetailBean {
    public boolean canApply;
    public List<LoanInfoBean> loanInfo;

    public boolean isCanApply() { return canApply; }
    public List<LoanInfoBean> getLoanInfo() { return loanInfo; }

    /** One application: amount, term in months, time. */
    public static class LoanInfoBean {
        public String amount;
        public String term;
        public String createTime;

        public String getAmount() { return amount; }
        public String getTerm() { return term; }
        public String getCreateTime() { return createTime; }
    }
}
