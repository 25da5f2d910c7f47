package com.rennorel.rennorel.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so sums carry no binary rounding noise.
 */
public class CurrencyUtil {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
