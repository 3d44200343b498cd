/*
 * Binder stub that answers IPC calls through one of two paths chosen by mode: mode 0 goes to
 * handleRequest and any other mode to dispatchRequest, both overridable. In this base class
 * dispatchRequest returns false for mode 1 and otherwise throws, as handleRequest always does.
 * onTransact lets Binder handle system transaction codes first and checks the interface descriptor
 * for ordinary calls.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface{
    public final int mode;

    public RemoteStub(String descriptor, int mode){
        super();
        this.mode = mode;
        // attachInterface makes queryLocalInterface return this object for the descriptor, so
        // in-process callers get it directly.
        attachInterface(this, descriptor);
    }

    public boolean dispatchRequest(int code, Parcel data, Parcel reply, int flags) {
        switch(mode){
            case 1:{return false;}
        }
        throw null;
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        // System transactions go to Binder first and fall through when it does not handle them
        if(code > IBinder.LAST_CALL_TRANSACTION){
            if(super.onTransact(code, data, reply, flags)){
                return true;
            }
        }else{
            // enforceInterface throws SecurityException if the caller wrote a different descriptor
            // token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch(mode){
            case 0:{
                return handleRequest(code, data, reply, flags);
            }
            default:{
                return dispatchRequest(code, data, reply, flags);
            }
        }
    }

    public boolean handleRequest(int code, Parcel data, Parcel reply, int flags){
        throw null;
    }
}
