/*
 * Layout data for one level: rBkHeight, pin and star coordinates held as index-paired x and y
 * arrays, and a count for each.
 */
package org.raldetix;

public class Level4Info {

	
	public static float rBkHeight = 1855.5f;
    
	//***** rGrab
	
	public static float[] rGrabX = {
		384.5f,
		224.5f,
		384.5f,
		384.5f,
		224.5f,
		544.5f,
		160.5f,
		224.5f,
		544.5f,
		384.5f,
	};

	public static float[] rGrabY = {
	    736.5f,
	    576.5f,
	    96.5f,
	    416.5f,
	    -95.5f,
	    -95.5f,
	    -287.5f,
	    -479.5f,
	    256.5f,
	    -671.5f,
	};

	//***** rStar
	
	public static float[] rStarX = {
		544.5f,
		608.5f,
		224.5f,
	};

	public static float[] rStarY = {
		576.5f,
		-287.5f,
		256.5f,
	};

	/**
	 * 10 pins and 3 stars, matching the array lengths.
	 */
	public static int grabNum = 10;
	public static int starNum = 3;
}
