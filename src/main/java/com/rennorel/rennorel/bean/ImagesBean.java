/*
 * Holds one image URL with its own id and an articleId.
 */
package com.rennorel.rennorel.bean;

public class ImagesBean  {
    public int id;
    public int articleId;
    public String url;
}
