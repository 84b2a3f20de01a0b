// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.ng1 (obfuscated
// name): a text run's fill, held by the app's shader span.
package com.tencent.tbs.license.a;

public class ng1 {
}
