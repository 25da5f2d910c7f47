/*
 * Public fields describing an app version: content text, a forcedUpdate flag, a url, and the
 * version as both a String and a double.
 */
package com.rennorel.rennorel.bean;

public class VersionBean {

    public String content;
    public boolean forcedUpdate;
    public String url;
    public String version;
    public double versionDigit;
}
