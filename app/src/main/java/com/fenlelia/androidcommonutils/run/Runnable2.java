package com.fenlelia.androidcommonutils.run;

/**
 * A Runnable that carries two values, handed in when it is created, for run() to use.
 */
public abstract class Runnable2<P1, P2> implements Runnable {

    protected P1 mP1;
    protected P2 mP2;

    public Runnable2(P1 p1, P2 p2) {
        mP1 = p1;
        mP2 = p2;
    }
}
