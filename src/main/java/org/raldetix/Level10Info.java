/*
 * Static layout data for one level: an rBkHeight value, pin and star coordinates held as
 * index-paired x and y arrays, and a count for each set.
 */
package org.raldetix;

public class Level10Info {

	
        public static float rBkHeight = 1871.494f;
    //***** rGrab
    
        public static float[] rGrabX = {
            416.5f,
            608.5f,
            416.5f,
            672.5f,
            480.5f,
            224.5f,
            672.5f,
            608.5f,
            544.5f,
            480.5f,
            288.5f,
            32.5f,
            64.5f,
            64.5f,
            160.5f,
            };
    
        /**
         * Index i here pairs with index i of rGrabX; y runs from 800.5 down to -671.5, so entries
         * below zero are expected.
         */
        public static float[] rGrabY = {
            800.5f,
            672.5f,
            288.5f,
            416.5f,
            -95.5f,
            96.5f,
            -479.5f,
            96.5f,
            -287.5f,
            -671.5f,
            -351.5f,
            -671.5f,
            288.5f,
            608.5f,
            -223.5f,
        };
        
    //***** rStar  
        public static float[] rStarX = {
            834.5f,
            32.5f,
            736.5f,
            96.5f,
            672.5f,
            672.5f,
            667.05f,
            160.5f,
            224.5f,
            731.05f,
            736.05f,
            347.05f,
            283.05f,
            731.05f,
        };
    
        /**
         * Pairs with rStarX by index, e.g. star 0 sits at (834.5, 576.5).
         */
        public static float[] rStarY = {
            576.5f,
            96.5f,
            -223.5f,
            96.5f,
            -159.5f,
            288.5f,
            -607.5f,
            -351.5f,
            -351.5f,
            -607.5f,
            -159.5f,
            -756.5f,
            -756.5f,
            -671.5f,
        };
    
        /**
         * grabNum matches the 15 pin pairs and starNum the 14 star pairs; adding or removing an
         * entry means updating these too.
         */
        public static int grabNum = 15;
        public static int starNum = 14;
    }
