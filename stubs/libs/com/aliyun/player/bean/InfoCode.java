// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.bean;

public enum InfoCode {
    /** Playback started by itself after prepare, auto play being on. */
    AutoPlayStart,
    /** The extra value is how far the source is buffered, in ms. */
    BufferedPosition,
    /** The extra value is the play position, in ms. */
    CurrentPosition,
    /** Caching the source to disk failed. */
    CacheError,
    /** The source is cached to disk. */
    CacheSuccess,
    /** Hardware decoding failed; the player decodes in software from now on. */
    SwitchToSoftwareVideoDecoder
}
