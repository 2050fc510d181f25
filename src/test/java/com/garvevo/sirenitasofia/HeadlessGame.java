package com.garvevo.sirenitasofia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.garvevo.sirenitasofia.desktop.ConsoleGoogleServices;
import com.garvevo.sirenitasofia.desktop.ConsoleSharing;
import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs Principal on libGDX's headless backend, as the desktop launcher runs it, for each test. The
 * GL compiles every shader, hands out texture handles and counts draws with a freed texture, the input keeps the screen's processor
 * and taps on request, the window is 480x800 and frames last 1/60 s, and platform calls and opened addresses are logged.
 */
public abstract class HeadlessGame {
	/**
	 * Synchronized because platform calls are added on the game loop's thread while the test
	 * thread reads the list.
	 */
	final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	Principal game;
	HeadlessApplication app;
	Thread loop;
	private boolean tapped;
	private int textures;
	private int boundTexture;
	/** Draw calls made while a freed texture (handle 0) was bound. */
	int freedTextureDraws;

	@Before
	public void start() throws Exception {
		game = new Principal(new ConsoleSharing() {
			@Override
			public void Share() {
				calls.add("Share");
			}

			@Override
			public void Ver_Intersitial() {
				calls.add("Ver_Intersitial");
			}
		}, new ConsoleGoogleServices() {
			@Override
			public void submitScore(long score) {
				calls.add("submitScore " + score);
			}

			@Override
			public void showScores() {
				calls.add("showScores");
			}
		}) {
			@Override
			public void create() {
				// create() runs on the loop's thread. It is kept so that stop() and the exit tests
				// can join it.
				loop = Thread.currentThread();
				// Install before super.create(), so the batch made there compiles its shader and
				// gets its textures on this GL.
				install();
				super.create();
			}
		};
		app = new HeadlessApplication(game);
		// Posting and awaiting an empty task returns only after the loop has run create(), so each
		// test starts with the menu set.
		onGdx(() -> null);
	}

	@After
	public void stop() throws InterruptedException {
		app.exit();
		// Waits at most 10 s. A loop that does not stop is left running and does not fail the
		// test.
		loop.join(10000);
	}

	private void install() {
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glCreateShader":
					case "glCreateProgram":
						// Any nonzero handle counts as created. Every shader and program share
						// handle 1.
						return 1;
					case "glGenTexture":
						// Handles count up from 1, so 0 is never handed out: a bound 0 means a
						// deleted texture or none.
						return ++textures;
					case "glBindTexture":
						// args[0] is the target and args[1] is the handle.
						boundTexture = (Integer) args[1];
						return null;
					case "glDrawElements":
					case "glDrawArrays":
						if (boundTexture == 0) freedTextureDraws++;
						return null;
					case "glGetShaderiv":
					case "glGetProgramiv":
						int query = (Integer) args[1];
						((IntBuffer) args[2]).put(0, query == GL20.GL_COMPILE_STATUS || query == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					Class<?> type = method.getReturnType();
					// Every other call does nothing and returns the zero value of its type.
					return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f : type == String.class ? "" : null;
				});
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				// The window equals the HUD size, so click() can pass HUD points without scaling.
				return Principal.VIRTUAL_WIDTH_HUD;
			}

			@Override
			public int getHeight() {
				return Principal.VIRTUAL_HEIGHT_HUD;
			}

			@Override
			public float getDeltaTime() {
				// A fixed frame time makes each render() advance the game by the same step.
				return 1 / 60f;
			}
		};
		Gdx.input = new MockInput() {
			private InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor processor) {
				this.processor = processor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}

			@Override
			public boolean justTouched() {
				// True only during the frame rendered by tap().
				return tapped;
			}
		};
		Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
			@Override
			public boolean openURI(String uri) {
				calls.add("openURI " + uri);
				return true;
			}
		};
	}

	/** Runs the code on the game's thread between two frames and returns what it returns. */
	<T> T onGdx(Callable<T> code) throws Exception {
		FutureTask<T> task = new FutureTask<T>(code);
		app.postRunnable(task);
		// Throws TimeoutException if the loop has not run the task within 10 s.
		return task.get(10, TimeUnit.SECONDS);
	}

	/** Touches and releases the screen at a point of the 480x800 HUD, then renders a frame. */
	void click(float x, float y) {
		// The current screen's input processor must be a Stage.
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		// Touch y counts down from the top and the HUD's y counts up, so (310, 370) is touched at
		// (310, 430).
		stage.touchDown((int) x, (int) (800 - y), 0, 0);
		stage.touchUp((int) x, (int) (800 - y), 0, 0);
		// render() is called directly, so this must run on the game's thread, inside onGdx().
		game.render();
	}

	/** Presses a key on the current screen, then renders a frame. */
	void key(int keycode) {
		Gdx.input.getInputProcessor().keyDown(keycode);
		game.render();
	}

	/** Renders one frame in which the screen was just touched. */
	void tap() {
		tapped = true;
		game.render();
		// Cleared so that later frames see no touch.
		tapped = false;
	}

	/** Clicks the menu's play button and returns the game screen that it opens. */
	MiniGame4 play() throws Exception {
		return onGdx(() -> {
			click(310, 370);
			return (MiniGame4) game.getScreen();
		});
	}

	static String file(TextureRegion region) {
		// Works only for file-loaded textures. Any other texture data throws ClassCastException.
		return ((FileTextureData) region.getTexture().getTextureData()).getFileHandle().name();
	}
}
