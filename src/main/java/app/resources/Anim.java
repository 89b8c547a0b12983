/*
 * Holds the single Anim resource ID, click_anim, as a non-final static int.
 */
package app.resources;

public abstract class Anim {
    public static int click_anim=0x7f130003;
}
