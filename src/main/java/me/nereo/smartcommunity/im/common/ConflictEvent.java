/*
 * Carries no data; an instance's type alone signals the event.
 */
package me.nereo.smartcommunity.im.common;

public class ConflictEvent {
}
