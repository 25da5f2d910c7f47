/*
 * Serializable public-field region record; serializing it requires regionList to be null or to
 * hold a Serializable value.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class ProvinceBean implements Serializable {
    public Object regionList;
    public String localName;
    public int id;
    public String regionGrade;
    public String pRegionId;
    public String cod;
    public String regionPath;
}
