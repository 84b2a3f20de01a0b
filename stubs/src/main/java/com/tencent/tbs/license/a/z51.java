// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.z51 (obfuscated
// name): the writer a paragraph writes itself to. a(text) makes the entry for a run's text and
// a(tag, entries, emptyLine) writes one paragraph element. The reader engine that reads the
// written document is not here, so elements are not kept.
package com.tencent.tbs.license.a;

import java.util.List;

public class z51 {

    public Object a(String text) {
        return text;
    }

    public void a(String tag, List<?> entries, boolean emptyLine) {
    }
}
