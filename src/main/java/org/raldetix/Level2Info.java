/*
 * Layout data for one level: rBkHeight, pin and star positions as index-paired x and y arrays, and
 * their counts.
 */
package org.raldetix;

public class Level2Info {
	
    public static float rBkHeight = 1343.5f;
	
	//***** rGrab
	
	public static float[] rGrabX ={
		288.5f,
		480.5f,
		288.5f,
		480.5f,
		384.5f,
		384.5f,
		545.582f,
		224.5f,
		192.5f,
		576.5f
	};
	
	public static float[] rGrabY ={
		736.5f,
		736.5f,
		352.5f,
		352.5f,
		160.5f,
		544.5f,
		32.0f,
		32.5f,
		-159.5f,
		-159.5f
	};
	
	//***** rStar
	
	public static float[] rStarX = {
		160.5f,
		608.5f,
		384.5f
	};
	
	public static float[] rStarY ={
		544.5f,
		544.5f,
		-95.5f
	};
	
	/**
	 * 10 pins and 3 stars, matching the array lengths.
	 */
	public static int grabNum = 10;
    public static int starNum = 3;
}
