/*
 * Relays HTTP server status between components through broadcasts. The static onServerStart,
 * onServerError and onServerStop methods send an Intent with a fixed action, a command code and an
 * optional message. An instance, once registered through HttpStatusListener, receives those
 * Intents and calls the matching listener callback. Starting, stopping and receiver registration
 * are all delegated to the listener, using the service Intent given to the constructor, so
 * register must run before status events can be received.
 */
package com.alveren.android.sandbox.crypter.webService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * <p>服务开关管理</p>
 */
public class ServerManager extends BroadcastReceiver {

    private static final String ACTION = "com.alveren.httpserver.receiver";
    private static final String CMD_KEY = "CMD_KEY";
    private static final String MESSAGE_KEY = "MESSAGE_KEY";
    /**
     * Command codes sent under CMD_KEY; onReceive reads a missing code as 0, which matches no case
     * and is ignored.
     */
    private static final int CMD_VALUE_START = 1;
    private static final int CMD_VALUE_ERROR = 2;
    private static final int CMD_VALUE_STOP = 4;

    public static void onServerStart(Context context, String url) {
        sendBroadcast(context, CMD_VALUE_START, url);
    }

    public static void onServerError(Context context, String message) {
        sendBroadcast(context, CMD_VALUE_ERROR, message);
    }

    public static void onServerStop(Context context) {
        sendBroadcast(context, CMD_VALUE_STOP);
    }

    private static void sendBroadcast(Context context, int cmd) {
        // Stop carries no message, so MESSAGE_KEY is put with null.
        sendBroadcast(context, cmd, null);
    }

    private static void sendBroadcast(Context context, int cmd, String message) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(CMD_KEY, cmd);
        intent.putExtra(MESSAGE_KEY, message);
        context.sendBroadcast(intent);
    }

    private HttpStatusListener mStatusListener;
    private Intent mService;

    public ServerManager(HttpStatusListener mStatusListener, Intent mService) {
        this.mStatusListener = mStatusListener;
        this.mService = mService;
    }

    public void register() {
        IntentFilter filter = new IntentFilter(ACTION);
        mStatusListener.registerHttpReceiver(this, filter);
    }

    public void unRegister() {
        mStatusListener.unregisterHttpReceiver(this);
    }

    public void startServer() {
        mStatusListener.startHttpService(mService);
    }

    public void stopServer() {
        mStatusListener.stopHttpService(mService);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only Intents with this action are acted on; for START and ERROR the message extra holds
        // the URL or the error text respectively.
        if (ACTION.equals(intent.getAction())) {
            int cmd = intent.getIntExtra(CMD_KEY, 0);
            switch (cmd) {
                case CMD_VALUE_START: {
                    String url = intent.getStringExtra(MESSAGE_KEY);
                    mStatusListener.onServerStart(url);
                    break;
                }
                case CMD_VALUE_ERROR: {
                    String error = intent.getStringExtra(MESSAGE_KEY);
                    mStatusListener.onServerError(error);
                    break;
                }
                case CMD_VALUE_STOP: {
                    mStatusListener.onServerStop();
                    break;
                }
            }
        }
    }
}
