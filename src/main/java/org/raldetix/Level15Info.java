/*
 * Layout data for one level: the rBkHeight value, pin and star coordinates as parallel x and y
 * arrays, and the count of each set.
 */
package org.raldetix;

public class Level15Info {
    public static float rBkHeight = 2367.5f;
	
	//***** rGrab
	
	public static float[] rGrabX ={
		384.5f,
		384.5f,
		384.5f,
		576.5f,
		64.5f,
		704.5f,
		192.5f,
		576.5f,
		224.5f,
		384.5f,
		96.5f,
		384.5f,
		192.5f,
		560.5f,
		384.5f,
		384.5f,
		384.5f,
		160.5f,
		688.5f,
		224.5f,
		544.5f,
		384.5f,
		608.5f,
		160.5f,
		608.5f,
		};
	
	/**
	 * Paired by index with rGrabX; pins 23 and 24 share y -1183.5, at x 160.5 and 608.5.
	 */
	public static float[] rGrabY ={
		800.5f,
		608.5f,
		416.5f,
		320.5f,
		192.5f,
		192.5f,
		320.5f,
		128.5f,
		-351.5f,
		-95.5f,
		-479.5f,
		128.5f,
		128.5f,
		-351.5f,
		-495.5f,
		-287.5f,
		-735.5f,
		-991.5f,
		-479.5f,
		-799.5f,
		-799.5f,
		-1119.5f,
		-991.5f,
		-1183.5f,
		-1183.5f,
		};
	
	//***** rStar
	
	public static float[] rStarX ={
		704.5f,
		544.5f,
		384.5f,
		224.5f,
		64.492f,
		544.5f,
		224.5f,
		544.5f,
		224.5f,
		416.5f,
		288.5f,
		416.5f,
		352.5f,
		352.5f,
		480.5f,
		};
	
	/**
	 * Star y values by index with rStarX, ranging from 608.5 down to -1247.5.
	 */
	public static float[] rStarY ={
		64.5f,	
		608.5f,
		256.5f,
		-223.5f,
		64.492f,
		-223.5f,
		608.5f,
		-479.5f,
		-479.5f,
		-927.5f,
		-1247.5f,
		-991.5f,
		-991.5f,
		-927.5f,
		-1247.5f,
		};
	
	/**
	 * 25 pins and 15 stars, matching the array lengths.
	 */
	public static int grabNum = 25;
    public static int starNum = 15;
}
