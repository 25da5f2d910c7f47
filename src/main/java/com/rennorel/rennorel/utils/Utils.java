/*
 * Declares an empty class with no members.
 */
package com.rennorel.rennorel.utils;

public class Utils {
}
