/*
 * Holds a response code, a message and untyped content, which callers must cast or convert
 * themselves.
 */
package com.rennorel.rennorel.bean;

public class BaseResponse {
    public int code;
    public String message;
    public Object content;
}
