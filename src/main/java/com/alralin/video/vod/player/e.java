package com.alralin.video.vod.player;

/**
 * The player listener DJXVodManager.newPlayer sets; the short-play player reports nothing back.
 */
public class e {
}
