package com.alveren.authcenter;

public final class R
{
    private R(){ }
}
