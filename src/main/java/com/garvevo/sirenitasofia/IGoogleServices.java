/*
 * Operations for sign-in state, rating, submitting a score and showing scores; the menu reaches
 * them through game.google_i.
 */
package com.garvevo.sirenitasofia;

public interface IGoogleServices {
	public boolean isSignedIn();

	public void signIn();
	
	public void signOut();
	
	public void rateGame();

	public void submitScore(long score);

	public void showScores();
	
}
