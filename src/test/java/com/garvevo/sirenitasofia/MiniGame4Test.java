/*
 * Plays MiniGame4 on the headless game, changing the mermaid's position and the fields the screen
 * reads between frames, then rendering and checking state, score, scenery, speed, screen changes
 * and the recorded platform calls.
 */
package com.garvevo.sirenitasofia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Timer;
import com.garvevo.sirenitasofia.MiniGame4.GameState;
import com.garvevo.sirenitasofia.MiniGame4.Rock;
import org.junit.Test;

public class MiniGame4Test extends HeadlessGame {

	@Test
	public void tapLiftsTheMermaidAndPassedRocksScoreAndMoveAhead() throws Exception {
		MiniGame4 g = play();
		onGdx(() -> {
			// The first tap starts the run and gives the upward impulse in the same frame.
			tap();
			assertEquals(GameState.Running, g.gameState);
			// the 350 impulse less one frame of gravity
			assertEquals(330, g.planeVelocity.y, 0);
			assertTrue(g.planePosition.y > 400);
			Rock first = g.rocks.get(0);
			float firstX = first.position.x;
			// Just past the first rock at y 400 the rock scores without a collision.
			g.planePosition.set(firstX + 1, 400);
			game.render();
			assertEquals(1, g.score);
			g.planePosition.set(firstX + 120, 400);
			game.render();
			// Once the mermaid is 120 past it, the first rock is moved 1000 ahead and the score
			// reaches 2.
			assertEquals(firstX + 1000, first.position.x, 0);
			assertEquals(2, g.score);
			return null;
		});
	}

	@Test
	public void hittingARockEndsTheRunAndShowsTheResultASecondLater() throws Exception {
		MiniGame4 g = play();
		onGdx(() -> {
			tap();
			Rock first = g.rocks.get(0);
			g.planePosition.set(first.position.x + 1, 400);
			game.render();
			Rock second = g.rocks.get(1);
			// 10 left of and 20 above the second rock's position counts as a hit, which ends the
			// run and stops the horizontal motion.
			g.planePosition.set(second.position.x - 10, second.position.y + 20);
			game.render();
			assertEquals(GameState.GameOver, g.gameState);
			assertEquals(0, g.planeVelocity.x, 0);
			assertTrue(game.getScreen() == g);
			return null;
		});
		long start = System.currentTimeMillis();
		// The result screen comes from a delayed switch, so the test polls for up to 5 s, reading
		// the screen on the game thread each time.
		while (!(onGdx(() -> game.getScreen()) instanceof YouGet) && System.currentTimeMillis() - start < 5000)
			Thread.sleep(50);
		assertTrue(game.getScreen() instanceof YouGet);
		assertTrue(calls.contains("submitScore 1"));
		assertTrue(calls.contains("Ver_Intersitial"));
	}

	@Test
	public void theGroundAndTheCeilingEndTheRun() throws Exception {
		onGdx(() -> {
			for (float y : new float[] {0, 790}) {
				// A new screen is used for each height, since the previous run has ended.
				MiniGame4 g = new MiniGame4(game);
				game.setScreen(g);
				tap();
				g.planePosition.y = y;
				game.render();
				assertEquals(GameState.GameOver, g.gameState);
			}
			return null;
		});
	}

	@Test
	public void sceneryAndSpeedChangeAtTheCountersSetValues() throws Exception {
		int atMenu = onGdx(Texture::getNumManagedTextures);
		MiniGame4 g = play();
		onGdx(() -> {
			// 101 keeps the first scenery; 102 switches to the set whose files begin with d5_.
			g.contador = 101;
			game.render();
			assertEquals("d1_1.png", file(g.rock));
			g.contador = 102;
			game.render();
			assertEquals("d5_1.png", file(g.rock));
			assertEquals("d5_4.png", file(g.rock3));
			assertEquals("d5_ts.png", file(g.ground));
			assertEquals("d5_ts_b.png", file(g.ceiling));
			tap();
			assertEquals(205, g.planeVelocity.x, 0);
			// leaving frees the replaced scenery too
			key(Keys.BACK);
			assertEquals(atMenu, Texture.getNumManagedTextures());
			return null;
		});
	}

	@Test
	public void backKeyReturnsToTheMenuAndClearsTheTimer() throws Exception {
		MiniGame4 g = play();
		onGdx(() -> {
			assertFalse(Timer.instance().isEmpty());
			// Reset so that only the frame that leaves the screen is counted.
			freedTextureDraws = 0;
			key(Keys.BACK);
			assertEquals(0, freedTextureDraws);
			assertTrue(game.getScreen() instanceof MenuScreeN);
			// Leaving cancels the tasks the game scheduled on the shared Timer.
			assertTrue(Timer.instance().isEmpty());
			return null;
		});
	}
}
