/*
 * Holds the library's Context and LaunchOption in one lazily created, process-wide instance; each
 * setter returns that instance, so setup calls can be chained.
 */
package com.alveren.service.message.core;

import android.content.Context;

/**
 * 描述:库初始化参数
 */
public class CocoSdkParams {

  private Context context;
  private LaunchOption launchOption;

  /**
   * The holder class is initialized only on the first getInstance call, and class initialization
   * makes that creation thread-safe.
   */
  private static class SingleHolder {
    public static CocoSdkParams instance = new CocoSdkParams();
  }

  public static CocoSdkParams getInstance() {
    return SingleHolder.instance;
  }
  private CocoSdkParams() {

  }

  public Context getContext() {
    return context;
  }

  public CocoSdkParams setContext(Context context) {
    this.context = context;
    return this;
  }

  public LaunchOption getLaunchOption() {
    return launchOption;
  }

  public CocoSdkParams setLaunchOption(LaunchOption launchOption) {
    this.launchOption = launchOption;
    return this;
  }

}
