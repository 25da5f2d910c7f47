/*
 * Holds one product class with an int id, a name and a separate text key pk, each set through a
 * setter.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

/** A product class (stock/pgc/listAll); passed back from GoodsClassificationActivity. */
public class GoodsClassificationBean implements Serializable {
    /**
     * Serializable lets the whole object travel in an Intent extra, and all three fields are
     * serializable types.
     */
    private int id;
    private String classificationName;
    private String pk;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
