/*
 * Gives fixed names to integer identifiers inside a nested holder class, so code can refer to each
 * identifier by name rather than by its number. Every field is a static final int set from a
 * literal, which makes it a compile-time constant that javac copies into each class that uses it.
 * Changing a value here therefore takes effect in those classes only after they are recompiled
 * too.
 */
package com.elvodor.res;

public final class ResourceIds {
	/**
	 * Constants are declared in name order, and their values rise in that same order, from
	 * 2131820545 at the first to 2131821357 at the last, but not in steps of one throughout.
	 */
	public static final class StringIds {
		public final static int abc_action_bar_home_description = 2131820545;
		public final static int abc_action_bar_up_description = 2131820546;
		public final static int abc_action_menu_overflow_description = 2131820547;
		public final static int abc_action_mode_done = 2131820548;
		public final static int abc_activity_chooser_view_see_all = 2131820549;
		public final static int abc_activitychooserview_choose_application = 2131820550;
		public final static int abc_capital_off = 2131820551;
		public final static int abc_capital_on = 2131820552;
		/**
		 * The values jump here: abc_capital_on is 2131820552 and abc_search_hint is 2131820563, a
		 * gap of 11, so an identifier cannot be worked out by adding to its neighbour.
		 */
		public final static int abc_search_hint = 2131820563;
		public final static int abc_searchview_description_clear = 2131820564;
		public final static int abc_searchview_description_query = 2131820565;
		public final static int abc_searchview_description_search = 2131820566;
		public final static int abc_searchview_description_submit = 2131820567;
		public final static int abc_searchview_description_voice = 2131820568;
		public final static int abc_shareactionprovider_share_with = 2131820569;
		public final static int abc_shareactionprovider_share_with_application = 2131820570;
		public final static int abc_toolbar_collapse_description = 2131820571;
		/**
		 * app_name sits between two gaps, with 2131820571 before it and 2131821102 after it.
		 */
		public final static int app_name = 2131820625;
		/**
		 * From msg0000001 at 2131821102 to msg2020081 at 2131821162 the values run without gaps,
		 * 61 constants for 61 numbers, even though the numbers in the names skip, as from
		 * msg0000017 to msg06002.
		 */
		public final static int msg0000001 = 2131821102;
		public final static int msg0000002 = 2131821103;
		public final static int msg0000003 = 2131821104;
		public final static int msg0000004 = 2131821105;
		public final static int msg0000005 = 2131821106;
		public final static int msg0000006 = 2131821107;
		public final static int msg0000007 = 2131821108;
		public final static int msg0000008 = 2131821109;
		public final static int msg0000009 = 2131821110;
		public final static int msg0000010 = 2131821111;
		public final static int msg0000011 = 2131821112;
		public final static int msg0000012 = 2131821113;
		public final static int msg0000013 = 2131821114;
		public final static int msg0000014 = 2131821115;
		public final static int msg0000015 = 2131821116;
		public final static int msg0000016 = 2131821117;
		public final static int msg0000017 = 2131821118;
		public final static int msg06002 = 2131821119;
		public final static int msg06012 = 2131821120;
		public final static int msg06015 = 2131821121;
		public final static int msg06016 = 2131821122;
		public final static int msg06017 = 2131821123;
		public final static int msg06019 = 2131821124;
		public final static int msg06020 = 2131821125;
		public final static int msg06021 = 2131821126;
		public final static int msg06024 = 2131821127;
		public final static int msg06026 = 2131821128;
		public final static int msg06028 = 2131821129;
		public final static int msg06029 = 2131821130;
		public final static int msg06030 = 2131821131;
		public final static int msg06031 = 2131821132;
		public final static int msg06032 = 2131821133;
		public final static int msg06110 = 2131821134;
		public final static int msg06111 = 2131821135;
		public final static int msg06112 = 2131821136;
		public final static int msg06113 = 2131821137;
		public final static int msg06114 = 2131821138;
		public final static int msg06115 = 2131821139;
		/**
		 * The msg2020 names follow on directly, with msg06115 at 2131821139 and msg2020045 at
		 * 2131821140.
		 */
		public final static int msg2020045 = 2131821140;
		public final static int msg2020048 = 2131821141;
		public final static int msg2020060 = 2131821142;
		public final static int msg2020061 = 2131821143;
		public final static int msg2020062 = 2131821144;
		public final static int msg2020063 = 2131821145;
		public final static int msg2020064 = 2131821146;
		public final static int msg2020066 = 2131821147;
		public final static int msg2020067 = 2131821148;
		public final static int msg2020068 = 2131821149;
		public final static int msg2020069 = 2131821150;
		public final static int msg2020070 = 2131821151;
		public final static int msg2020071 = 2131821152;
		public final static int msg2020072 = 2131821153;
		public final static int msg2020073 = 2131821154;
		public final static int msg2020074 = 2131821155;
		public final static int msg2020075 = 2131821156;
		public final static int msg2020076 = 2131821157;
		public final static int msg2020077 = 2131821158;
		public final static int msg2020078 = 2131821159;
		public final static int msg2020079 = 2131821160;
		public final static int msg2020080 = 2131821161;
		public final static int msg2020081 = 2131821162;
		/**
		 * After the msg run the values jump again, from 2131821162 to 2131821284, and then to
		 * 2131821357 for the last constant.
		 */
		public final static int search_menu_title = 2131821284;
		public final static int status_bar_notification_info_overflow = 2131821357;
	}

}
