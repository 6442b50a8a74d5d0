/*
 * Defines the callback the music service uses to report state, position and duration to a client,
 * with a Stub base that the client's listener extends.
 */
package com.cysarex.lib.music_float;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * MusicService's state callback (written by hand in place of the AIDL compiler's output; the service runs in the
 * app's own process, so the binder is always local). state: -1 idle, 1 playing, 2 paused, 3 completed, 4 error.
 */
public interface IMusicStateListner extends IInterface {
    void onMusicState(int state, int currentPosition, int maxDuration) throws RemoteException;

    abstract class Stub extends Binder implements IMusicStateListner {
        private static final String DESCRIPTOR = "com.cysarex.lib.music_float.IMusicStateListner";

        /**
         * Attaching under the descriptor is what lets asInterface, through queryLocalInterface,
         * return this same object.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMusicStateListner asInterface(IBinder binder) {
            return binder == null ? null : (IMusicStateListner) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
