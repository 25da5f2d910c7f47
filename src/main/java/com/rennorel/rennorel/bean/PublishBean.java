package com.rennorel.rennorel.bean;

/**
 * type and isApprove are plain ints with no named constants in this class.
 */
public class PublishBean {
    public String benefits; //	福利待遇
    public String departure; //	出发地点
    public String careerObjective; //	职业发展
    public String company; //	公司
    public int type;
    public String job; //	岗位
    public String workingLife; //	工作年限
    public String destination; //	目的地
    public String name; //	姓名
    public String createTime; //	时间
    public int id;
    public int isApprove;
}
