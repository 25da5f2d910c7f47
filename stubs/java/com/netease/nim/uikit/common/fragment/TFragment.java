package com.netease.nim.uikit.common.fragment;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the NetEase IM UIKit's TFragment (not served by any registry): a fragment that knows
 * the id of the container it is to be placed in.
 */
public class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
