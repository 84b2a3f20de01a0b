/*
 * Owns the single embedded AndServer instance. The server is built once, when the singleton is
 * first requested, bound to the local IP address from NetUtils on port 8079 with a 10 second
 * timeout. Its listener only logs start, stop and error events. startServer starts it only if it
 * is not already running, while stopServer shuts it down if running and then forces the server's
 * isRunning field to false through reflection. init separately writes a Context into AndServer's
 * static sContext field by reflection.
 */
package com.alveren.android.sandbox.crypter.webService;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public class ServerProxy {

    private static final String TAG = "ServerProxy";

    private Server mServer;


    /**
     * The holder class creates the instance on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even across threads.
     */
    public static ServerProxy getInstance() {
        return SingleHolder.INSTANCE;
    }

    private static class SingleHolder {
        private static ServerProxy INSTANCE = new ServerProxy();
    }

    /**
     * Construction builds the server at once, reading the Context from SandBoxCenter at that
     * moment.
     */
    private ServerProxy() {
        SandBoxCenter.logger.info("sandbox::", "ServerProxy init");
        SandBoxCenter.logger.error("sandbox::", "ServerProxy init");
        buildServer();
    }

    public void init(Context context) {
        try {
            // Reflection sets AndServer's private static sContext to the given Context; any
            // failure, such as the field not existing, is logged and swallowed rather than thrown.
            Field f = AndServer.class.getDeclaredField("sContext");
            f.setAccessible(true);
            f.set(null, context);
            Log.d(TAG, "init() setContext success");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "init() setContext failed e = " + e);
        }
    }

    private void buildServer() {
        SandBoxCenter.logger.error("sandbox::", "ServerProxy buildServer");
        // Address, port and timeout are fixed when the server is built; the local IP is read only
        // once, so a later address change is not picked up by this server.
        mServer = AndServer.serverBuilder(SandBoxCenter.getInstance().getContext())
                .inetAddress(NetUtils.getLocalIPAddress())
                .port(8079)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        try {
                            if (mServer.isRunning()) {
                                //服务器启动成功。
                                InetAddress address = mServer.getInetAddress();
                                // A null address is treated like an empty host string: the start
                                // is logged as having no network and the callback returns early.
                                String hostAddress = address == null ? null : address.getHostAddress();
                                if (TextUtils.isEmpty(hostAddress)) {
                                    SandBoxCenter.logger.debug("sandbox::", "AndService  onStarted 无网络");
                                    return;
                                }
                                SandBoxCenter.logger.debug("sandbox::", "AndService  onStarted ip ->" + hostAddress + ":8079");
                            } else {
                                //服务器关闭状态。
                                SandBoxCenter.logger.debug("sandbox::", "AndService onStarted 网络服务器关闭状态 ");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStopped() {
                        try {
                            if (mServer.isRunning()) {
                                //服务器启动成功。
                                InetAddress address = mServer.getInetAddress();
                                String hostAddress = address.getHostAddress() + "8079";
                                SandBoxCenter.logger.debug("sandbox::", "AndService onStopped" + hostAddress);
                            } else {
                                //服务器关闭状态。
                                SandBoxCenter.logger.debug("sandbox::", "AndService onStopped 网络服务器关闭状态 ");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        try {
                            if (mServer.isRunning()) {
                                //服务器启动成功。
                                SandBoxCenter.logger.debug("sandbox::", "AndService onException :" + e.toString());
                            } else {
                                //服务器关闭状态。
                                SandBoxCenter.logger.debug("sandbox::", "AndService onException 网络服务器未启动 e = " + e.toString());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                })
                .build();
    }

    public void startServer() {
        try {
            SandBoxCenter.logger.debug("sandbox::", "ServerProxy startServer");
            SandBoxCenter.logger.error("sandbox::", "ServerProxy startServer");
            // startup is called only when the server is not running, so repeated calls do not
            // start it twice.
            if (mServer.isRunning()) {
                //服务器启动成功。
                InetAddress address = mServer.getInetAddress();
                String hostAddress = address.getHostAddress();

            } else {
                mServer.startup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopServer() {
        try {
            SandBoxCenter.logger.debug("sandbox::", "ServerProxy stopServer");
            if (mServer.isRunning()) {
                mServer.shutdown();
            }
            // This runs even when the server was not running, so the flag ends false after every
            // stopServer call that gets this far.
            setServerTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setServerTag() {
        Class<? extends Server> aClass = mServer.getClass();
        try {
            // getDeclaredField looks only at fields declared on the server's own runtime class,
            // not its superclasses; if none is found the exception is logged and the flag is left
            // as is.
            Field isRun = aClass.getDeclaredField("isRunning");
            isRun.setAccessible(true);
            isRun.set(mServer, false);
            Log.d(TAG, "setServerTag success");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "setServerTag failed e = " + e);
        }
    }

}
