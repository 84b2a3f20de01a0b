// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.uf0 (obfuscated
// name): the kind of dg0 node the app creates for a paragraph's content.
package com.tencent.tbs.license.a;

public class uf0 extends dg0 {
}
