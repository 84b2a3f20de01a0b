// Stand-in for DoKit's DoraemonKit, the debug tool panel host. This build has no panel (the app registers no
// kits), so there is never a panel to hide.
package com.didichuxing.doraemonkit;

public class DoraemonKit {

    private DoraemonKit() {
    }

    public static void hideToolPanel() {
    }
}
