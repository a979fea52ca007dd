package com.daltato.math_game;

/**
 * App-wide game state: soundOn is whether sounds play, speedLevel (1 beginner, 2 average, 3
 * skilled) scales points and timer speed, and statsKey is the stats key of the mode being played.
 */
public final class GameSettings {
    public static boolean soundOn;
    public static int speedLevel = 1;
    public static String statsKey;
}
