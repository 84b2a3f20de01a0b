package com.alveren.service.message.core.fun.other;

/**
 * EventBus event: the user's PC client went on or off line (v2/userSession/isPCOnline).
 */
public class PCOlineEvent {

    private Boolean isPCOnline;

    public Boolean isPCOnline() {
        return isPCOnline;
    }

    public void setPCOnline(Boolean PCOnline) {
        isPCOnline = PCOnline;
    }
}
