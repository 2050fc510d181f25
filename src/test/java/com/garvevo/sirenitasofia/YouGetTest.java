/*
 * Checks the result screen, built with score 3, for its ways back to the menu, its sign-in notice
 * and its promo links.
 */
package com.garvevo.sirenitasofia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import java.util.Arrays;
import org.junit.Test;

public class YouGetTest extends HeadlessGame {

	@Test
	public void menuButtonAndBackKeyReturnToTheMenu() throws Exception {
		onGdx(() -> {
			game.setScreen(new YouGet(3, game));
			click(60, 735);
			assertTrue(game.getScreen() instanceof MenuScreeN);
			game.setScreen(new YouGet(3, game));
			key(Keys.BACK);
			assertTrue(game.getScreen() instanceof MenuScreeN);
			return null;
		});
	}

	@Test
	public void signInNoticeShowsOnlyWhileSignedOut() throws Exception {
		onGdx(() -> {
			assertTrue(new YouGet(3, game).aviso.isVisible());
			game.google_i.signIn();
			// The notice is set when the screen is built, so a new instance is checked after
			// signing in.
			assertFalse(new YouGet(3, game).aviso.isVisible());
			return null;
		});
	}

	@Test
	public void promoImagesOpenTheirStoreAddresses() throws Exception {
		onGdx(() -> {
			game.setScreen(new YouGet(3, game));
			// Clearing drops earlier entries so only the two clicks are compared, in order.
			calls.clear();
			click(85, 230);
			click(390, 230);
			return null;
		});
		assertEquals(Arrays.asList("openURI market://details?id=com.example.littleprincess",
				"openURI market://details?id=com.example.princessfairymermaid.android"), calls);
	}
}
