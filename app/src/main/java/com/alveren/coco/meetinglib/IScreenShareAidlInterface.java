/*
 * Binder contract for the screen share service: the service side subclasses Stub, whose onTransact
 * unpacks each incoming Parcel and calls the matching method, while a client wraps the service's
 * IBinder with asInterface and calls through Proxy, which packs the same arguments. Both ends must
 * share DESCRIPTOR, the four transaction codes and the argument layout: the interface token first,
 * then one listener binder for register and unregister, the URL string for startShare, and nothing
 * for stopShare.
 */
package com.alveren.coco.meetinglib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The screen share service (service.ScreenShareService) over Binder: register for its callbacks
 * (IShareListener), start sharing, stop sharing.
 */
public interface IScreenShareAidlInterface extends IInterface {

    /**
     * Through a Proxy the listener travels as its binder, and the service side turns it back into
     * an IShareListener with IShareListener.Stub.asInterface.
     */
    void registerListener(IShareListener listener) throws RemoteException;

    void unRegisterListener(IShareListener listener) throws RemoteException;

    /**
     * On a Proxy this returns only after the service's method has run, because the transaction is
     * two-way.
     */
    void startShare(String url) throws RemoteException;

    void stopShare() throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IScreenShareAidlInterface {
        private static final String DESCRIPTOR = "com.alveren.coco.meetinglib.IScreenShareAidlInterface";
        /**
         * These codes must be identical on both ends; changing an offset makes the service run a
         * different method, or none.
         */
        static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unRegisterListener = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_startShare = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_stopShare = (IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds
            // it when the caller and the service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a proxy; null for a null binder. */
        public static IScreenShareAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IScreenShareAidlInterface) {
                return (IScreenShareAidlInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This is the system's descriptor query, and it is answered without checking a
                // token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerListener:
                    // enforceInterface rejects a Parcel whose leading token is not DESCRIPTOR, so
                    // every Proxy call must write that token first.
                    data.enforceInterface(DESCRIPTOR);
                    this.registerListener(IShareListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unRegisterListener:
                    data.enforceInterface(DESCRIPTOR);
                    this.unRegisterListener(IShareListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startShare:
                    data.enforceInterface(DESCRIPTOR);
                    this.startShare(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopShare:
                    data.enforceInterface(DESCRIPTOR);
                    this.stopShare();
                    reply.writeNoException();
                    return true;
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IScreenShareAidlInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Shared by all four Proxy methods: withListener selects the binder argument;
             * otherwise only TRANSACTION_startShare adds the string, so text is ignored for
             * stopShare.
             */
            private void call(int code, IShareListener listener, String text, boolean withListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (withListener) {
                        // A null listener is sent as a null binder rather than failing here.
                        _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    } else if (code == TRANSACTION_startShare) {
                        _data.writeString(text);
                    }
                    // Flags 0 makes this a blocking two-way call.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows any exception the service side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels come from a pool and go back to it in finally, even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(IShareListener listener) throws RemoteException {
                call(TRANSACTION_registerListener, listener, null, true);
            }

            @Override
            public void unRegisterListener(IShareListener listener) throws RemoteException {
                call(TRANSACTION_unRegisterListener, listener, null, true);
            }

            @Override
            public void startShare(String url) throws RemoteException {
                call(TRANSACTION_startShare, null, url, false);
            }

            @Override
            public void stopShare() throws RemoteException {
                call(TRANSACTION_stopShare, null, null, false);
            }
        }
    }
}
