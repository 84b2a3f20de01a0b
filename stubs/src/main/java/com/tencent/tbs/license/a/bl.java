// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.bl (obfuscated
// name): the host a text paragraph belongs to. The app only passes it along, so it has no members.
package com.tencent.tbs.license.a;

public class bl {
}
