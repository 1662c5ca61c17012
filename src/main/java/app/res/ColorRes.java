/*
 * Maps the many names screens use for theme colours onto R.color ids, so screens written against
 * different naming schemes land on the same eleven base colours and their dark partners. Each
 * value is a resource id, not an ARGB colour, and must be resolved through Resources or
 * ContextCompat before painting. The fields are public, static and not final, so a single
 * assignment anywhere changes what every later reader gets. Within each theme, the twelve primary
 * names come first and the twelve dark names follow.
 */
package app.res;

import com.lormelin.lormelin.R;

/**
 * Colour resources by the names the screens read them under. The eleven theme colour pairs
 * appear under many names; each name points at one pair in colors.xml.
 */
public final class ColorRes {

	// --- Shared ---
	// Theme 1
	public static int theme1 = R.color.blue;
	/**
	 * Every theme-1 primary name from theme1 to themeOneActionBar holds the blue id. For example,
	 * theme1Primary, theme1ActionBar and themeToolbar1 are equal ints, so changing blue in the
	 * resources recolours all of them at once.
	 */
	public static int theme1Primary = R.color.blue;
	public static int theme1ActionBar = R.color.blue;
	public static int theme1Background = R.color.blue;
	public static int theme1Bar = R.color.blue;
	public static int theme1Color = R.color.blue;
	public static int theme1_primary = R.color.blue;
	public static int themeColor1 = R.color.blue;
	public static int colorTheme1 = R.color.blue;
	public static int colorTheme1Primary = R.color.blue;
	public static int themeToolbar1 = R.color.blue;
	public static int themeOneActionBar = R.color.blue;
	/**
	 * Here the theme-1 names switch to dark_blue, the darker partner used for status bars, so
	 * theme1Dark, theme1StatusBar and themeOneStatusBar compare equal. Retargeting only one alias
	 * would let screens that use different names disagree on the same theme.
	 */
	public static int theme1Dark = R.color.dark_blue;
	public static int theme1PrimaryDark = R.color.dark_blue;
	public static int theme1DarkColor = R.color.dark_blue;
	public static int theme1Status = R.color.dark_blue;
	public static int theme1StatusBar = R.color.dark_blue;
	public static int theme1StatusBarColor = R.color.dark_blue;
	public static int theme1_primary_dark = R.color.dark_blue;
	public static int themeColor1Dark = R.color.dark_blue;
	public static int colorTheme1Dark = R.color.dark_blue;
	public static int colorTheme1StatusBar = R.color.dark_blue;
	public static int themeStatusBar1 = R.color.dark_blue;
	public static int themeOneStatusBar = R.color.dark_blue;
	// Theme 2
	public static int theme2 = R.color.purple;
	/**
	 * Theme 2 follows the theme-1 layout with purple. It has twelve primary names with the numeral
	 * in the same places, for example themeColor2, colorTheme2Primary and themeTwoActionBar.
	 */
	public static int theme2Primary = R.color.purple;
	public static int theme2ActionBar = R.color.purple;
	public static int theme2Background = R.color.purple;
	public static int theme2Bar = R.color.purple;
	public static int theme2Color = R.color.purple;
	public static int theme2_primary = R.color.purple;
	public static int themeColor2 = R.color.purple;
	public static int colorTheme2 = R.color.purple;
	public static int colorTheme2Primary = R.color.purple;
	public static int themeToolbar2 = R.color.purple;
	public static int themeTwoActionBar = R.color.purple;
	/**
	 * dark_purple backs all twelve theme-2 dark names, so theme2StatusBar and themeStatusBar2,
	 * though spelled differently, return the same id.
	 */
	public static int theme2Dark = R.color.dark_purple;
	public static int theme2PrimaryDark = R.color.dark_purple;
	public static int theme2DarkColor = R.color.dark_purple;
	public static int theme2Status = R.color.dark_purple;
	public static int theme2StatusBar = R.color.dark_purple;
	public static int theme2StatusBarColor = R.color.dark_purple;
	public static int theme2_primary_dark = R.color.dark_purple;
	public static int themeColor2Dark = R.color.dark_purple;
	public static int colorTheme2Dark = R.color.dark_purple;
	public static int colorTheme2StatusBar = R.color.dark_purple;
	public static int themeStatusBar2 = R.color.dark_purple;
	public static int themeTwoStatusBar = R.color.dark_purple;
	// Theme 3
	public static int theme3 = R.color.red;
	/**
	 * All twelve theme-3 primary names resolve to red. This is a different resource from theme
	 * 11's red2, so the two themes can be set independently.
	 */
	public static int theme3Primary = R.color.red;
	public static int theme3ActionBar = R.color.red;
	public static int theme3Background = R.color.red;
	public static int theme3Bar = R.color.red;
	public static int theme3Color = R.color.red;
	public static int theme3_primary = R.color.red;
	public static int themeColor3 = R.color.red;
	public static int colorTheme3 = R.color.red;
	public static int colorTheme3Primary = R.color.red;
	public static int themeToolbar3 = R.color.red;
	public static int themeThreeActionBar = R.color.red;
	/**
	 * All twelve theme-3 dark names resolve to dark_red, for example theme3PrimaryDark and
	 * colorTheme3StatusBar.
	 */
	public static int theme3Dark = R.color.dark_red;
	public static int theme3PrimaryDark = R.color.dark_red;
	public static int theme3DarkColor = R.color.dark_red;
	public static int theme3Status = R.color.dark_red;
	public static int theme3StatusBar = R.color.dark_red;
	public static int theme3StatusBarColor = R.color.dark_red;
	public static int theme3_primary_dark = R.color.dark_red;
	public static int themeColor3Dark = R.color.dark_red;
	public static int colorTheme3Dark = R.color.dark_red;
	public static int colorTheme3StatusBar = R.color.dark_red;
	public static int themeStatusBar3 = R.color.dark_red;
	public static int themeThreeStatusBar = R.color.dark_red;
	// Theme 4
	public static int theme4 = R.color.chocolate_brown;
	/**
	 * All twelve theme-4 primary names resolve to chocolate_brown, and the word form
	 * themeFourActionBar matches the numeral 4 used elsewhere.
	 */
	public static int theme4Primary = R.color.chocolate_brown;
	public static int theme4ActionBar = R.color.chocolate_brown;
	public static int theme4Background = R.color.chocolate_brown;
	public static int theme4Bar = R.color.chocolate_brown;
	public static int theme4Color = R.color.chocolate_brown;
	public static int theme4_primary = R.color.chocolate_brown;
	public static int themeColor4 = R.color.chocolate_brown;
	public static int colorTheme4 = R.color.chocolate_brown;
	public static int colorTheme4Primary = R.color.chocolate_brown;
	public static int themeToolbar4 = R.color.chocolate_brown;
	public static int themeFourActionBar = R.color.chocolate_brown;
	/**
	 * The theme-4 dark names resolve to dark_chocolate_brown.
	 */
	public static int theme4Dark = R.color.dark_chocolate_brown;
	public static int theme4PrimaryDark = R.color.dark_chocolate_brown;
	public static int theme4DarkColor = R.color.dark_chocolate_brown;
	public static int theme4Status = R.color.dark_chocolate_brown;
	public static int theme4StatusBar = R.color.dark_chocolate_brown;
	public static int theme4StatusBarColor = R.color.dark_chocolate_brown;
	public static int theme4_primary_dark = R.color.dark_chocolate_brown;
	public static int themeColor4Dark = R.color.dark_chocolate_brown;
	public static int colorTheme4Dark = R.color.dark_chocolate_brown;
	public static int colorTheme4StatusBar = R.color.dark_chocolate_brown;
	public static int themeStatusBar4 = R.color.dark_chocolate_brown;
	public static int themeFourStatusBar = R.color.dark_chocolate_brown;
	// Theme 5
	public static int theme5 = R.color.neon_blue;
	/**
	 * All twelve theme-5 primary names resolve to neon_blue, which is a different resource from
	 * theme 1's blue and theme 7's east_blue.
	 */
	public static int theme5Primary = R.color.neon_blue;
	public static int theme5ActionBar = R.color.neon_blue;
	public static int theme5Background = R.color.neon_blue;
	public static int theme5Bar = R.color.neon_blue;
	public static int theme5Color = R.color.neon_blue;
	public static int theme5_primary = R.color.neon_blue;
	public static int themeColor5 = R.color.neon_blue;
	public static int colorTheme5 = R.color.neon_blue;
	public static int colorTheme5Primary = R.color.neon_blue;
	public static int themeToolbar5 = R.color.neon_blue;
	public static int themeFiveActionBar = R.color.neon_blue;
	/**
	 * The theme-5 dark names resolve to dark_neon_blue.
	 */
	public static int theme5Dark = R.color.dark_neon_blue;
	public static int theme5PrimaryDark = R.color.dark_neon_blue;
	public static int theme5DarkColor = R.color.dark_neon_blue;
	public static int theme5Status = R.color.dark_neon_blue;
	public static int theme5StatusBar = R.color.dark_neon_blue;
	public static int theme5StatusBarColor = R.color.dark_neon_blue;
	public static int theme5_primary_dark = R.color.dark_neon_blue;
	public static int themeColor5Dark = R.color.dark_neon_blue;
	public static int colorTheme5Dark = R.color.dark_neon_blue;
	public static int colorTheme5StatusBar = R.color.dark_neon_blue;
	public static int themeStatusBar5 = R.color.dark_neon_blue;
	public static int themeFiveStatusBar = R.color.dark_neon_blue;
	// Theme 6
	public static int theme6 = R.color.black;
	/**
	 * All twelve theme-6 primary names resolve to black.
	 */
	public static int theme6Primary = R.color.black;
	public static int theme6ActionBar = R.color.black;
	public static int theme6Background = R.color.black;
	public static int theme6Bar = R.color.black;
	public static int theme6Color = R.color.black;
	public static int theme6_primary = R.color.black;
	public static int themeColor6 = R.color.black;
	public static int colorTheme6 = R.color.black;
	public static int colorTheme6Primary = R.color.black;
	public static int themeToolbar6 = R.color.black;
	public static int themeSixActionBar = R.color.black;
	/**
	 * The theme-6 dark names resolve to dark_black, a resource of its own rather than the same id
	 * as black.
	 */
	public static int theme6Dark = R.color.dark_black;
	public static int theme6PrimaryDark = R.color.dark_black;
	public static int theme6DarkColor = R.color.dark_black;
	public static int theme6Status = R.color.dark_black;
	public static int theme6StatusBar = R.color.dark_black;
	public static int theme6StatusBarColor = R.color.dark_black;
	public static int theme6_primary_dark = R.color.dark_black;
	public static int themeColor6Dark = R.color.dark_black;
	public static int colorTheme6Dark = R.color.dark_black;
	public static int colorTheme6StatusBar = R.color.dark_black;
	public static int themeStatusBar6 = R.color.dark_black;
	public static int themeSixStatusBar = R.color.dark_black;
	// Theme 7
	public static int theme7 = R.color.east_blue;
	/**
	 * All twelve theme-7 primary names resolve to east_blue.
	 */
	public static int theme7Primary = R.color.east_blue;
	public static int theme7ActionBar = R.color.east_blue;
	public static int theme7Background = R.color.east_blue;
	public static int theme7Bar = R.color.east_blue;
	public static int theme7Color = R.color.east_blue;
	public static int theme7_primary = R.color.east_blue;
	public static int themeColor7 = R.color.east_blue;
	public static int colorTheme7 = R.color.east_blue;
	public static int colorTheme7Primary = R.color.east_blue;
	public static int themeToolbar7 = R.color.east_blue;
	public static int themeSevenActionBar = R.color.east_blue;
	/**
	 * The theme-7 dark names resolve to dark_east_blue.
	 */
	public static int theme7Dark = R.color.dark_east_blue;
	public static int theme7PrimaryDark = R.color.dark_east_blue;
	public static int theme7DarkColor = R.color.dark_east_blue;
	public static int theme7Status = R.color.dark_east_blue;
	public static int theme7StatusBar = R.color.dark_east_blue;
	public static int theme7StatusBarColor = R.color.dark_east_blue;
	public static int theme7_primary_dark = R.color.dark_east_blue;
	public static int themeColor7Dark = R.color.dark_east_blue;
	public static int colorTheme7Dark = R.color.dark_east_blue;
	public static int colorTheme7StatusBar = R.color.dark_east_blue;
	public static int themeStatusBar7 = R.color.dark_east_blue;
	public static int themeSevenStatusBar = R.color.dark_east_blue;
	// Theme 8
	public static int theme8 = R.color.pista_green;
	/**
	 * All twelve theme-8 primary names resolve to pista_green.
	 */
	public static int theme8Primary = R.color.pista_green;
	public static int theme8ActionBar = R.color.pista_green;
	public static int theme8Background = R.color.pista_green;
	public static int theme8Bar = R.color.pista_green;
	public static int theme8Color = R.color.pista_green;
	public static int theme8_primary = R.color.pista_green;
	public static int themeColor8 = R.color.pista_green;
	public static int colorTheme8 = R.color.pista_green;
	public static int colorTheme8Primary = R.color.pista_green;
	public static int themeToolbar8 = R.color.pista_green;
	public static int themeEightActionBar = R.color.pista_green;
	/**
	 * The theme-8 dark names resolve to dark_pista_green.
	 */
	public static int theme8Dark = R.color.dark_pista_green;
	public static int theme8PrimaryDark = R.color.dark_pista_green;
	public static int theme8DarkColor = R.color.dark_pista_green;
	public static int theme8Status = R.color.dark_pista_green;
	public static int theme8StatusBar = R.color.dark_pista_green;
	public static int theme8StatusBarColor = R.color.dark_pista_green;
	public static int theme8_primary_dark = R.color.dark_pista_green;
	public static int themeColor8Dark = R.color.dark_pista_green;
	public static int colorTheme8Dark = R.color.dark_pista_green;
	public static int colorTheme8StatusBar = R.color.dark_pista_green;
	public static int themeStatusBar8 = R.color.dark_pista_green;
	public static int themeEightStatusBar = R.color.dark_pista_green;
	// Theme 9
	public static int theme9 = R.color.green2;
	/**
	 * All twelve theme-9 primary names resolve to green2, a different resource from theme 8's
	 * pista_green.
	 */
	public static int theme9Primary = R.color.green2;
	public static int theme9ActionBar = R.color.green2;
	public static int theme9Background = R.color.green2;
	public static int theme9Bar = R.color.green2;
	public static int theme9Color = R.color.green2;
	public static int theme9_primary = R.color.green2;
	public static int themeColor9 = R.color.green2;
	public static int colorTheme9 = R.color.green2;
	public static int colorTheme9Primary = R.color.green2;
	public static int themeToolbar9 = R.color.green2;
	public static int themeNineActionBar = R.color.green2;
	/**
	 * The theme-9 dark names resolve to dark_green2.
	 */
	public static int theme9Dark = R.color.dark_green2;
	public static int theme9PrimaryDark = R.color.dark_green2;
	public static int theme9DarkColor = R.color.dark_green2;
	public static int theme9Status = R.color.dark_green2;
	public static int theme9StatusBar = R.color.dark_green2;
	public static int theme9StatusBarColor = R.color.dark_green2;
	public static int theme9_primary_dark = R.color.dark_green2;
	public static int themeColor9Dark = R.color.dark_green2;
	public static int colorTheme9Dark = R.color.dark_green2;
	public static int colorTheme9StatusBar = R.color.dark_green2;
	public static int themeStatusBar9 = R.color.dark_green2;
	public static int themeNineStatusBar = R.color.dark_green2;
	// Theme 10
	public static int theme10 = R.color.blue_violet;
	/**
	 * All twelve theme-10 primary names resolve to blue_violet. Theme 10 is the first two-digit
	 * theme, so names like theme10_primary carry two digits where the other themes carry one.
	 */
	public static int theme10Primary = R.color.blue_violet;
	public static int theme10ActionBar = R.color.blue_violet;
	public static int theme10Background = R.color.blue_violet;
	public static int theme10Bar = R.color.blue_violet;
	public static int theme10Color = R.color.blue_violet;
	public static int theme10_primary = R.color.blue_violet;
	public static int themeColor10 = R.color.blue_violet;
	public static int colorTheme10 = R.color.blue_violet;
	public static int colorTheme10Primary = R.color.blue_violet;
	public static int themeToolbar10 = R.color.blue_violet;
	public static int themeTenActionBar = R.color.blue_violet;
	/**
	 * The theme-10 dark names resolve to dark_blue_violet.
	 */
	public static int theme10Dark = R.color.dark_blue_violet;
	public static int theme10PrimaryDark = R.color.dark_blue_violet;
	public static int theme10DarkColor = R.color.dark_blue_violet;
	public static int theme10Status = R.color.dark_blue_violet;
	public static int theme10StatusBar = R.color.dark_blue_violet;
	public static int theme10StatusBarColor = R.color.dark_blue_violet;
	public static int theme10_primary_dark = R.color.dark_blue_violet;
	public static int themeColor10Dark = R.color.dark_blue_violet;
	public static int colorTheme10Dark = R.color.dark_blue_violet;
	public static int colorTheme10StatusBar = R.color.dark_blue_violet;
	public static int themeStatusBar10 = R.color.dark_blue_violet;
	public static int themeTenStatusBar = R.color.dark_blue_violet;
	// Theme 11
	public static int theme11 = R.color.red2;
	/**
	 * All twelve theme-11 primary names resolve to red2, kept apart from theme 3's red.
	 */
	public static int theme11Primary = R.color.red2;
	public static int theme11ActionBar = R.color.red2;
	public static int theme11Background = R.color.red2;
	public static int theme11Bar = R.color.red2;
	public static int theme11Color = R.color.red2;
	public static int theme11_primary = R.color.red2;
	public static int themeColor11 = R.color.red2;
	public static int colorTheme11 = R.color.red2;
	public static int colorTheme11Primary = R.color.red2;
	public static int themeToolbar11 = R.color.red2;
	public static int themeElevenActionBar = R.color.red2;
	/**
	 * The theme-11 dark names resolve to dark_red2; the diary's colorTheme11Accent further down is
	 * a third, separate resource for this theme.
	 */
	public static int theme11Dark = R.color.dark_red2;
	public static int theme11PrimaryDark = R.color.dark_red2;
	public static int theme11DarkColor = R.color.dark_red2;
	public static int theme11Status = R.color.dark_red2;
	public static int theme11StatusBar = R.color.dark_red2;
	public static int theme11StatusBarColor = R.color.dark_red2;
	public static int theme11_primary_dark = R.color.dark_red2;
	public static int themeColor11Dark = R.color.dark_red2;
	public static int colorTheme11Dark = R.color.dark_red2;
	public static int colorTheme11StatusBar = R.color.dark_red2;
	public static int themeStatusBar11 = R.color.dark_red2;
	public static int themeElevenStatusBar = R.color.dark_red2;
	/**
	 * The tab divider and tab indicator have their own resources and are not tied to any theme
	 * pair in this table.
	 */
	public static int tabDivider = R.color.tabDivider;
	public static int tabIndicator = R.color.tabIndicator;

	// --- Self-test ---
	public static int defaultIconColor = R.color.test_default_icon;
	/**
	 * defaultIconTint holds the same id as defaultIconColor.
	 */
	public static int defaultIconTint = R.color.test_default_icon;
	/**
	 * notificationColor holds the blue id, the same as theme 1's primary names, and no other theme
	 * is mapped to this name.
	 */
	public static int notificationColor = R.color.blue;

	// --- Thought diary ---
	public static int accentColor = R.color.fab_color;
	/**
	 * In the diary names, accentColor and colorDefault share fab_color, and accentColorPressed
	 * holds the pressed-state partner fab_color_pressed.
	 */
	public static int accentColorPressed = R.color.fab_color_pressed;
	public static int colorDefault = R.color.fab_color;
	/**
	 * colorNeutral and colorTheme11Accent point at diary-only resources that none of the theme
	 * pairs use.
	 */
	public static int colorNeutral = R.color.diary_neutral;
	public static int colorTheme11Accent = R.color.diary_theme11_accent;

	// --- Activities ---
	public static int fabColor = R.color.fab_color;
	/**
	 * The camelCase and snake_case spellings of the floating-button colours hold identical ids, so
	 * code using either spelling gets the same result.
	 */
	public static int fab_color = R.color.fab_color;
	public static int fabColorPressed = R.color.fab_color_pressed;
	public static int fab_color_pressed = R.color.fab_color_pressed;
	// Theme 1
	public static int action_color1 = R.color.blue;
	/**
	 * Each theme in the Activities section has an action_colorN pair plus a second pair whose name
	 * does not follow the theme number. For theme 1, the second pair is android_4 and android_4_d,
	 * holding blue and dark_blue.
	 */
	public static int action_color1_dark = R.color.dark_blue;
	public static int android_4 = R.color.blue;
	public static int android_4_d = R.color.dark_blue;
	// Theme 2
	public static int action_color2 = R.color.purple;
	public static int action_color2_dark = R.color.dark_purple;
	/**
	 * The android_n pairs run backwards for themes 1 to 4: theme 2 uses android_3, with purple and
	 * dark_purple.
	 */
	public static int android_3 = R.color.purple;
	public static int android_3_d = R.color.dark_purple;
	// Theme 3
	public static int action_color3 = R.color.red;
	public static int action_color3_dark = R.color.dark_red;
	/**
	 * Theme 3 uses android_2, with red and dark_red.
	 */
	public static int android_2 = R.color.red;
	public static int android_2_d = R.color.dark_red;
	// Theme 4
	public static int action_color4 = R.color.chocolate_brown;
	public static int action_color4_dark = R.color.dark_chocolate_brown;
	/**
	 * Theme 4 uses android_1, with chocolate_brown and dark_chocolate_brown.
	 */
	public static int android_1 = R.color.chocolate_brown;
	public static int android_1_d = R.color.dark_chocolate_brown;
	// Theme 5
	public static int action_color5 = R.color.neon_blue;
	public static int action_color5_dark = R.color.dark_neon_blue;
	/**
	 * yellow and yellow_d hold theme 5's neon_blue and dark_neon_blue ids.
	 */
	public static int yellow = R.color.neon_blue;
	public static int yellow_d = R.color.dark_neon_blue;
	// Theme 6
	public static int action_color6 = R.color.black;
	public static int action_color6_dark = R.color.dark_black;
	/**
	 * Orchid and orchiddark hold theme 6's black and dark_black ids.
	 */
	public static int Orchid = R.color.black;
	public static int orchiddark = R.color.dark_black;
	// Theme 7
	public static int action_color7 = R.color.east_blue;
	public static int action_color7_dark = R.color.dark_east_blue;
	/**
	 * android_7 and android_7_d belong to theme 7 and do not follow the reversed android_4 to
	 * android_1 numbering.
	 */
	public static int android_7 = R.color.east_blue;
	public static int android_7_d = R.color.dark_east_blue;
	// Theme 8
	public static int action_color8 = R.color.pista_green;
	public static int action_color8_dark = R.color.dark_pista_green;
	/**
	 * RockBlue and RockBlueDark hold theme 8's pista_green pair.
	 */
	public static int RockBlue = R.color.pista_green;
	public static int RockBlueDark = R.color.dark_pista_green;
	// Theme 9
	public static int action_color9 = R.color.green2;
	public static int action_color9_dark = R.color.dark_green2;
	/**
	 * EasternBlue holds green2, theme 9's colour, not theme 7's east_blue.
	 */
	public static int EasternBlue = R.color.green2;
	public static int EasternBlueDark = R.color.dark_green2;
	// Theme 10
	public static int action_color_default = R.color.blue_violet;
	/**
	 * Theme 10's pair is action_color_default, not action_color10, and holds blue_violet and
	 * dark_blue_violet.
	 */
	public static int action_color_default_dark = R.color.dark_blue_violet;
	public static int BurntSienna = R.color.blue_violet;
	public static int BurntSiennaDark = R.color.dark_blue_violet;
	// Theme 11
	public static int action_color_aqua = R.color.red2;
	/**
	 * Theme 11's pair is action_color_aqua, which holds red2 and dark_red2.
	 */
	public static int action_color_aqua_dark = R.color.dark_red2;
	public static int Discord = R.color.red2;
	public static int DiscordDark = R.color.dark_red2;

	// --- Home, settings and app-wide screens ---
	public static int disabledText = R.color.disabledText;
	/**
	 * The text colours for the home, settings and app-wide screens are their own resources and do
	 * not depend on any theme.
	 */
	public static int enabledText = R.color.enabledText;
	public static int defaultThemeText = R.color.defaultThemeText;

}
