/*
 * Drives the menu screen on the headless game: each test clicks HUD points or presses keys on the
 * game thread via onGdx, then checks the screen, the shared Assets state and the platform calls
 * and opened addresses kept in calls.
 */
package com.garvevo.sirenitasofia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import java.util.Arrays;
import org.junit.Test;

public class MenuScreeNTest extends HeadlessGame {

	@Test
	public void startLoadsTheSharedAssetsAndShowsTheMenu() throws Exception {
		assertTrue(onGdx(() -> game.getScreen()) instanceof MenuScreeN);
		// The mock GL numbers textures from 1, so a non-zero handle shows the shared texture was
		// created at start.
		assertNotEquals(0, Assets.s_enabled.getTextureObjectHandle());
	}

	@Test
	public void playOpensTheGame() throws Exception {
		assertTrue(play() instanceof MiniGame4);
		// The frame that switched screens made no draw while handle 0 was bound.
		assertEquals(0, freedTextureDraws);
	}

	@Test
	public void soundIconsSwapAndFollowTheSetting() throws Exception {
		MenuScreeN menu = onGdx(() -> (MenuScreeN) game.getScreen());
		onGdx(() -> {
			// Clicking the same point twice must turn the setting off and back on, so the menu
			// starts with sound enabled.
			click(310, 510);
			assertFalse(Assets.sonido_activado);
			assertFalse(menu.s_ena.isVisible());
			assertTrue(menu.s_disa.isVisible());
			click(310, 510);
			assertTrue(Assets.sonido_activado);
			assertTrue(menu.s_ena.isVisible());
			assertFalse(menu.s_disa.isVisible());
			return null;
		});
	}

	@Test
	public void signInEnablesTheLeaderboardWhichShowsScoresOnlyWhenSignedIn() throws Exception {
		MenuScreeN menu = onGdx(() -> (MenuScreeN) game.getScreen());
		onGdx(() -> {
			// Before sign-in the leaderboard is disabled, so a click at its point must not reach
			// showScores.
			assertTrue(menu.lead.isDisabled());
			click(305, 200);
			assertFalse(calls.contains("showScores"));
			click(185, 200);
			assertTrue(game.google_i.isSignedIn());
			assertTrue(menu.sign_in.isDisabled());
			assertFalse(menu.lead.isDisabled());
			click(305, 200);
			return null;
		});
		// This is checked after the task returns; the game thread writes the list, which is why it
		// is synchronized.
		assertTrue(calls.contains("showScores"));
	}

	@Test
	public void rateMoreGamesAndShareOpenTheirTargets() throws Exception {
		onGdx(() -> {
			click(240, 635);
			click(120, 635);
			click(360, 635);
			return null;
		});
		// Comparing the whole list checks both the click order and that nothing else was called.
		assertEquals(Arrays.asList("openURI market://details?id=com.garvevo.sirenitasofia.android",
				"openURI market://search?q=pub:Sample+Studio", "Share"), calls);
	}

	@Test
	public void exitDialogRateOpensTheStoreAndExitsFreeingTheAssets() throws Exception {
		exitThrough("Yes, rate");
		assertEquals(Arrays.asList("openURI market://details?id=com.garvevo.sirenitasofia.android"), calls);
	}

	@Test
	public void exitDialogNoThanksExits() throws Exception {
		exitThrough("No, thanks");
		assertTrue(calls.isEmpty());
	}

	/** Opens the exit dialog with the back key, clicks one of its buttons and waits for the exit. */
	private void exitThrough(String choice) throws Exception {
		onGdx(() -> {
			key(Keys.BACK);
			Stage stage = (Stage) Gdx.input.getInputProcessor();
			Dialog dialog = null;
			// The last Dialog among the stage's actors is taken as the exit dialog.
			for (Actor actor : stage.getActors())
				if (actor instanceof Dialog) dialog = (Dialog) actor;
			Actor button = dialog.getButtonTable().getChildren().select(b -> ((TextButton) b).getText().toString().equals(choice)).iterator().next();
			// The window is 480x800 like the HUD, so the button's centre in stage coordinates can
			// go straight to click.
			Vector2 center = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
			click(center.x, center.y);
			return null;
		});
		// Exiting ends the game thread; once it has stopped, handle 0 shows the shared texture was
		// disposed.
		loop.join(10000);
		assertFalse(loop.isAlive());
		assertEquals(0, Assets.s_enabled.getTextureObjectHandle());
	}
}
