// Stand-in for the Heiko network-detection library's task.TraceTask. A real traceroute needs raw sockets, so
// this task checks reachability only: it looks at the active network, then resolves each host and tries it
// (InetAddress.isReachable, else a TCP connect to port 443 or the URL's port), on a background thread.
// Step 1: network state and local IP; 2: private hosts; 3: public hosts (unreachable ones of steps 2 and 3 are
// listed as the failed routes); 4: business URLs. Results go to the TaskCallBack on the main thread.
package com.heiko.network.detection.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.netease.bean.ResultBean;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TraceTask {

    private static final int TIMEOUT_MS = 3000;

    private final Context context;
    private final String[] publicHosts;
    private final String[] privateHosts;
    private final String[] checkHosts;
    private final TaskCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean alwaysPing;

    public TraceTask(Context context, String[] publicHosts, String[] privateHosts, String[] checkHosts,
                     TaskCallBack callBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.publicHosts = publicHosts != null ? publicHosts : new String[0];
        this.privateHosts = privateHosts != null ? privateHosts : new String[0];
        this.checkHosts = checkHosts != null ? checkHosts : new String[0];
        this.callBack = callBack;
    }

    /**
     * When false, the host checks are skipped while the device has no connected network.
     */
    public void setAlwaysPing(boolean alwaysPing) {
        this.alwaysPing = alwaysPing;
    }

    public void doTask() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runChecks();
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailed(e);
                        }
                    });
                }
            }
        }, "TraceTask").start();
    }

    private void runChecks() {
        final ResultBean result = new ResultBean();
        final StringBuilder log = new StringBuilder();
        result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        result.setSysVersion("Android " + Build.VERSION.RELEASE);
        result.setPhoneType(Build.MANUFACTURER + " " + Build.MODEL);

        // Step 1: the device's network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        boolean connected = info != null && info.isConnected();
        result.setNetworkStateNoWork(!connected);
        result.setNetType(connected && info.getTypeName() != null ? info.getTypeName() : connected ? "UNKNOWN" : "NONE");
        final String localIp = localIpAddress();
        result.setIpAddr(localIp);
        result.setLocalAddr(localIp);
        log.append("network: ").append(result.getNetType()).append(", local ip: ").append(localIp).append('\n');
        if (!connected) {
            reportScanFailed("网络未连接");
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onUpdated(localIp);
            }
        });
        reportProgress(25, 1);

        boolean check = connected || alwaysPing;
        List<String> failedHosts = new ArrayList<>();
        List<String> failedDetails = new ArrayList<>();

        // Step 2: private hosts.
        String[] privateDetails = checkAll(privateHosts, check, log, failedHosts, failedDetails, null);
        result.setPingPrivateUrl(privateHosts);
        result.setPingPrivateDtatil(privateDetails);
        reportProgress(25, 2);

        // Step 3: public hosts, then the failed routes of steps 2 and 3.
        String[] publicDetails = checkAll(publicHosts, check, log, failedHosts, failedDetails, null);
        result.setPingDomain(publicHosts);
        result.setPingDtatil(publicDetails);
        result.setTaceRouterUrl(failedHosts.toArray(new String[0]));
        result.setTaceRouterDetail(failedDetails.toArray(new String[0]));
        if (!failedHosts.isEmpty()) {
            reportScanFailed("无法访问: " + failedHosts);
        }
        reportProgress(25, 3);

        // Step 4: business URLs.
        Boolean[] states = new Boolean[checkHosts.length];
        checkAll(checkHosts, check, log, new ArrayList<String>(), new ArrayList<String>(), states);
        result.setPingBussinessUrl(checkHosts);
        result.setPingBussinessState(states);
        reportProgress(25, 4);

        final String traceroute = log.toString();
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onFinish(traceroute, result);
            }
        });
    }

    /**
     * Checks each host and returns one detail line per host. Unreachable hosts are added to failedHosts and
     * failedDetails; states, when given, gets one flag per host (null when the check was skipped).
     */
    private String[] checkAll(String[] hosts, boolean check, StringBuilder log, List<String> failedHosts,
                              List<String> failedDetails, Boolean[] states) {
        String[] details = new String[hosts.length];
        for (int i = 0; i < hosts.length; i++) {
            if (!check) {
                details[i] = "skipped: no network";
            } else {
                long start = System.currentTimeMillis();
                Uri uri = hosts[i].contains("://") ? Uri.parse(hosts[i]) : null;
                InetAddress address = resolve(uri != null ? uri.getHost() : hosts[i]);
                boolean ok = address != null && reachable(address, portOf(uri));
                long time = System.currentTimeMillis() - start;
                if (address == null) {
                    details[i] = "DNS lookup failed";
                } else {
                    details[i] = address.getHostAddress() + (ok ? " reachable, " + time + " ms" : " unreachable");
                }
                if (!ok) {
                    failedHosts.add(hosts[i]);
                    failedDetails.add(details[i]);
                }
                if (states != null) {
                    states[i] = ok;
                }
            }
            log.append(hosts[i]).append(": ").append(details[i]).append('\n');
        }
        return details;
    }

    /**
     * Null when the host is empty or does not resolve.
     */
    private static InetAddress resolve(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        try {
            return InetAddress.getByName(host);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The URL's port, else 80 for http, else 443.
     */
    private static int portOf(Uri uri) {
        if (uri == null) {
            return 443;
        }
        if (uri.getPort() > 0) {
            return uri.getPort();
        }
        return "http".equals(uri.getScheme()) ? 80 : 443;
    }

    private static boolean reachable(InetAddress address, int port) {
        try {
            if (address.isReachable(TIMEOUT_MS)) {
                return true;
            }
        } catch (Exception ignored) {
            // Falls through to the TCP check.
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String localIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // No address is reported.
        }
        return "";
    }

    private void reportProgress(final int degree, final int deep) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onProgress(degree, deep);
            }
        });
    }

    private void reportScanFailed(final String reason) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.scanFailed(reason);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
