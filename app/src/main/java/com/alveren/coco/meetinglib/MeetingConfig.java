/*
 * Holds the host app code and decides from it which meeting UI controls to show. The code is kept
 * in a static field, so calling setSAppCode on INSTANCE changes the answer of every show method
 * for the whole process. Each show method except showMiniIcon returns false only when the code
 * equals REN_HE exactly, and returns true for null, CMUOP or any other value.
 */
package com.alveren.coco.meetinglib;

public final class MeetingConfig {

  private static final String REN_HE = "REN_HE";
  private static final String CMUOP = "CMUOP";

  /**
   * Static rather than per-instance, so all callers of INSTANCE share it; it stays null until
   * setSAppCode is called.
   */
  private static String sAppCode;
  public static final MeetingConfig INSTANCE = new MeetingConfig();

  private MeetingConfig() {

  }

  public final String getSAppCode() {
    return sAppCode;
  }

  public final void setSAppCode(String sAppCode) {
    MeetingConfig.sAppCode = sAppCode;
  }

  /**
   * 展示迷你窗按钮
   */
  public final boolean showMiniIcon() {
    // Returns true without regard to the app code.
    return true;
  }

  public final boolean isREN_HE() {
    return REN_HE.equals(sAppCode);
  }

  /**
   * 展示添加参会人按钮
   */
  public final boolean showAddMember() {
    // Example: after setSAppCode("REN_HE") this returns false, while "CMUOP", "ren_he" (equals is
    // case-sensitive) or no code at all gives true. The other show methods below follow the same
    // branches.
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }

  /**
   * 展示附件
   */
  public final boolean showAnnex() {
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }

  /**
   * 是否展示录制按钮
   */
  public final boolean showRecord() {
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }

  /**
   * 是否显示发送聊天
   */
  public final boolean showSendChat() {
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }

  /**
   * 是否显示邀请其它好友/手机联系人按钮
   */
  public final boolean showInviteOther() {
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }

  /**
   * 是否显示未入会
   */
  public final boolean showInviteUnJoin() {
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }

  /**
   * 是否显示二维码按钮
   */
  public final boolean showQrCode() {
    if (sAppCode == null) {
      return true;
    } else if (CMUOP.equals(sAppCode)) {
      return true;
    } else if (REN_HE.equals(sAppCode)) {
      return false;
    }
    return true;
  }
}
