/*
 * Declares the calls a client makes on the music service, together with a Stub base that the
 * service's binder extends. The Stub attaches itself under its descriptor. As a result,
 * asInterface on that same binder gets the object back through queryLocalInterface, and calls go
 * straight to it with no marshalling.
 */
package com.cysarex.lib.music_float;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What MusicService offers its clients (written by hand in place of the AIDL compiler's output; the service runs in
 * the app's own process, so asInterface hands back the service's own Stub). onPlay toggles: it starts the vid when
 * idle, completed or failed, pauses while playing and resumes when paused.
 */
public interface IMusicServiceAIDL extends IInterface {
    void heartPlay(String vid) throws RemoteException;

    void onPlay(String vid) throws RemoteException;

    void onDestory() throws RemoteException;

    void onSeekTo(int progress, int max) throws RemoteException;

    void registerListener(IMusicStateListner listner) throws RemoteException;

    void unregisterListener(IMusicStateListner listner) throws RemoteException;

    abstract class Stub extends Binder implements IMusicServiceAIDL {
        private static final String DESCRIPTOR = "com.cysarex.lib.music_float.IMusicServiceAIDL";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and also for any binder with no local interface under
         * this descriptor.
         */
        public static IMusicServiceAIDL asInterface(IBinder binder) {
            return binder == null ? null : (IMusicServiceAIDL) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
