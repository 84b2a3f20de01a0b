/*
 * Event wrapping one ICMessage that is set in the constructor and can be replaced through setData;
 * it carries nothing else.
 */
package com.alveren.modimbase.event;

import com.alveren.service.message.core.model.ICMessage;

public class TopGroupMsgEvent {

    private ICMessage data;

    public ICMessage getData() {
        return data;
    }

    public void setData(ICMessage data) {
        this.data = data;
    }

    public TopGroupMsgEvent(ICMessage data) {

        this.data = data;
    }
}
