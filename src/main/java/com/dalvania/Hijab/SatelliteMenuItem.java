package com.dalvania.Hijab;

/**
 * One entry of the SatelliteMenu: the id handed to the click listener and the image it shows.
 */
public class SatelliteMenuItem {
	int id;
	int drawableId;

	public SatelliteMenuItem(int id, int drawableId) {
		this.id = id;
		this.drawableId = drawableId;
	}
}
