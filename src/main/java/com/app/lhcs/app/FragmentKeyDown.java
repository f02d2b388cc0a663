/*
 * One-method interface taking a key code and KeyEvent, returning boolean.
 */
package com.app.lhcs.app;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
