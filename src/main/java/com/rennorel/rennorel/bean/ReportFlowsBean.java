package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * The entries of one bookkeeping category in a month (v1.0.0/account/cat/report/{catId}).
 */
public class ReportFlowsBean {
    public List<FlowsBean> flows;

    public List<FlowsBean> getFlows() { return flows; }

    /** One entry. */
    public static class FlowsBean {
        public String catName;
        public String money;

        public String getCatName() { return catName; }
        public String getMoney() { return money; }
    }
}
