/*
 * Holds one goods group's id and name as a plain mutable pair, with no checks. It is Serializable,
 * so it can be put into an Android Intent extra.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

/** A goods group (stock/goods-classification/listAll); passed back from GoodsGroupActivity. */
public class GoodsGroupBean implements Serializable {
    /**
     * Stays 0 until setId is called.
     */
    private long id;
    private String classificationName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }
}
