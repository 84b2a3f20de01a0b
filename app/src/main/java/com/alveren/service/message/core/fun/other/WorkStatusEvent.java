/*
 * Plain mutable holder for one work-status JSON string, stored and returned unparsed, null
 * included.
 */
package com.alveren.service.message.core.fun.other;

public class WorkStatusEvent {

  private String workStatusJson;

  public String getWorkStatusJson() {
    return workStatusJson;
  }

  public void setWorkStatusJson(String workStatusJson) {
    this.workStatusJson = workStatusJson;
  }
}
