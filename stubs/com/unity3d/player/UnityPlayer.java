// Stand-in for Unity's UnityPlayer, not the Unity engine: each message that the plug-in sends to a
// GameObject is logged as one line with the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
