// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.dg0 (obfuscated
// name): a node of a paragraph's node list. g() marks it as an empty-content node, which c()
// reports (the app adds such a node for an empty paragraph and asks the last node c() to decide
// whether the paragraph ends in an empty line).
package com.tencent.tbs.license.a;

public class dg0 {

    private boolean empty;

    public void g() {
        empty = true;
    }

    public boolean c() {
        return empty;
    }
}
