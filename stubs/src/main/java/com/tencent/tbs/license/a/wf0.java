// Stand-in for the TBS document reader internal interface com.tencent.tbs.license.a.wf0
// (obfuscated name): implemented by the app's text paragraph; a() is its one callback.
package com.tencent.tbs.license.a;

public interface wf0 {

    void a();
}
