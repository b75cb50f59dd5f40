/*
 * Process-wide static state shared between classes: sprite scale factors, two counts, two music
 * players and an Android context.
 */
package org.raldetix;

import android.content.Context;
import android.media.MediaPlayer;

public class Global {
	public static float scaled_width = 0.0f;
	public static float scaled_height = 0.0f;
	public static int sparkCount = 20;
	public static int fireCount = 7;
	
	public static MediaPlayer playMenu;
	public static MediaPlayer playPlay;

	public static Context m_Context; 
}
