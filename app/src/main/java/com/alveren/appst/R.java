package com.alveren.appst;

public final class R
{
    private R()
    {

    }
}
