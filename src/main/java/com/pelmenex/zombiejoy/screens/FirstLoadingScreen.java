/*
 * Splash screen that plays an intro and then loads the game's shared assets. show loads a common
 * atlas, a background and a rotated skeleton animation. It also opens the intro music and queues
 * fonts, both theme music tracks and the sound effects on the global asset manager. On the first
 * render the animation and intro start. The intro's completion sets load. After that, each frame
 * pumps the asset manager until it finishes. Then the big and small fonts are built and the screen
 * switches to GameScreen. hide disposes the atlas and the intro music that this screen owns.
 */
package com.pelmenex.zombiejoy.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.eltemex.fruitjuggle.spine.Animation;
import com.eltemex.fruitjuggle.spine.Skeleton;
import com.eltemex.fruitjuggle.spine.SkeletonData;
import com.eltemex.fruitjuggle.spine.SkeletonJson;
import com.eltemex.fruitjuggle.spine.SkeletonRenderer;
import com.eltemex.fruitjuggle.utils.playback.Playback;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.AbstractScreen;
import com.pelmenex.zombiejoy.ui.DeltaFix;
import com.pelmenex.zombiejoy.ui.ResolutionType;
import com.pelmenex.zombiejoy.ui.SkeletonActor;
import com.pelmenex.zombiejoy.ui.TextureActor;

public class FirstLoadingScreen extends AbstractScreen {

	protected TextureAtlas atlas;
	final DeltaFix deltaFix = new DeltaFix(20);
	private Music introSound;
	private boolean load;
	private boolean soundPlayed;
	private TextureActor background = new TextureActor();
	private final SkeletonRenderer skeletonRenderer = new SkeletonRenderer();
	private SkeletonActor gravy;

	public static int state;

	public FirstLoadingScreen() {
		super();
		backgroundColor = new Color(1, 1, 1, 1);
		state = 0;
	}

	@Override
	public void show() {
		super.show();

		// The atlas path depends on the resolution's graphics folder; the atlas is released in
		// hide.
		atlas = new TextureAtlas("data/" + Global.resolution.getGraphicsFolder() + "/COM/COM.pack");

		introSound = Gdx.audio.newMusic(Gdx.files.internal("data/Audio/Intro.mp3"));
		background.setRegion(atlas.findRegion("bck"));
		stage.addActor(background);
		background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		SkeletonJson skeletonReader = new SkeletonJson(atlas);
		// The skeleton scale is fixed to the XHDPI scale, whatever the device resolution.
		skeletonReader.setScale(ResolutionType.XHDPI.getScale());
		SkeletonData gravyData = skeletonReader.readSkeletonData(Gdx.files.internal("data/animations/GBM_Gravy.json"));
		Animation gravyAnimation = gravyData.getAnimations().first();

		gravy = new SkeletonActor(skeletonRenderer);
		gravy.setAnimation(gravyAnimation);
		gravy.setSkeleton(new Skeleton(gravyData));
		gravy.getSkeleton().setToSetupPose();
		gravy.getSkeleton().updateWorldTransform();
		stage.addActor(gravy);
		// Rotated a quarter turn and centred on the screen.
		gravy.setRotation(90);
		gravy.setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f);

		Global.themeManager.prepare();
		Global.assetManager.load("data/" + Global.resolution.getGraphicsFolder() + "/Fonts/Fonts.pack", TextureAtlas.class);
		// Both themes' music tracks are queued, one per ThemeManager theme name.
		Global.assetManager.load("data/Audio/" + ThemeManager.regularTheme.name + "/Music.mp3", Music.class);
		Global.assetManager.load("data/Audio/" + ThemeManager.zombieTheme.name + "/Music.mp3", Music.class);
		Global.assetManager.load("data/Audio/Hurt2.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Hurt3.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Random1.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Random2.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Stab1.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Stab2.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Bad.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Good.mp3", Sound.class);
		Global.assetManager.load("data/Audio/Spot.mp3", Sound.class);
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// Guarded by soundPlayed so playback and the listener are set up on the first render only.
		if (!soundPlayed) {
			soundPlayed = true;
			gravy.setPlayback(new Playback());
			introSound.play();
			// Queued assets are not loaded until the intro finishes, because only this listener
			// sets load.
			introSound.setOnCompletionListener(new Music.OnCompletionListener() {

				@Override
				public void onCompletion(Music music) {
					load = true;
				}
			});

		}

		if (load) {
			// Each call loads part of the queue and returns true once everything is loaded, so
			// this block runs on the frame loading ends.
			if (Global.assetManager.update()) {
				Global.themeManager.end();
				GeneralSetup.font = new BitmapFont(Gdx.files.internal("data/"
						+ Global.resolution.getBigFontFolder() + "/Intuitive.fnt"),
						Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() + "/Fonts/Fonts.pack", TextureAtlas.class).findRegion("BigFont"),
						false);
				// BitmapFont.scale adds to the current scale, so a graphicsScaler of 1.5 takes the
				// font from 1 to 1.5, and a scaler of 1 leaves it unchanged.
				GeneralSetup.font.scale(Global.resolution.graphicsScaler - 1);

				// At 480 px width the small font is the same instance as the big font; otherwise
				// it gets its own glyph file and the SmallFont region from the fonts atlas.
				if (Global.resolution.resolutionWidth == 480) {

					GeneralSetup.smallFont = GeneralSetup.font;
				} else {
					GeneralSetup.smallFont = new BitmapFont(Gdx.files.internal("data/"
							+ Global.resolution.getSmallFontFolder() + "/Intuitive.fnt"),
							Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() + "/Fonts/Fonts.pack", TextureAtlas.class).findRegion("SmallFont"), false);
					GeneralSetup.smallFont.scale(Global.resolution.graphicsScaler - 1);
				}
				changeScreen(new GameScreen());
			}
		}
	}

	@Override
	public void hide() {
		Gdx.app.log("FirstLoadingScreen", "Atlas disposed");
		// Disposed here after changeScreen leaves this screen, so nothing else may keep using this
		// atlas or the intro music.
		atlas.dispose();
		introSound.dispose();
	}
}
