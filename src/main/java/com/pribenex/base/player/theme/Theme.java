package com.pribenex.base.player.theme;

/**
 * Colour themes of the player's controls.
 */
public enum Theme {
    Blue,
    Green,
    Orange,
    Red
}
