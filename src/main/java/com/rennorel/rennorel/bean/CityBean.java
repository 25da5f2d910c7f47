/*
 * Holds one region with its cod, local name, id, parent id, path and grade, plus a nested
 * regionList of ProvinceBean.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class CityBean {
    public String cod;
    public String localName;
    public int id;
    public String pRegionId;
    public String regionPath;
    public String regionGrade;
    public List<ProvinceBean> regionList;
}
