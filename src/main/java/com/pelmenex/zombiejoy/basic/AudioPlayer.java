/*
 * Plays music and sound assets already loaded into Global.assetManager and keeps the player's
 * music and sound on/off choices in the GameInfo preferences. It must be built after
 * Global.gameInfo is set, since the field initializers read both flags from it at construction.
 * Only one music track is tracked at a time: starting another stops the current one. The flags
 * gate playback, and the toggles flip them, save them at once and apply them to the current track
 * or sound.
 */
package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioPlayer {    
	
	public Music currentMusic;
	public Sound currentSound;
	
    protected Preferences settings = Global.gameInfo;
    protected boolean playMusic = settings.getBoolean(Constants.MUSIC_SAVE, Constants.MUSIC_SAVE_DEF);
    protected boolean playSounds = settings.getBoolean(Constants.SOUND_SAVE, Constants.SOUND_SAVE_DEF);
    public long currentSoundId = 0;
    
    /**
     * stopMusic, pauseMusic, resumeMusic and toggleMusic assume a track was started with
     * playMusic; while currentMusic is null they throw a NullPointerException.
     */
    public void stopMusic(){
    	currentMusic.stop();
    }
    
    public void pauseMusic() {
        if (playMusic) {
            currentMusic.pause();
        }
    }
    
    public void resumeMusic(){
    	if (playMusic) {
    		// Starts only when music is enabled and the track is not already playing, so calling
    		// this during playback has no effect.
    		if (!currentMusic.isPlaying()){
    			currentMusic.play();
    		}
    	}
    }
    
    public boolean isMusicOn(){
    	return playMusic;
    }
    
    public boolean isSoundOn(){
    	return playSounds;
    }
    
    /**
     * The track is fetched and set to loop even when music is off, so toggleMusic can start it
     * later.
     */
    public void playMusic(String music) {
    	if (currentMusic != null){
    		currentMusic.stop();
    	}
    	
    	currentMusic = Global.assetManager.get(music, Music.class);
    	currentMusic.setVolume(1f);
    	currentMusic.setLooping(true);    	
    	
        if (playMusic){
        	currentMusic.play();
        }
    }
    
    public void playMusic(String music, float volume) {
    	if (currentMusic != null){
    		currentMusic.stop();
    	}
    	
    	currentMusic = Global.assetManager.get(music, Music.class);
    	currentMusic.setVolume(volume);
    	currentMusic.setLooping(true);    	
    	
        if (playMusic){
        	currentMusic.play();
        }
    }
  
    public void playSound(String sound) {
        currentSound = Global.assetManager.get(sound, Sound.class);
        
        if (playSounds){
        	currentSoundId = currentSound.play();
        }
    }
    
    public void playSound(String sound, float volume) {
        currentSound = Global.assetManager.get(sound, Sound.class);
        // When sounds are off nothing plays, and setVolume then targets the previous id, which is
        // 0 before any sound has played.
        if (playSounds){
        	currentSoundId = currentSound.play();
        }
        currentSound.setVolume(currentSoundId, volume);
    }
    
    
    public void toggleMusic() {
        playMusic = !playMusic;
        // The new choice is flushed to preferences at once so it survives a restart.
        settings.putBoolean(Constants.MUSIC_SAVE, playMusic);
        settings.flush();

        if (playMusic) {
            currentMusic.play();
        } else {
            currentMusic.pause();
        }
    }

    public void toggleSound() {
        playSounds = !playSounds;
        settings.putBoolean(Constants.SOUND_SAVE, playSounds);
        settings.flush();

        // Turning sound on plays the last sound again as a new instance; turning it off stops
        // every playing instance of that sound.
        if (currentSound != null){
        	if (playSounds){
        		currentSound.play();
        	} else {
        		currentSound.stop();
        	}
        }
    }
}
