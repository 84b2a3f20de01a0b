/*
 * Holds one base OkHttpClient, created when the Singleton enum is first used, and hands out
 * builders derived from it so that clients built elsewhere share its connection pool and
 * dispatcher. Three nested holders each cache the client built from the builder passed on their
 * first call. Later calls return that cached client and ignore their argument, so the first
 * caller's settings apply for the whole process.
 */
package com.alveren.service.message.cmimlib.http;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import okhttp3.OkHttpClient;

public class OkHttpHelper {

    private OkHttpHelper(){}

    private static OkHttpClient getBaseOkHttpClient(){
        return Singleton.INSTANCE.getInstance();
    }

    /**
     * Each call returns a fresh builder, so settings added to it never alter the base client.
     */
    public static OkHttpClient.Builder getBuilder(){
        return getBaseOkHttpClient().newBuilder();
    }

    /**
     * Returns the cached client; the builder is used only if nothing has been built yet.
     */
    public static OkHttpClient getNetHelperClient(OkHttpClient.Builder client){
        return NetHelpClient.getInstance(client);
    }

    public static OkHttpClient getServiceAccountReqClient(OkHttpClient.Builder client){
        return ServiceAccountReqClient.getInstance(client);
    }

    public static OkHttpClient getServiceAddViewReqClient(OkHttpClient.Builder client){
        return ServiceAddViewReqClient.getInstance(client);
    }

    @NBSInstrumented
    private enum Singleton {
        INSTANCE;

        private OkHttpClient singleton;

        /**
         * The JVM creates the enum constant once, on first access, so the base client is built
         * lazily and without explicit locking.
         */
        Singleton(){
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            this.singleton = !(client instanceof OkHttpClient.Builder) ? client.build() : NBSOkHttp3Instrumentation.builderInit
                    ((OkHttpClient.Builder) client);
        }

        public OkHttpClient getInstance(){
            return singleton;
        }
    }

    @NBSInstrumented
    private static class NetHelpClient{

        /**
         * volatile makes a client published inside the lock fully visible to threads that read it
         * without locking.
         */
        private volatile static OkHttpClient instance;

        /**
         * Double-checked locking: the unlocked check skips synchronization once built, and the
         * second check inside the lock stops two racing threads from each building a client.
         */
        public static OkHttpClient getInstance(OkHttpClient.Builder client){
            OkHttpClient newInstance = null;
            if (instance == null) {
                synchronized (NetHelpClient.class) {
                    if (instance == null) {
                        instance = !(client instanceof OkHttpClient.Builder) ? client.build() : NBSOkHttp3Instrumentation
                                .builderInit((OkHttpClient.Builder) client);
                    }
                }
            }
            newInstance = instance;
            return newInstance;
        }
    }

    @NBSInstrumented
    private static class ServiceAccountReqClient{

        /**
         * Same double-checked caching as NetHelpClient, kept separately so this caller gets its
         * own client.
         */
        private volatile static OkHttpClient instance;

        public static OkHttpClient getInstance(OkHttpClient.Builder client){
            OkHttpClient newInstance = null;
            if (instance == null) {
                synchronized (ServiceAccountReqClient.class) {
                    if (instance == null) {
                        instance = !(client instanceof OkHttpClient.Builder) ? client.build() : NBSOkHttp3Instrumentation
                                .builderInit((OkHttpClient.Builder) client);
                    }
                }
            }
            newInstance = instance;
            return newInstance;
        }
    }

    @NBSInstrumented
    private static class ServiceAddViewReqClient{

        /**
         * Same double-checked caching as NetHelpClient, kept separately so this caller gets its
         * own client.
         */
        private volatile static OkHttpClient instance;

        public static OkHttpClient getInstance(OkHttpClient.Builder client){
            OkHttpClient newInstance = null;
            if (instance == null) {
                synchronized (ServiceAddViewReqClient.class) {
                    if (instance == null) {
                        instance = !(client instanceof OkHttpClient.Builder) ? client.build() : NBSOkHttp3Instrumentation
                                .builderInit((OkHttpClient.Builder) client);
                    }
                }
            }
            newInstance = instance;
            return newInstance;
        }
    }
}
