package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's UMWeb (not served by any registry): holds the link card to share.
 */
public class UMWeb {
    final String url;
    String title;
    String description;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
