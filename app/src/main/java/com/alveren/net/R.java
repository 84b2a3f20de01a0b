package com.alveren.net;

public final class R {
  private R() {
  }
}
