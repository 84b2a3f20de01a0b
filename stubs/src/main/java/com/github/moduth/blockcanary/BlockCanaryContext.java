// Stand-in for BlockCanary 1.5's BlockCanaryContext (the served 1.2.1 names its members otherwise): the
// configuration the main-looper block monitor (BlockCanary, beside it) reads. Only the member the app overrides
// is here.
package com.github.moduth.blockcanary;

public class BlockCanaryContext {

    /**
     * Milliseconds a main-thread message may run before it counts as a block.
     */
    public int provideBlockThreshold() {
        return 1000;
    }
}
