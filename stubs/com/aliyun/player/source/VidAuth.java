// Plain stand-in for the Aliyun video player SDK (a video service that can't be had here): lets the project's code run; the player keeps its source but never plays, and says so on screen.
package com.aliyun.player.source;

/**
 * A video on the video service, named by its id and a play authorisation; the player stand-in
 * only keeps it.
 */
public class VidAuth {
    private String vid;
    private String playAuth;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
