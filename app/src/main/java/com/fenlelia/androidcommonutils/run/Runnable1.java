package com.fenlelia.androidcommonutils.run;

/**
 * A Runnable that carries one value, handed in when it is created, for run() to use.
 */
public abstract class Runnable1<P1> implements Runnable {

    protected P1 mP1;

    public Runnable1(P1 p1) {
        mP1 = p1;
    }
}
