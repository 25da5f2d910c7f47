package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (not served by any registry): the plain charts here draw no legend; it only
 * keeps whether it is on.
 */
public class Legend extends ComponentBase {
}
