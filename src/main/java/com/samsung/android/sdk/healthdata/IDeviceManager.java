/*
 * Defines a cross-process interface of eight calls together with its binder glue: a client passes
 * an IBinder to Stub.a and gets either the local object or a Proxy, and each Proxy method packs
 * its arguments into a Parcel, sends it under a fixed transaction code and unpacks the reply. On
 * the service side, Stub.onTransact checks the descriptor, reads the arguments in the same order,
 * calls the implementation and writes an exception header followed by the result. Nullable f
 * values travel behind a 1/0 int marker in both directions. Proxy and onTransact share no schema
 * beyond this order of writes and reads, so they must change together.
 */
package com.samsung.android.sdk.healthdata;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.a.f;

import java.util.List;

/**
 * Binder interface whose descriptor is the string passed to writeInterfaceToken and
 * enforceInterface. Every method can throw RemoteException when the remote process dies or the
 * transaction fails.
 */
public interface IDeviceManager extends IInterface {
    /**
     * The overloads of a and b differ only by parameters; on the wire each one is told apart by
     * its own transaction code, here 1, so a code must never be reused or renumbered on one side
     * only.
     */
    public f a() throws RemoteException;

    /**
     * Code 2; the reply is a typed list of f, which may be null.
     */
    public List<f> b() throws RemoteException;

    /**
     * Code 3; the string is the only argument and the reply uses the 1/0 marker for f.
     */
    public f a(String id) throws RemoteException;

    /**
     * Code 4, with the same layout as code 3.
     */
    public f b(String id) throws RemoteException;

    /**
     * Code 5; the only call that sends an f, so the marker scheme is used on the request side.
     */
    public String a(f device) throws RemoteException;

    /**
     * Code 6; two strings sent in this order, and a boolean returned as an int.
     */
    public boolean a(String pkgName, String deviceKey) throws RemoteException;

    /**
     * Code 7, laid out like codes 3 and 4.
     */
    public f c(String uuid) throws RemoteException;

    /**
     * Code 8; a string then an int, with a string list back.
     */
    public List<String> a(String filterType, int languageType) throws RemoteException;

    /**
     * Stub base class: a service extends it to implement IDeviceManager, and onTransact routes incoming codes 1
     * through 8 to the matching methods.
     */
    public static abstract class Stub extends Binder implements IDeviceManager {

        /**
         * Client-side proxy: marshals each call into a Parcel and sends it through the wrapped
         * IBinder. Transaction codes and argument order must match the cases in onTransact
         * exactly, or the other side reads the wrong fields.
         */
        static final class Proxy implements IDeviceManager {
            /**
             * The remote binder every call transacts on; asBinder hands back this same object.
             */
            private IBinder a;

            /**
             * Stub.a(IBinder) builds one when the binder offers no local IDeviceManager.
             */
            Proxy(IBinder remote) {
                this.a = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.a;
            }

            @Override
            public final f a() throws RemoteException {
                f _result = null;
                // Both parcels come from a shared pool and go back in the finally block, even when
                // transact or readException throws, so they must not be used after the method
                // returns.
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Written before any argument, because the server's enforceInterface reads it
                    // first and rejects a mismatch.
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // Flag 0 makes this a two-way call, so transact returns only once the reply
                    // parcel has been filled.
                    this.a.transact(1, data, _reply, 0);
                    // This rethrows any exception that the server wrote in place of a result,
                    // before any payload is read.
                    _reply.readException();
                    // The server writes a 1 or 0 marker before an optional f. A 0 means it
                    // returned null, and no f bytes follow.
                    if (_reply.readInt() != 0) {
                        // createFromParcel consumes exactly the bytes the server's writeToParcel
                        // produced, so both sides must agree on the layout of f.
                        _result = f.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final List<f> b() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    this.a.transact(2, data, _reply, 0);
                    _reply.readException();
                    // The list is rebuilt from f.CREATOR. A null list written by the server comes
                    // back as null here, not as an empty list.
                    List<f> _result = _reply.createTypedArrayList(f.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final f a(String id) throws RemoteException {
                f _result = null;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // A null id is allowed; writeString records it and the server's readString
                    // returns null.
                    data.writeString(id);
                    this.a.transact(3, data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = f.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final f b(String id) throws RemoteException {
                f _result = null;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    data.writeString(id);
                    // Only the transaction code differs from the code 3 call, and that code is
                    // what sends it to b(String) on the server.
                    this.a.transact(4, data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = f.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String a(f device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    String _result;
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // The same marker scheme applies in this direction. Case 5 in onTransact reads
                    // this int first and only builds an f when it is nonzero.
                    if (device != null) {
                        data.writeInt(1);
                        // Flag 0 here marks an argument, as opposed to the flag 1 the server uses
                        // for return values.
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.a.transact(5, data, _reply, 0);
                    _reply.readException();
                    // No marker precedes the string; a null written by the server reads back as
                    // null.
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean a(String pkgName, String deviceKey) throws RemoteException {
                boolean _result = false;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    data.writeString(pkgName);
                    data.writeString(deviceKey);
                    this.a.transact(6, data, _reply, 0);
                    _reply.readException();
                    // The boolean travels as an int. Any nonzero value reads as true, matching the
                    // 1/0 written in case 6.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final f c(String uuid) throws RemoteException {
                f _result = null;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // Same request and reply layout as codes 3 and 4; only code 7 routes it to
                    // c(String).
                    data.writeString(uuid);
                    this.a.transact(7, data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = f.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final List<String> a(String filterType, int languageType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.healthdata.IDeviceManager");
                    data.writeString(filterType);
                    // The int follows the string, and the server must read them in this same
                    // order.
                    data.writeInt(languageType);
                    this.a.transact(8, data, _reply, 0);
                    _reply.readException();
                    // A null list from the server arrives as null.
                    List<String> _result = _reply.createStringArrayList();
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. If the binder lives in this process and already
         * implements IDeviceManager, it is returned directly with no marshalling; otherwise it is wrapped in a
         * proxy.
         */
        public static IDeviceManager a(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
            if (iin == null || !(iin instanceof IDeviceManager)) {
                return new Proxy(obj);
            }
            return (IDeviceManager) iin;
        }

        /**
         * Server-side dispatch. Every case checks the interface token before reading arguments, so
         * a caller that wrote a different descriptor gets a SecurityException instead of misread
         * data.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Reused by the cases that return or take an f; each case assigns it before reading
            // it.
            f _result;
            // Each case enforces the token, reads arguments in the proxy's order, calls the
            // method, then writes the no-exception header and the result; returning true tells
            // Binder the code was handled.
            switch (code) {
                case 1:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    _result = a();
                    // The no-exception header has to come before the result. The proxy calls
                    // readException first and only then reads the payload.
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks this as a return
                        // value rather than an argument.
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    List<f> _result2 = b();
                    reply.writeNoException();
                    // writeTypedList writes a null list as a count of -1, which
                    // createTypedArrayList on the proxy turns back into null.
                    reply.writeTypedList(_result2);
                    return true;
                case 3:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // The argument is read inline, so a null id from the proxy reaches a(String)
                    // as null.
                    _result = a(data.readString());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 4:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // Same layout as case 3, but dispatches to b(String).
                    _result = b(data.readString());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 5:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // A null device sent by the client reaches a(f) as null, so the implementation
                    // must accept null.
                    if (data.readInt() != 0) {
                        _result = f.CREATOR.createFromParcel(data);
                    } else {
                        _result = null;
                    }
                    String _result3 = a(_result);
                    reply.writeNoException();
                    // A null result is written as a null string with no marker, matching the
                    // proxy's plain readString.
                    reply.writeString(_result3);
                    return true;
                case 6:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // Arguments are read in the order the proxy wrote them, pkgName then
                    // deviceKey. Swapping these reads would silently swap the values.
                    boolean _result4 = a(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result4 ? 1 : 0);
                    return true;
                case 7:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // Case 7 repeats the reply layout of cases 1, 3 and 4 for c(String).
                    _result = c(data.readString());
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 8:
                    data.enforceInterface("com.samsung.android.sdk.healthdata.IDeviceManager");
                    // The string is read before the int, mirroring the proxy's write order.
                    List<String> _result5 = a(data.readString(), data.readInt());
                    reply.writeNoException();
                    // writeStringList also encodes a null list as -1, which gives the null the
                    // proxy returns.
                    reply.writeStringList(_result5);
                    return true;
                // INTERFACE_TRANSACTION: answer with the interface descriptor
                case 1598968902:
                    reply.writeString("com.samsung.android.sdk.healthdata.IDeviceManager");
                    return true;
                // Unknown codes fall through to Binder, which returns false for them.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
