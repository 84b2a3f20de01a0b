/*
 * Carries the launch settings through chainable setters that each return this.
 */
package com.alveren.service.message.core;

public class LaunchOption {

  /**
   * By default logging and push are on and the push id and info key are empty strings, so the
   * getters return null only when a setter was given null.
   */
  private boolean openLog = true;
  private boolean pushOpen = true;
  private String pushId = "";

  private  String infoKey = "";

  public boolean isOpenLog() {

    return openLog;
  }

  public boolean isPushOpen() {

    return pushOpen;
  }

  public String getPushId() {

    return pushId;
  }

  public LaunchOption setOpenLog(boolean openLog) {

    this.openLog = openLog;
    return this;
  }

  public LaunchOption setPushOpen(boolean pushOpen) {

    this.pushOpen = pushOpen;
    return this;
  }

  public LaunchOption setPushId(String pushId) {

    this.pushId = pushId;
    return this;
  }
  public LaunchOption setInfoKey(String infoKey) {

    this.infoKey = infoKey;
    return this;
  }

  public String getInfoKey() {

    return infoKey;
  }
}
