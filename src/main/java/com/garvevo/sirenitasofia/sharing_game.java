/*
 * Declares two no-argument operations for a platform layer to implement.
 */
package com.garvevo.sirenitasofia;

public interface sharing_game {
	public void Share();
	public void Ver_Intersitial();
}
