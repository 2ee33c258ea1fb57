/*
 * Assigns each property name a distinct int id. _all takes 0, and the other 58 names use 1 through
 * 58, once each. Names are listed alphabetically, so the numbers jump around: aboutItem is 44
 * while acceptButtonState is 2. Two names sharing a number could not be told apart by anything
 * keyed on the id.
 */
package com.obnefen.realitycheck;

public class BR {
  /**
   * Zero is reserved for _all and stays apart from every named property, all of which start at 1.
   */
  public static final int _all = 0;

  public static final int aboutItem = 44;

  public static final int acceptButtonState = 2;

  public static final int activity = 31;

  public static final int administrationIconRes = 3;

  public static final int adverseTexts = 36;

  public static final int background = 24;

  public static final int backgroundColorRes = 10;

  public static final int badgeString = 38;

  public static final int badgeVisibility = 50;

  public static final int buttonState = 4;

  public static final int buttonViewModel = 40;

  public static final int buttonsModel = 19;

  public static final int cautions = 48;

  public static final int continueButtonModel = 57;

  public static final int controller = 45;

  public static final int dateString = 51;

  public static final int doseRecommendationString = 32;

  public static final int enabled = 35;

  public static final int fragment = 54;

  public static final int headerModel = 5;

  public static final int infoModel = 55;

  public static final int infoRowModel = 29;

  public static final int infoString = 8;

  public static final int infoText = 43;

  public static final int infoTextVisibility = 11;

  public static final int inputInfoText = 34;

  public static final int isActionSelected = 56;

  public static final int isEnabled = 25;

  public static final int item = 18;

  public static final int leftButtonModel = 30;

  public static final int mainMedicationModel = 53;

  public static final int medicationModel = 7;

  public static final int model = 14;

  public static final int optionalAlpha = 41;

  /**
   * optionalBackground holds the highest id, 58, so a new name would take 59 to keep every id
   * unique.
   */
  public static final int optionalBackground = 58;

  public static final int optionalBackgroundRes = 49;

  public static final int optionalIconTintRes = 46;

  public static final int optionalTitleColor = 12;

  public static final int optionalTopInfoTitle = 39;

  public static final int parent = 1;

  public static final int recommendationIconRes = 9;

  public static final int recommendedInfoModel = 42;

  public static final int resetButtonModel = 21;

  public static final int resetButtonState = 6;

  public static final int resetButtonVisibility = 37;

  public static final int resultContainerVisibility = 27;

  public static final int resultState = 20;

  public static final int rightButtonModel = 23;

  public static final int state = 16;

  public static final int subtitle = 26;

  public static final int target = 52;

  public static final int text = 15;

  public static final int textColor = 22;

  public static final int title = 33;

  public static final int titleRes = 17;

  public static final int titrationModel = 13;

  public static final int topInfoModel = 47;

  /**
   * viewModel comes last only by name; its id of 28 lies in the middle of the range.
   */
  public static final int viewModel = 28;
}
