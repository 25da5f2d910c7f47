/*
 * Serializable holder of one sort setting, in public fields with no logic.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class SortBean implements Serializable{
    public boolean ascending;
    public boolean descending;
    public String direction;
    public boolean ignoreCase;
    public String nullHandling;
    public String property;
}
