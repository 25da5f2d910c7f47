package com.rennorel.rennorel.bean;

/**
 * An id/name pair for the bottom wheel pickers (e.g. cancel reasons).
 */
public class TypeBean {
    private int id;
    private String name;

    public TypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
