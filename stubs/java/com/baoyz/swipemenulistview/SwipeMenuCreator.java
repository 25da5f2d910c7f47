package com.baoyz.swipemenulistview;

/**
 * Stand-in for SwipeMenuListView's SwipeMenuCreator (not served by any registry): fills the menu of
 * one row.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
