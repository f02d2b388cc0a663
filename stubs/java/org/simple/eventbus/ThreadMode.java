// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main (UI) thread; posted to it when the event comes from another thread. */
    MAIN
}
