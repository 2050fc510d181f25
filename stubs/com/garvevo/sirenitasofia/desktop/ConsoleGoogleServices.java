package com.garvevo.sirenitasofia.desktop;

import com.garvevo.sirenitasofia.IGoogleServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's sign-in and leaderboard service: it keeps the sign-in state and the
 * submitted scores in memory and prints one line on the console for each request.
 */
public class ConsoleGoogleServices implements IGoogleServices {
	private boolean signedIn;
	private final List<Long> scores = new ArrayList<Long>();

	@Override
	public boolean isSignedIn() {
		return signedIn;
	}

	@Override
	public void signIn() {
		signedIn = true;
		System.out.println("Signed in");
	}

	@Override
	public void signOut() {
		signedIn = false;
		System.out.println("Signed out");
	}

	@Override
	public void rateGame() {
		System.out.println("Asked to rate the game");
	}

	@Override
	public void submitScore(long score) {
		scores.add(score);
		System.out.println("Score submitted: " + score);
	}

	@Override
	public void showScores() {
		System.out.println("Scores: " + scores);
	}
}
