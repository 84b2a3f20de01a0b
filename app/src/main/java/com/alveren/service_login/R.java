package com.alveren.service_login;

public final class R {
    private R() {
    }
}
