/*
 * Defines a cross-process callback for screen-share events (share start, share stop, and bitrate
 * and CPU figures) carried over Android Binder. A caller gets an IShareListener through
 * Stub.asInterface: in the same process this returns the Stub subclass itself, and across
 * processes it returns a Proxy that packs each call into a Parcel. The Proxy and Stub.onTransact
 * must agree on the descriptor, the transaction codes and the order of the four int arguments. A
 * process-wide default implementation can be set once, and the Proxy uses it when the remote side
 * does not handle a transaction.
 */
package com.alveren.coco.meetinglib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShareListener extends IInterface {
    /** Default implementation for IShareListener. */
    public static class Default implements IShareListener {
        @Override
        public void onShareStart() throws RemoteException {}
        @Override
        public void onShareStop() throws RemoteException {}
        @Override
        public void onShareClientBitRate(int sessionType, int sessionId, int bitrateTotal, int cpuRate) throws RemoteException {}
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IShareListener {
        private static final String DESCRIPTOR = "com.alveren.coco.meetinglib.IShareListener";
        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly when caller and receiver share a process, which skips Parcel
            // marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.alveren.coco.meetinglib.IShareListener interface,
         * generating a proxy if needed.
         */
        public static IShareListener asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy that wraps nothing.
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps the cast safe if the binder registered some other
            // interface under this descriptor.
            if (((iin!=null)&&(iin instanceof IShareListener))) {
                return ((IShareListener)iin);
            }
            // Any other binder is treated as remote, so calls go through a Proxy that marshals
            // them.
            return new IShareListener.Stub.Proxy(obj);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query without checking an interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onShareStart: {
                    // Rejects a Parcel whose leading interface token does not match DESCRIPTOR by
                    // throwing instead of running the callback.
                    data.enforceInterface(descriptor);
                    this.onShareStart();
                    // Writing the no-exception header lets the Proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onShareStop: {
                    data.enforceInterface(descriptor);
                    this.onShareStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onShareClientBitRate: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // Reads must follow the Proxy's write order: sessionType, sessionId,
                    // bitrateTotal, cpuRate. Swapping two reads would silently mix up the values,
                    // because all four are plain ints.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    int _arg3;
                    _arg3 = data.readInt();
                    this.onShareClientBitRate(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not listed above fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        private static class Proxy implements IShareListener {
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override
            public void onShareStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call, so the caller waits until the
                    // remote onShareStart returns. A false status means the remote did not handle
                    // the code, and in that case the default implementation, if one is set, runs
                    // locally instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onShareStart, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onShareStart();
                        return;
                    }
                    // Rethrows an exception that the remote side reported in the reply; otherwise
                    // it returns normally.
                    _reply.readException();
                }
                finally {
                    // Both Parcels go back to the pool on every path, including the early return
                    // and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void onShareStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onShareStop, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onShareStop();
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void onShareClientBitRate(int sessionType, int sessionId, int bitrateTotal, int cpuRate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The order of these writes fixes the order of the reads in onTransact.
                    _data.writeInt(sessionType);
                    _data.writeInt(sessionId);
                    _data.writeInt(bitrateTotal);
                    _data.writeInt(cpuRate);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onShareClientBitRate, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onShareClientBitRate(sessionType, sessionId, bitrateTotal, cpuRate);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Shared by all Proxy instances and set only through Stub.setDefaultImpl.
             */
            public static IShareListener sDefaultImpl;
        }
        /**
         * Codes start at FIRST_CALL_TRANSACTION and count up in method order. Both sides read
         * these same constants, so renumbering one changes the meaning of calls coming from the
         * other side.
         */
        static final int TRANSACTION_onShareStart = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onShareStop = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onShareClientBitRate = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static boolean setDefaultImpl(IShareListener impl) {
            // Only the first non-null implementation is kept: a second call, or a null argument,
            // returns false and leaves the existing default unchanged.
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static IShareListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }
    public void onShareStart() throws RemoteException;
    public void onShareStop() throws RemoteException;
    public void onShareClientBitRate(int sessionType, int sessionId, int bitrateTotal, int cpuRate) throws RemoteException;
}
