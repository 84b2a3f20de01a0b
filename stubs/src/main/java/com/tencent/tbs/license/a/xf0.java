// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.xf0 (obfuscated
// name): a hook the app calls after giving a paragraph empty content. The reader engine is not
// here, so there is nothing to tell and the call does nothing.
package com.tencent.tbs.license.a;

public class xf0 {

    public static void a(bl host, wf0 paragraph, boolean flag, int anchor) {
    }
}
