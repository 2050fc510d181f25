package com.garvevo.sirenitasofia.desktop;

import com.garvevo.sirenitasofia.sharing_game;

/**
 * Stand-in for the phone's share sheet and interstitial ad service: each request prints one line
 * on the console; nothing is shared and no ad is shown.
 */
public class ConsoleSharing implements sharing_game {
	@Override
	public void Share() {
		System.out.println("Share requested");
	}

	@Override
	public void Ver_Intersitial() {
		System.out.println("Interstitial ad requested");
	}
}
