/*
 * Fixed data for one level: the rBkHeight value, pin and star positions as parallel x and y
 * arrays, and the number of entries in each set.
 */
package org.raldetix;

public class Level11Info {

	
        public static float rBkHeight = 1919.499f;
    //***** rGrab
    
            public static float[] rGrabX = {
            	544.5f,
         		352.5f,
         		288.5f,
         		352.5f,
         		475.05f,
         		224.5f,
         		411.05f,
         		64.5f,
         		608.5f,
         		411.05f,
         		288.5f,
         		91.05f,
         		64.5f,
         		96.5f,
         		480.5f,
         		};
        
            /**
             * rGrabY[i] is the y for rGrabX[i]; e.g. pin 0 is (544.5, 736.5), and pin 9 is the
             * lowest at (411.05, -735.5).
             */
            public static float[] rGrabY = {
                736.5f,
                800.5f,
                352.5f,
                608.5f,
                96.5f,
                96.5f,
                -543.5f,
                -63.5f,
                -351.5f,
                -735.5f,
                -351.5f,
                -543.5f,
                256.5f,
                544.5f,
                -159.5f,
         		};
        
        //***** rStar  
        public static float[] rStarX = {
        	192.5f,
        	288.5f,
        	347.05f,
        	288.5f,
        	411.05f,
        	416.5f,
        	667.05f,
        	283.05f,
        	283.05f,
        	667.05f,
        	347.05f,
        	347.05f,
        	283.05f,
        	603.05f,
        	};
        
            /**
             * Star y values, paired by index with rStarX; stars 11 and 12 share y -799.5, at x
             * 347.05 and 283.05.
             */
            public static float[] rStarY = {
               704.5f,
               0.5f,
               -287.5f,
               -63.5f,
               -223.5f,
               224.5f,
               -607.5f,
               -543.5f,
               -479.5f,
               -671.5f,
               -223.5f,
               -799.5f,
               -799.5f,
               -671.5f,
        };
        
            /**
             * Counts match the array lengths, 15 pins and 14 stars; keep them in step when editing
             * the arrays.
             */
            public static int grabNum = 15;
            public static int starNum = 14;
        }
