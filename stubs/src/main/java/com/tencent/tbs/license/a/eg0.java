// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.eg0 (obfuscated
// name): a paragraph's node list with a label. a(node) appends, a() clears, b(i) gets, b() gets
// the last node, e() is the size and c() tells whether any node is present; field a is the label.
package com.tencent.tbs.license.a;

import java.util.ArrayList;
import java.util.List;

public class eg0 {

    public String a;

    private final List<dg0> nodes = new ArrayList<>();

    public void a(dg0 node) {
        nodes.add(node);
    }

    public void a() {
        nodes.clear();
    }

    public dg0 b(int index) {
        return nodes.get(index);
    }

    public dg0 b() {
        return nodes.get(nodes.size() - 1);
    }

    public boolean c() {
        return !nodes.isEmpty();
    }

    public int e() {
        return nodes.size();
    }
}
