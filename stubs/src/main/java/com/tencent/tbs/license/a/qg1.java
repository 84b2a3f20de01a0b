// Stand-in for the TBS document reader internal class com.tencent.tbs.license.a.qg1 (obfuscated
// name): a fill that gives a paint shader for a box. The fill's own data is not known here, so
// a(...) gives no shader (null), which leaves the text painted in its plain colour.
package com.tencent.tbs.license.a;

import android.graphics.RectF;
import android.graphics.Shader;

public class qg1 extends ng1 {

    public Shader a(RectF bounds, int arg) {
        return null;
    }
}
