package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's Easing (not served by any registry): the easing the app names; the plain charts
 * here draw at once, without animation.
 */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
