/*
 * Event holding one public flag, isNeed, which defaults to false.
 */
package com.alveren.modimbase.event;

/**
 * @类名：TestEvent
 **/
public class TestEvent {
    public boolean isNeed = false;
}
