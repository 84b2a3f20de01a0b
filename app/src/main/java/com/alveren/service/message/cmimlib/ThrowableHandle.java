/*
 * Logs the cause of a failure, if there is one, and converts the failure itself into a CoThrowable
 * through NetThrowableConverter.
 */
package com.alveren.service.message.cmimlib;

import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public class ThrowableHandle {

  public static CoThrowable handleException(Throwable t) {
    // Only the cause's message is logged; the conversion below still classifies the outer
    // throwable.
    if(t.getCause() != null)
      LogUtil.e(t.getCause().getMessage());
    return NetThrowableConverter.of(t).apply(t);
  }

  public static String getErrorServer() {
    return ApplicationUtils.getApplicationContext().getString(R.string.server_error);
  }
}
