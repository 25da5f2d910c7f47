package com.umeng.socialize.shareboard;

/**
 * Stand-in for the Umeng share SDK's SnsPlatform (not served by any registry): one button of the share
 * board. mShowWord is the word the button was added with (for a platform, its name).
 */
public class SnsPlatform {
    public String mShowWord;

    public SnsPlatform(String showWord) {
        mShowWord = showWord;
    }
}
