/*
 * Holds a location record entirely as Strings, latitude and longitude included, so any numeric use
 * needs parsing first. Alongside member_id it keeps the address parts, the timestamps and the
 * signup_ province, city, borough and time. It is Serializable.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

/**
 * 位置信息
 */
public class LocationBean  implements Serializable{

    public String id;
    public String member_id;
    public String address;
    public String city;
    public String borough;
    public String province;
    public String created_at;
    public String updated_at;
    public String latitude;
    public String longitude;
    public String location;
    public String signup_province;
    public String signup_city;
    public String signup_borough;
    public String signup_at;

}
