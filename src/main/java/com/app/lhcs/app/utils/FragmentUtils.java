package com.app.lhcs.app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tab pages: all fragments are added once, one is shown, the others hidden.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds every fragment to the container and shows the one at showIndex. */
    public static void add(FragmentManager fm, Fragment[] adds, int containerId, int showIndex) {
        com.blankj.utilcode.util.FragmentUtils.add(fm, adds, containerId, showIndex);
    }

    /** Shows the fragment at showIndex and hides the others. */
    public static void showHide(int showIndex, Fragment... fragments) {
        com.blankj.utilcode.util.FragmentUtils.showHide(showIndex, fragments);
    }
}
