/*
 * Single-method callback that reports an int login result to its implementer.
 */
package com.alveren.coco.listener;

public interface IFixLoginstatusListener {
    void onFixLoginStatus(int loginResult);
}
