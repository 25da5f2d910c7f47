/*
 * Holds one device contact, with name, number, sort key and contact id set once in the constructor
 * and no setters.
 */
package com.rennorel.rennorel.bean;

/**
 * One phone-book entry read from the device contacts.
 */
public class ContactsBean {
    private String name;
    private String number;
    private String sortKey;
    private int contactId;

    public ContactsBean(String name, String number, String sortKey, int contactId) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
        this.contactId = contactId;
    }

    public String getName() { return name; }
    public String getNumber() { return number; }
}
