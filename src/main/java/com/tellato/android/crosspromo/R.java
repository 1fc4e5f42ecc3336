package com.tellato.android.crosspromo;

/**
 * Auto-generated file from resources used in the project.
 * It depends upon the build tools used for compiling,
 * and it is strongly discouraged to edit manually.
 */
public final class R {
	public static final class array {
		public static final int adsGA=0x7f080000;
		public static final int adsImages=0x7f080001;
		public static final int adsLinks=0x7f080002;
		public static final int adsNames=0x7f080003;
		public static final int adsTitles=0x7f080004;
	};
	public static final class drawable {
		public static final int close_ad=0x7f02000d;
		public static final int crazy_shapes_s5=0x7f020028;
		public static final int gp2_icon=0x7f02004c;
		public static final int ic_big_imega_quiz=0x7f02004e;
		public static final int ic_broken_glass=0x7f02004f;
		public static final int ic_draw=0x7f020050;
		public static final int ic_electric_shock=0x7f020051;
		public static final int ic_love_tester=0x7f020053;
		public static final int ic_night_vision=0x7f020054;
		public static final int ic_puzzle_for_all=0x7f020055;
		public static final int ic_talking_friends=0x7f020056;
		public static final int ic_water_drops=0x7f020057;
		public static final int ic_water_drops_bubbles=0x7f020058;
		public static final int loading=0x7f0200a3;
	};
	public static final class id {
		public static final int imageAdClose=0x7f0c0034;
		public static final int imageAdIcon=0x7f0c003c;
		public static final int imageAdInterstital=0x7f0c0033;
		public static final int textViewAdTitle=0x7f0c003d;
	};
	public static final class layout {
		public static final int adinterstitial=0x7f030004;
		public static final int item_ad=0x7f030008;
	};
}
