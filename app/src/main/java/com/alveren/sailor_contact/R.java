package com.alveren.sailor_contact;

public final class R {

  private R() {
  }
}
