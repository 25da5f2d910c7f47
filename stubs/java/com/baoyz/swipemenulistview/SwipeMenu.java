package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SwipeMenuListView's SwipeMenu (not served by any registry): the buttons of one row's
 * menu, in the order they were added.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
