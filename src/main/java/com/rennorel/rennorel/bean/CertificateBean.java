/*
 * Holds one selectable key and value under a category name, with an isSelect flag. It is
 * Serializable, so it can be written by Java serialization.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class CertificateBean  implements Serializable{

    public String id;
    public String categoryName;
    public String key;
    public String value;
    public boolean isSelect;
}
