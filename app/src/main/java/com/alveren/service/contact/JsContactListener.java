package com.alveren.service.contact;

/**
 * Receives the result of the contact picker light app started for a result under a callback id
 * (see ContactHelper).
 */
public interface JsContactListener {

    /**
     * @param data the JSON the picker handed back
     */
    void receiverFromJs(String data);

    void receiverFail(String msg);
}
