package com.rennorel.library.selectimage.interfaces;

/** Told the file path of the image picked in SelectImageActivity. */
public interface OnImageSelectedListener {
    void onImageSelected(String path);
}
