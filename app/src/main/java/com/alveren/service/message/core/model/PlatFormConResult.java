package com.alveren.service.message.core.model;

/**
 * Host-platform config as delivered: data is a JSON text.
 */
public class PlatFormConResult {

    private String data;

    public String getData() {
        return data;
    }
}
