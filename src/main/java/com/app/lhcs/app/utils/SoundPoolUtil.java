package com.app.lhcs.app.utils;

/**
 * Short sound effects of the chat screen. ChatActivity only releases one when it closes: nothing
 * in the app creates one or plays a sound, so there is nothing to free.
 */
public class SoundPoolUtil {

    /** Frees what the instance holds. */
    public void release() {
    }
}
