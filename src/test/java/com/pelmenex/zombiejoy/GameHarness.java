package com.pelmenex.zombiejoy;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.eltemex.zombieknife.AdBridge;
import com.eltemex.zombieknife.GoogleInterface;
import com.eltemex.zombieknife.ZombieKnife;
import com.pelmenex.zombiejoy.objects.SpotCreator;
import com.pelmenex.zombiejoy.screens.GameScreen;
import com.pelmenex.zombiejoy.ui.PlayButton;

import org.junit.Assume;
import org.mockito.ArgumentCaptor;

import java.nio.IntBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs ZombieKnife on the headless backend, frame by frame on the test thread: GL, graphics
 * (800x480), input, audio and net are doubles; files, preferences and runnables are the backend's.
 */
public class GameHarness {
	private static HeadlessApplication app;

	public final ZombieKnife game;
	public final AdBridge ads = mock(AdBridge.class);
	public final GoogleInterface services = mock(GoogleInterface.class);
	public final Input input = mock(Input.class);
	public final Net net = mock(Net.class);
	private final float delta = 0.1f;
	private InputProcessor processor;
	private Music intro;

	/** Starts the game on the splash screen, with empty preferences. */
	public GameHarness() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.renderInterval = -1;
			try {
				app = new HeadlessApplication(new ApplicationAdapter() {
				}, config);
			} catch (Throwable nativesMissing) {
				Assume.assumeNoException("libGDX desktop natives do not load here", nativesMissing);
			}
		}
		Gdx.app = spy(app);
		Gdx.app.getPreferences("GameInfo").clear();
		Gdx.app.getPreferences("GameInfo").flush();
		GL20 gl = mock(GL20.class, invocation -> {
			// Every handle is 1 and every shader compiles and links.
			for (Object argument : invocation.getArguments())
				if (argument instanceof IntBuffer) ((IntBuffer) argument).put(0, 1);
			Class<?> type = invocation.getMethod().getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : RETURNS_DEFAULTS.answer(invocation);
		});
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(800);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getDeltaTime()).thenAnswer(invocation -> delta);
		Gdx.graphics = graphics;
		doAnswer(invocation -> processor = invocation.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;
		Gdx.net = net;
		Audio audio = mock(Audio.class);
		List<Music> musics = new CopyOnWriteArrayList<Music>();
		when(audio.newMusic(any())).thenAnswer(invocation -> {
			musics.add(mock(Music.class));
			return musics.get(musics.size() - 1);
		});
		when(audio.newSound(any())).thenAnswer(invocation -> mock(Sound.class));
		Gdx.audio = audio;
		game = new ZombieKnife(ads, services);
		game.create();
		// Only the splash's intro is made before the intro ends; the queued assets load after it.
		intro = musics.get(0);
		game.render();
	}

	/** Completes the intro and renders until the assets are loaded and the menu shows. */
	public GameHarness toMenu() throws InterruptedException {
		ArgumentCaptor<Music.OnCompletionListener> completion = ArgumentCaptor.forClass(Music.OnCompletionListener.class);
		verify(intro).setOnCompletionListener(completion.capture());
		completion.getValue().onCompletion(intro);
		for (int i = 0; i < 2000 && !(game.getScreen() instanceof GameScreen); i++) {
			game.render();
			Thread.sleep(2);
		}
		return this;
	}

	public static <T extends Actor> T find(Group group, Class<T> type) {
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor)) return type.cast(actor);
			if (actor instanceof Group) {
				T found = find((Group) actor, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	public Stage stage() {
		return (Stage) processor;
	}

	public <T extends Actor> T find(Class<T> type) {
		return find(stage().getRoot(), type);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++)
			game.render();
	}

	public void advance(float seconds) {
		frames(Math.round(seconds / delta));
	}

	/** Touches the middle of an actor, down and up. */
	public void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		processor.touchDown((int) point.x, (int) (480 - point.y), 0, 0);
		processor.touchUp((int) point.x, (int) (480 - point.y), 0, 0);
	}

	/** A touch that the hand sees on the next frame, at stage coordinates. */
	public void stab(float x, float y) {
		when(input.justTouched()).thenReturn(true);
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (480 - y));
		game.render();
		when(input.justTouched()).thenReturn(false);
	}

	/** Stabs the middle of the spot now shown; false when none is shown. */
	public boolean stabSpot() {
		SpotCreator spots = find(SpotCreator.class);
		if (spots == null || spots.getChildren().size == 0) return false;
		Actor spot = spots.getChildren().first();
		stab(spot.getX() + spot.getWidth() / 2, spot.getY() + spot.getHeight() / 2);
		return true;
	}

	/** Starts a round from the menu and waits for the hand to come up and the first spot. */
	public GameHarness play() {
		tap(find(PlayButton.class));
		advance(1.2f);
		return this;
	}

	/** Hits count spots in a row. */
	public void score(int count) {
		for (int hits = 0; hits < count;)
			if (stabSpot()) hits++;
			else game.render();
	}
}
