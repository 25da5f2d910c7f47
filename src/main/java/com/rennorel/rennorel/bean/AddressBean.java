/*
 * Holds one delivery address as public fields, pairing each of province, city and county with an
 * id and a name. It is Serializable, so it can travel as an Intent extra.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class AddressBean implements Serializable{
    public int id;
    public String consigneeName;
    public String phoneNumber;
    public int provinceId;
    public String provinceName;
    public int cityId;
    public String cityName;
    public int countyId;
    public String countyName;
    public String detailAddress;
    public int isDefaultAddress;
    public String memberId;
}
