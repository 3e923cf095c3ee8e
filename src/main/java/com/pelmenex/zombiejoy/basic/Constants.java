/*
 * Preference keys for AudioPlayer's music and sound switches, both of which default to on.
 */
package com.pelmenex.zombiejoy.basic;

public class Constants {
	// Saved Data
	public static final String MUSIC_SAVE = "PlayMusic";
	public static final boolean MUSIC_SAVE_DEF = true;

	public static final String SOUND_SAVE = "PlaySounds";
	public static final boolean SOUND_SAVE_DEF = true;
}
