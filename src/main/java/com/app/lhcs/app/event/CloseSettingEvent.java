/*
 * Empty marker event; its class alone identifies the notification.
 */
package com.app.lhcs.app.event;

public class CloseSettingEvent {
}
