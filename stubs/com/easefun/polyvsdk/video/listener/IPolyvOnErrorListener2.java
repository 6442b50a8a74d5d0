// Stand-in for the Polyv video SDK's IPolyvOnErrorListener2 (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnErrorListener2 {
    boolean onError();
}
