/*
 * Turns layout resource ids into data-binding objects for the screens, dialogs, rows and widgets
 * of this app. A resource id from R.layout is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a dense local number from 1 to 65. That number selects one of two switch methods in blocks
 * of fifty, and the chosen case checks the root view's tag string before constructing the matching
 * BindingImpl class. getLayoutId goes the other way, from a tag string back to the resource id,
 * and convertBrIdToString turns a binding-variable id into its name. All lookup tables are filled
 * once in static initialisers and only read afterwards.
 */
package com.obnefen.realitycheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.databinding.AboutItemLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ActionButtonLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityAboutBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityActivationBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityComorbiditiesBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityDisclaimerBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityEulaLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityFragmentViewPagerBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityGridViewBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityHba1cTargetBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityMedicineListBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityOnBoardingBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityReceiptBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityRecommendationDetailsBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityRecommendationsBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityRecurringPatientAttentionBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityRecurringPatientBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityRegisterForCodeBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityRevokedBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityStartTreatmentBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityUntoleratedDrugsBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityUpdateAppBindingImpl;
import com.obnefen.realitycheck.databinding.ActivityValidationBindingImpl;
import com.obnefen.realitycheck.databinding.BasicDialogHeaderBindingImpl;
import com.obnefen.realitycheck.databinding.BasicIconTitleViewBindingImpl;
import com.obnefen.realitycheck.databinding.BasicMedicationRowBindingImpl;
import com.obnefen.realitycheck.databinding.CalculatorButtonLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.DialogListLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.DialogTextLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.DialogTitrationLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.FragmentActivationBindingImpl;
import com.obnefen.realitycheck.databinding.FragmentDialInputBindingImpl;
import com.obnefen.realitycheck.databinding.FragmentEulaLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.FragmentLoginBindingImpl;
import com.obnefen.realitycheck.databinding.FragmentOnBoardingBindingImpl;
import com.obnefen.realitycheck.databinding.FragmentRegistrationBindingImpl;
import com.obnefen.realitycheck.databinding.GridItemBooleanPickerLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.GridItemEditTextInputLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.GridItemIconTextLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ItemRecommendedMedicineBindingImpl;
import com.obnefen.realitycheck.databinding.KeyboardLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ListItemDrugSelectionBindingImpl;
import com.obnefen.realitycheck.databinding.ListItemMedicationBindingImpl;
import com.obnefen.realitycheck.databinding.ListItemUntoleratedDrugBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationAddAdditionalRowBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationButtonsContainerBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationClassStartViewBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationDetailsRowBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationDrugDoseChangeViewBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationDrugStopViewBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationInteractionViewBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationReplaceViewBindingImpl;
import com.obnefen.realitycheck.databinding.RecommendationRootViewBindingImpl;
import com.obnefen.realitycheck.databinding.SegmentedTabLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.TreatmentPlanPopoverLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.TreatmentReceiptHeaderViewBindingImpl;
import com.obnefen.realitycheck.databinding.TreatmentReceiptItemViewBindingImpl;
import com.obnefen.realitycheck.databinding.ViewInfluenceLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ViewInputTypeSelectorLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ViewTitrateInputButtonBindingImpl;
import com.obnefen.realitycheck.databinding.ViewTitrationContainerLayoutBindingImpl;
import com.obnefen.realitycheck.databinding.ViewWarningModalLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the framework's DataBinderMapper lookups. When an id or tag is simply not one of its
 * own, a method returns null or 0 rather than throwing. It throws only when a layout it knows
 * arrives with a missing tag, or, in the single-view path, with a tag other than the one expected
 * for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 65 without gaps, and 0 is never assigned. That matters
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any value not
   * above zero as a layout this mapper does not handle. Each number also fixes which switch method
   * holds its case, through (n-1)/50.
   */
  private static final int LAYOUT_ABOUTITEMLAYOUT = 1;

  private static final int LAYOUT_ACTIONBUTTONLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYACTIVATION = 4;

  private static final int LAYOUT_ACTIVITYCOMORBIDITIES = 5;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 6;

  private static final int LAYOUT_ACTIVITYEULALAYOUT = 7;

  private static final int LAYOUT_ACTIVITYFRAGMENTVIEWPAGER = 8;

  private static final int LAYOUT_ACTIVITYGRIDVIEW = 9;

  /**
   * The layout name contains digits, and the tag compared for this case keeps them as they are:
   * "layout/activity_hba1c_target_0".
   */
  private static final int LAYOUT_ACTIVITYHBA1CTARGET = 10;

  private static final int LAYOUT_ACTIVITYMEDICINELIST = 11;

  private static final int LAYOUT_ACTIVITYONBOARDING = 12;

  private static final int LAYOUT_ACTIVITYRECEIPT = 13;

  private static final int LAYOUT_ACTIVITYRECOMMENDATIONDETAILS = 14;

  private static final int LAYOUT_ACTIVITYRECOMMENDATIONS = 15;

  private static final int LAYOUT_ACTIVITYRECURRINGPATIENT = 16;

  /**
   * Listed separately from activity_recurring_patient (16) under its own number. Tags are compared
   * as whole strings, so "layout/activity_recurring_patient_0" never matches this layout's case,
   * and the reverse is also true.
   */
  private static final int LAYOUT_ACTIVITYRECURRINGPATIENTATTENTION = 17;

  private static final int LAYOUT_ACTIVITYREGISTERFORCODE = 18;

  private static final int LAYOUT_ACTIVITYREVOKED = 19;

  private static final int LAYOUT_ACTIVITYSTARTTREATMENT = 20;

  private static final int LAYOUT_ACTIVITYUNTOLERATEDDRUGS = 21;

  private static final int LAYOUT_ACTIVITYUPDATEAPP = 22;

  private static final int LAYOUT_ACTIVITYVALIDATION = 23;

  private static final int LAYOUT_BASICDIALOGHEADER = 24;

  private static final int LAYOUT_BASICICONTITLEVIEW = 25;

  private static final int LAYOUT_BASICMEDICATIONROW = 26;

  private static final int LAYOUT_CALCULATORBUTTONLAYOUT = 27;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 28;

  private static final int LAYOUT_DIALOGTEXTLAYOUT = 29;

  private static final int LAYOUT_DIALOGTITRATIONLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTACTIVATION = 31;

  private static final int LAYOUT_FRAGMENTDIALINPUT = 32;

  private static final int LAYOUT_FRAGMENTEULALAYOUT = 33;

  private static final int LAYOUT_FRAGMENTLOGIN = 34;

  private static final int LAYOUT_FRAGMENTONBOARDING = 35;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 36;

  private static final int LAYOUT_GRIDITEMBOOLEANPICKERLAYOUT = 37;

  private static final int LAYOUT_GRIDITEMEDITTEXTINPUTLAYOUT = 38;

  private static final int LAYOUT_GRIDITEMICONTEXTLAYOUT = 39;

  private static final int LAYOUT_ITEMRECOMMENDEDMEDICINE = 40;

  private static final int LAYOUT_KEYBOARDLAYOUT = 41;

  private static final int LAYOUT_LISTITEMDRUGSELECTION = 42;

  private static final int LAYOUT_LISTITEMMEDICATION = 43;

  private static final int LAYOUT_LISTITEMUNTOLERATEDDRUG = 44;

  private static final int LAYOUT_RECOMMENDATIONADDADDITIONALROW = 45;

  private static final int LAYOUT_RECOMMENDATIONBUTTONSCONTAINER = 46;

  private static final int LAYOUT_RECOMMENDATIONCLASSSTARTVIEW = 47;

  private static final int LAYOUT_RECOMMENDATIONDETAILSROW = 48;

  private static final int LAYOUT_RECOMMENDATIONDRUGDOSECHANGEVIEW = 49;

  /**
   * 50 is the last number that (n-1)/50 sends to internalGetViewDataBinding0, since (50-1)/50 = 0.
   * If a constant is renumbered across this boundary, its case has to move to the other switch
   * method too. Otherwise the switch finds no case, and getDataBinder returns null for a layout it
   * does know.
   */
  private static final int LAYOUT_RECOMMENDATIONDRUGSTOPVIEW = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51-1)/50 = 1.
   */
  private static final int LAYOUT_RECOMMENDATIONINFOROWVIEW = 51;

  private static final int LAYOUT_RECOMMENDATIONINTERACTIONVIEW = 52;

  private static final int LAYOUT_RECOMMENDATIONREPLACEVIEW = 53;

  private static final int LAYOUT_RECOMMENDATIONROOTVIEW = 54;

  private static final int LAYOUT_SEGMENTEDTABLAYOUT = 55;

  private static final int LAYOUT_TREATMENTPLANPOPOVERLAYOUT = 56;

  private static final int LAYOUT_TREATMENTRECEIPTHEADERVIEW = 57;

  private static final int LAYOUT_TREATMENTRECEIPTITEMVIEW = 58;

  private static final int LAYOUT_VIEWINFLUENCELAYOUT = 59;

  private static final int LAYOUT_VIEWINPUTRESULTSLAYOUT = 60;

  private static final int LAYOUT_VIEWINPUTTYPESELECTORLAYOUT = 61;

  private static final int LAYOUT_VIEWLEFTRIGHTBUTTONLAYOUT = 62;

  private static final int LAYOUT_VIEWTITRATEINPUTBUTTON = 63;

  private static final int LAYOUT_VIEWTITRATIONCONTAINERLAYOUT = 64;

  /**
   * 65 is the highest local number, and (65-1)/50 = 1 keeps it in the second switch method. A
   * layout numbered 101 or higher would give a bucket of 2, which getDataBinder has no case for,
   * so it would return null.
   */
  private static final int LAYOUT_VIEWWARNINGMODALLAYOUT = 65;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity 65
   * equals the number of puts in the static block below. A resource id that was never put here
   * reads back as 0, which is how getDataBinder recognises layouts this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once at class initialisation. It sits after the field declaration, because Java runs
    // static initialisers in textual order and the array must exist before put is called. Adding a
    // layout needs a line here and a case in the switch method for its block of fifty. It also
    // needs a tag entry in InnerLayoutIdLookup, or getDataBinder or getLayoutId will answer null
    // or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_item_layout, LAYOUT_ABOUTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_button_layout, LAYOUT_ACTIONBUTTONLAYOUT);
    // Example: R.layout.activity_about, whatever integer the resource system gave it, is stored
    // under local number 3. The switch methods only ever see the 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comorbidities, LAYOUT_ACTIVITYCOMORBIDITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula_layout, LAYOUT_ACTIVITYEULALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_view_pager, LAYOUT_ACTIVITYFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_view, LAYOUT_ACTIVITYGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hba1c_target, LAYOUT_ACTIVITYHBA1CTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_list, LAYOUT_ACTIVITYMEDICINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendation_details, LAYOUT_ACTIVITYRECOMMENDATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendations, LAYOUT_ACTIVITYRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recurring_patient, LAYOUT_ACTIVITYRECURRINGPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recurring_patient_attention, LAYOUT_ACTIVITYRECURRINGPATIENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_for_code, LAYOUT_ACTIVITYREGISTERFORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revoked, LAYOUT_ACTIVITYREVOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_treatment, LAYOUT_ACTIVITYSTARTTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_untolerated_drugs, LAYOUT_ACTIVITYUNTOLERATEDDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_app, LAYOUT_ACTIVITYUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validation, LAYOUT_ACTIVITYVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_dialog_header, LAYOUT_BASICDIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_icon_title_view, LAYOUT_BASICICONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_medication_row, LAYOUT_BASICMEDICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_button_layout, LAYOUT_CALCULATORBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_layout, LAYOUT_DIALOGTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_titration_layout, LAYOUT_DIALOGTITRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation, LAYOUT_FRAGMENTACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_input, LAYOUT_FRAGMENTDIALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula_layout, LAYOUT_FRAGMENTEULALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_boolean_picker_layout, LAYOUT_GRIDITEMBOOLEANPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_edit_text_input_layout, LAYOUT_GRIDITEMEDITTEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_icon_text_layout, LAYOUT_GRIDITEMICONTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_medicine, LAYOUT_ITEMRECOMMENDEDMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_layout, LAYOUT_KEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_drug_selection, LAYOUT_LISTITEMDRUGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_medication, LAYOUT_LISTITEMMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_untolerated_drug, LAYOUT_LISTITEMUNTOLERATEDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_add_additional_row, LAYOUT_RECOMMENDATIONADDADDITIONALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_buttons_container, LAYOUT_RECOMMENDATIONBUTTONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_class_start_view, LAYOUT_RECOMMENDATIONCLASSSTARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_details_row, LAYOUT_RECOMMENDATIONDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_drug_dose_change_view, LAYOUT_RECOMMENDATIONDRUGDOSECHANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_drug_stop_view, LAYOUT_RECOMMENDATIONDRUGSTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_info_row_view, LAYOUT_RECOMMENDATIONINFOROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_interaction_view, LAYOUT_RECOMMENDATIONINTERACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_replace_view, LAYOUT_RECOMMENDATIONREPLACEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_root_view, LAYOUT_RECOMMENDATIONROOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segmented_tab_layout, LAYOUT_SEGMENTEDTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treatment_plan_popover_layout, LAYOUT_TREATMENTPLANPOPOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treatment_receipt_header_view, LAYOUT_TREATMENTRECEIPTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treatment_receipt_item_view, LAYOUT_TREATMENTRECEIPTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_influence_layout, LAYOUT_VIEWINFLUENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_results_layout, LAYOUT_VIEWINPUTRESULTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_type_selector_layout, LAYOUT_VIEWINPUTTYPESELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_left_right_button_layout, LAYOUT_VIEWLEFTRIGHTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titrate_input_button, LAYOUT_VIEWTITRATEINPUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titration_container_layout, LAYOUT_VIEWTITRATIONCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_warning_modal_layout, LAYOUT_VIEWWARNINGMODALLAYOUT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The view's tag must equal one exact string for
   * that layout. For example, number 3 requires "layout/activity_about_0" and then constructs
   * ActivityAboutBindingImpl with the component and view passed in. Construction is left entirely
   * to the BindingImpl class, and this method only chooses which class to construct.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block either returns or throws, so control never falls through from one case into
    // the next.
    switch(internalId) {
      case  LAYOUT_ABOUTITEMLAYOUT: {
        // The string literal is the receiver of equals. A null tag therefore compares false and
        // leads to the exception below instead of a NullPointerException. getDataBinder already
        // rejects null tags before calling this method.
        if ("layout/about_item_layout_0".equals(tag)) {
          return new AboutItemLayoutBindingImpl(component, view);
        }
        // A layout this mapper knows, whose view carries some other tag, is treated as an error
        // and not as an unknown layout. The message names the layout that was expected and the tag
        // actually received.
        throw new IllegalArgumentException("The tag for about_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBUTTONLAYOUT: {
        if ("layout/action_button_layout_0".equals(tag)) {
          return new ActionButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATION: {
        if ("layout/activity_activation_0".equals(tag)) {
          return new ActivityActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMORBIDITIES: {
        if ("layout/activity_comorbidities_0".equals(tag)) {
          return new ActivityComorbiditiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comorbidities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCLAIMER: {
        if ("layout/activity_disclaimer_0".equals(tag)) {
          return new ActivityDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEULALAYOUT: {
        if ("layout/activity_eula_layout_0".equals(tag)) {
          return new ActivityEulaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eula_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTVIEWPAGER: {
        if ("layout/activity_fragment_view_pager_0".equals(tag)) {
          return new ActivityFragmentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDVIEW: {
        if ("layout/activity_grid_view_0".equals(tag)) {
          return new ActivityGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_view is invalid. Received: " + tag);
      }
      // Same pattern as every other case: the number picks the layout, the tag confirms it, and
      // only then is the binding class constructed.
      case  LAYOUT_ACTIVITYHBA1CTARGET: {
        if ("layout/activity_hba1c_target_0".equals(tag)) {
          return new ActivityHba1cTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hba1c_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICINELIST: {
        if ("layout/activity_medicine_list_0".equals(tag)) {
          return new ActivityMedicineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          return new ActivityReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDATIONDETAILS: {
        if ("layout/activity_recommendation_details_0".equals(tag)) {
          return new ActivityRecommendationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommendation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDATIONS: {
        if ("layout/activity_recommendations_0".equals(tag)) {
          return new ActivityRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECURRINGPATIENT: {
        if ("layout/activity_recurring_patient_0".equals(tag)) {
          return new ActivityRecurringPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recurring_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECURRINGPATIENTATTENTION: {
        if ("layout/activity_recurring_patient_attention_0".equals(tag)) {
          return new ActivityRecurringPatientAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recurring_patient_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERFORCODE: {
        if ("layout/activity_register_for_code_0".equals(tag)) {
          return new ActivityRegisterForCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_for_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVOKED: {
        if ("layout/activity_revoked_0".equals(tag)) {
          return new ActivityRevokedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revoked is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTTREATMENT: {
        if ("layout/activity_start_treatment_0".equals(tag)) {
          return new ActivityStartTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNTOLERATEDDRUGS: {
        if ("layout/activity_untolerated_drugs_0".equals(tag)) {
          return new ActivityUntoleratedDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_untolerated_drugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEAPP: {
        if ("layout/activity_update_app_0".equals(tag)) {
          return new ActivityUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATION: {
        if ("layout/activity_validation_0".equals(tag)) {
          return new ActivityValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICDIALOGHEADER: {
        if ("layout/basic_dialog_header_0".equals(tag)) {
          return new BasicDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_dialog_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICICONTITLEVIEW: {
        if ("layout/basic_icon_title_view_0".equals(tag)) {
          return new BasicIconTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_icon_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICMEDICATIONROW: {
        if ("layout/basic_medication_row_0".equals(tag)) {
          return new BasicMedicationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_medication_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CALCULATORBUTTONLAYOUT: {
        if ("layout/calculator_button_layout_0".equals(tag)) {
          return new CalculatorButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTLAYOUT: {
        if ("layout/dialog_list_layout_0".equals(tag)) {
          return new DialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTLAYOUT: {
        if ("layout/dialog_text_layout_0".equals(tag)) {
          return new DialogTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITRATIONLAYOUT: {
        if ("layout/dialog_titration_layout_0".equals(tag)) {
          return new DialogTitrationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_titration_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVATION: {
        if ("layout/fragment_activation_0".equals(tag)) {
          return new FragmentActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALINPUT: {
        if ("layout/fragment_dial_input_0".equals(tag)) {
          return new FragmentDialInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEULALAYOUT: {
        if ("layout/fragment_eula_layout_0".equals(tag)) {
          return new FragmentEulaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eula_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDITEMBOOLEANPICKERLAYOUT: {
        if ("layout/grid_item_boolean_picker_layout_0".equals(tag)) {
          return new GridItemBooleanPickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_boolean_picker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDITEMEDITTEXTINPUTLAYOUT: {
        if ("layout/grid_item_edit_text_input_layout_0".equals(tag)) {
          return new GridItemEditTextInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_edit_text_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDITEMICONTEXTLAYOUT: {
        if ("layout/grid_item_icon_text_layout_0".equals(tag)) {
          return new GridItemIconTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_icon_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDEDMEDICINE: {
        if ("layout/item_recommended_medicine_0".equals(tag)) {
          return new ItemRecommendedMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYBOARDLAYOUT: {
        if ("layout/keyboard_layout_0".equals(tag)) {
          return new KeyboardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDRUGSELECTION: {
        if ("layout/list_item_drug_selection_0".equals(tag)) {
          return new ListItemDrugSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_drug_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDICATION: {
        if ("layout/list_item_medication_0".equals(tag)) {
          return new ListItemMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUNTOLERATEDDRUG: {
        if ("layout/list_item_untolerated_drug_0".equals(tag)) {
          return new ListItemUntoleratedDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_untolerated_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONADDADDITIONALROW: {
        if ("layout/recommendation_add_additional_row_0".equals(tag)) {
          return new RecommendationAddAdditionalRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_add_additional_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONBUTTONSCONTAINER: {
        if ("layout/recommendation_buttons_container_0".equals(tag)) {
          return new RecommendationButtonsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_buttons_container is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONCLASSSTARTVIEW: {
        if ("layout/recommendation_class_start_view_0".equals(tag)) {
          return new RecommendationClassStartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_class_start_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONDETAILSROW: {
        if ("layout/recommendation_details_row_0".equals(tag)) {
          return new RecommendationDetailsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONDRUGDOSECHANGEVIEW: {
        if ("layout/recommendation_drug_dose_change_view_0".equals(tag)) {
          return new RecommendationDrugDoseChangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_drug_dose_change_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONDRUGSTOPVIEW: {
        if ("layout/recommendation_drug_stop_view_0".equals(tag)) {
          return new RecommendationDrugStopViewBindingImpl(component, view);
        }
        // Last case of the first block, local number 50.
        throw new IllegalArgumentException("The tag for recommendation_drug_stop_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder passes only 1 to 50
    // here, and each of those has a case, so from that caller every path returns a binding or
    // throws.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for local numbers 51 to 65, with the same tag rule.
   * For example, number 54 needs the tag "layout/recommendation_root_view_0" before
   * RecommendationRootViewBindingImpl is built.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, local number 51, which (51-1)/50 = 1 routes here.
      case  LAYOUT_RECOMMENDATIONINFOROWVIEW: {
        if ("layout/recommendation_info_row_view_0".equals(tag)) {
          return new RecommendationInfoRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_info_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONINTERACTIONVIEW: {
        if ("layout/recommendation_interaction_view_0".equals(tag)) {
          return new RecommendationInteractionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_interaction_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONREPLACEVIEW: {
        if ("layout/recommendation_replace_view_0".equals(tag)) {
          return new RecommendationReplaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_replace_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONROOTVIEW: {
        if ("layout/recommendation_root_view_0".equals(tag)) {
          return new RecommendationRootViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_root_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTEDTABLAYOUT: {
        // Tag strings are built from the layout file name, not from the BindingImpl class name:
        // "layout/segmented_tab_layout_0" for SegmentedTabLayoutBindingImpl.
        if ("layout/segmented_tab_layout_0".equals(tag)) {
          return new SegmentedTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segmented_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TREATMENTPLANPOPOVERLAYOUT: {
        if ("layout/treatment_plan_popover_layout_0".equals(tag)) {
          return new TreatmentPlanPopoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for treatment_plan_popover_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TREATMENTRECEIPTHEADERVIEW: {
        if ("layout/treatment_receipt_header_view_0".equals(tag)) {
          return new TreatmentReceiptHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for treatment_receipt_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TREATMENTRECEIPTITEMVIEW: {
        if ("layout/treatment_receipt_item_view_0".equals(tag)) {
          return new TreatmentReceiptItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for treatment_receipt_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFLUENCELAYOUT: {
        if ("layout/view_influence_layout_0".equals(tag)) {
          return new ViewInfluenceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_influence_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTRESULTSLAYOUT: {
        if ("layout/view_input_results_layout_0".equals(tag)) {
          return new ViewInputResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_results_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTTYPESELECTORLAYOUT: {
        if ("layout/view_input_type_selector_layout_0".equals(tag)) {
          return new ViewInputTypeSelectorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_type_selector_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLEFTRIGHTBUTTONLAYOUT: {
        if ("layout/view_left_right_button_layout_0".equals(tag)) {
          return new ViewLeftRightButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_right_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITRATEINPUTBUTTON: {
        if ("layout/view_titrate_input_button_0".equals(tag)) {
          return new ViewTitrateInputButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titrate_input_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITRATIONCONTAINERLAYOUT: {
        if ("layout/view_titration_container_layout_0".equals(tag)) {
          return new ViewTitrationContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titration_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWARNINGMODALLAYOUT: {
        if ("layout/view_warning_modal_layout_0".equals(tag)) {
          return new ViewWarningModalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_warning_modal_layout is invalid. Received: " + tag);
      }
    }
    // As in the first method, this null is not reached from getDataBinder, which passes only 51 to
    // 65 here, and each of those has a case.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId to a local number,
   * requires a non-null tag on the view, and hands the number to the switch method for its block
   * of fifty. A layout not in INTERNAL_LAYOUT_ID_LOOKUP returns null without the view being looked
   * at. A known layout returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was not put in the static block reads back as 0 here, not as an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. Zero sends control straight to the null at the
    // end, and view.getTag is then never called.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once here, before dispatch, so neither switch method has to handle its
      // absence. A null tag throws a plain RuntimeException, while a wrong but present tag throws
      // IllegalArgumentException inside the switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked dispatch: 50 gives (50-1)/50 = 0 and goes to the first method. 51 gives 50/50 = 1
      // and goes to the second, and 65 gives 64/50 = 1. Subtracting 1 first keeps 50 as the end of
      // block 0 rather than the start of block 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any bucket other than 0 or 1, which the current numbers
    // 1 to 65 never produce.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array and for every layout, known or not. For a layout in the lookup it first requires the
   * first view to carry a tag, and throws if that tag is null. Views after the first are never
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array or dereference a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. For a known layout, a missing tag there still
      // throws even though this overload then builds no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for each layout,
    // including those in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id through InnerLayoutIdLookup. For example,
   * "layout/activity_about_0" yields R.layout.activity_about. A null tag, or any string not in the
   * map, yields 0, the same "not mine" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup.sKeys, so that nested class is not
    // initialised for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the tag
    // table is built on first use. The map holds boxed Integers. A missing key gives null, which
    // the next line turns into 0 instead of unboxing it, since unboxing null would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. For example, 14 gives "model"
   * and 28 gives "viewModel". An id with no entry gives null from SparseArray.get, and that null
   * is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two more mappers for the framework: the library's base adapters mapper and the
   * DataBinderMapperImpl in the decisionenginewrapper package. A new list and new mapper instances
   * are created on each call. The capacity 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Refers to the mapper by its fully qualified name, because its simple name is the same as
    // this class's.
    result.add(new com.obnefen.realitycheck.decisionenginewrapper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, read only by convertBrIdToString. As a nested class,
   * its static block runs on the first access to sKeys, not when the outer class loads. Keys run
   * from 0 to 58 without gaps, and the constructor argument 60 is only an initial size.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Id 0 is reserved for "_all"; the names of binding variables start at 1.
      sKeys.put(0, "_all");
      // Each number is the key convertBrIdToString looks up, so changing a number here changes
      // which name that id reports. Every name appears once, so no two ids report the same string.
      sKeys.put(1, "parent");
      sKeys.put(2, "acceptButtonState");
      sKeys.put(3, "administrationIconRes");
      sKeys.put(4, "buttonState");
      sKeys.put(5, "headerModel");
      sKeys.put(6, "resetButtonState");
      sKeys.put(7, "medicationModel");
      sKeys.put(8, "infoString");
      sKeys.put(9, "recommendationIconRes");
      sKeys.put(10, "backgroundColorRes");
      sKeys.put(11, "infoTextVisibility");
      sKeys.put(12, "optionalTitleColor");
      sKeys.put(13, "titrationModel");
      sKeys.put(14, "model");
      sKeys.put(15, "text");
      sKeys.put(16, "state");
      sKeys.put(17, "titleRes");
      sKeys.put(18, "item");
      sKeys.put(19, "buttonsModel");
      sKeys.put(20, "resultState");
      sKeys.put(21, "resetButtonModel");
      sKeys.put(22, "textColor");
      sKeys.put(23, "rightButtonModel");
      sKeys.put(24, "background");
      sKeys.put(25, "isEnabled");
      sKeys.put(26, "subtitle");
      sKeys.put(27, "resultContainerVisibility");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "infoRowModel");
      sKeys.put(30, "leftButtonModel");
      sKeys.put(31, "activity");
      sKeys.put(32, "doseRecommendationString");
      sKeys.put(33, "title");
      sKeys.put(34, "inputInfoText");
      sKeys.put(35, "enabled");
      sKeys.put(36, "adverseTexts");
      sKeys.put(37, "resetButtonVisibility");
      sKeys.put(38, "badgeString");
      sKeys.put(39, "optionalTopInfoTitle");
      sKeys.put(40, "buttonViewModel");
      sKeys.put(41, "optionalAlpha");
      sKeys.put(42, "recommendedInfoModel");
      sKeys.put(43, "infoText");
      sKeys.put(44, "aboutItem");
      sKeys.put(45, "controller");
      sKeys.put(46, "optionalIconTintRes");
      sKeys.put(47, "topInfoModel");
      sKeys.put(48, "cautions");
      sKeys.put(49, "optionalBackgroundRes");
      sKeys.put(50, "badgeVisibility");
      sKeys.put(51, "dateString");
      sKeys.put(52, "target");
      sKeys.put(53, "mainMedicationModel");
      sKeys.put(54, "fragment");
      sKeys.put(55, "infoModel");
      sKeys.put(56, "isActionSelected");
      sKeys.put(57, "continueButtonModel");
      sKeys.put(58, "optionalBackground");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Each key has the form "layout/" + layout name
   * + "_0", the same string the switch methods compare a view's tag against. A tag therefore
   * round-trips only if this key and that comparison stay identical. Like InnerBrLookup, it is
   * filled on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with 65 entries: one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP and no others.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Round-trip example: this tag gives R.layout.about_item_layout. INTERNAL_LAYOUT_ID_LOOKUP
      // turns that into local number 1, and the case for 1 in the first switch method expects this
      // same tag.
      sKeys.put("layout/about_item_layout_0", R.layout.about_item_layout);
      sKeys.put("layout/action_button_layout_0", R.layout.action_button_layout);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_activation_0", R.layout.activity_activation);
      sKeys.put("layout/activity_comorbidities_0", R.layout.activity_comorbidities);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_eula_layout_0", R.layout.activity_eula_layout);
      sKeys.put("layout/activity_fragment_view_pager_0", R.layout.activity_fragment_view_pager);
      sKeys.put("layout/activity_grid_view_0", R.layout.activity_grid_view);
      sKeys.put("layout/activity_hba1c_target_0", R.layout.activity_hba1c_target);
      sKeys.put("layout/activity_medicine_list_0", R.layout.activity_medicine_list);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_recommendation_details_0", R.layout.activity_recommendation_details);
      sKeys.put("layout/activity_recommendations_0", R.layout.activity_recommendations);
      sKeys.put("layout/activity_recurring_patient_0", R.layout.activity_recurring_patient);
      sKeys.put("layout/activity_recurring_patient_attention_0", R.layout.activity_recurring_patient_attention);
      sKeys.put("layout/activity_register_for_code_0", R.layout.activity_register_for_code);
      sKeys.put("layout/activity_revoked_0", R.layout.activity_revoked);
      sKeys.put("layout/activity_start_treatment_0", R.layout.activity_start_treatment);
      sKeys.put("layout/activity_untolerated_drugs_0", R.layout.activity_untolerated_drugs);
      sKeys.put("layout/activity_update_app_0", R.layout.activity_update_app);
      sKeys.put("layout/activity_validation_0", R.layout.activity_validation);
      sKeys.put("layout/basic_dialog_header_0", R.layout.basic_dialog_header);
      sKeys.put("layout/basic_icon_title_view_0", R.layout.basic_icon_title_view);
      sKeys.put("layout/basic_medication_row_0", R.layout.basic_medication_row);
      sKeys.put("layout/calculator_button_layout_0", R.layout.calculator_button_layout);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_text_layout_0", R.layout.dialog_text_layout);
      sKeys.put("layout/dialog_titration_layout_0", R.layout.dialog_titration_layout);
      sKeys.put("layout/fragment_activation_0", R.layout.fragment_activation);
      sKeys.put("layout/fragment_dial_input_0", R.layout.fragment_dial_input);
      sKeys.put("layout/fragment_eula_layout_0", R.layout.fragment_eula_layout);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/grid_item_boolean_picker_layout_0", R.layout.grid_item_boolean_picker_layout);
      sKeys.put("layout/grid_item_edit_text_input_layout_0", R.layout.grid_item_edit_text_input_layout);
      sKeys.put("layout/grid_item_icon_text_layout_0", R.layout.grid_item_icon_text_layout);
      sKeys.put("layout/item_recommended_medicine_0", R.layout.item_recommended_medicine);
      sKeys.put("layout/keyboard_layout_0", R.layout.keyboard_layout);
      sKeys.put("layout/list_item_drug_selection_0", R.layout.list_item_drug_selection);
      sKeys.put("layout/list_item_medication_0", R.layout.list_item_medication);
      sKeys.put("layout/list_item_untolerated_drug_0", R.layout.list_item_untolerated_drug);
      sKeys.put("layout/recommendation_add_additional_row_0", R.layout.recommendation_add_additional_row);
      sKeys.put("layout/recommendation_buttons_container_0", R.layout.recommendation_buttons_container);
      sKeys.put("layout/recommendation_class_start_view_0", R.layout.recommendation_class_start_view);
      sKeys.put("layout/recommendation_details_row_0", R.layout.recommendation_details_row);
      sKeys.put("layout/recommendation_drug_dose_change_view_0", R.layout.recommendation_drug_dose_change_view);
      sKeys.put("layout/recommendation_drug_stop_view_0", R.layout.recommendation_drug_stop_view);
      sKeys.put("layout/recommendation_info_row_view_0", R.layout.recommendation_info_row_view);
      sKeys.put("layout/recommendation_interaction_view_0", R.layout.recommendation_interaction_view);
      sKeys.put("layout/recommendation_replace_view_0", R.layout.recommendation_replace_view);
      sKeys.put("layout/recommendation_root_view_0", R.layout.recommendation_root_view);
      sKeys.put("layout/segmented_tab_layout_0", R.layout.segmented_tab_layout);
      sKeys.put("layout/treatment_plan_popover_layout_0", R.layout.treatment_plan_popover_layout);
      sKeys.put("layout/treatment_receipt_header_view_0", R.layout.treatment_receipt_header_view);
      sKeys.put("layout/treatment_receipt_item_view_0", R.layout.treatment_receipt_item_view);
      sKeys.put("layout/view_influence_layout_0", R.layout.view_influence_layout);
      sKeys.put("layout/view_input_results_layout_0", R.layout.view_input_results_layout);
      sKeys.put("layout/view_input_type_selector_layout_0", R.layout.view_input_type_selector_layout);
      sKeys.put("layout/view_left_right_button_layout_0", R.layout.view_left_right_button_layout);
      sKeys.put("layout/view_titrate_input_button_0", R.layout.view_titrate_input_button);
      sKeys.put("layout/view_titration_container_layout_0", R.layout.view_titration_container_layout);
      // Last of the 65 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a line here
      // would still bind through getDataBinder, which never reads this map, but getLayoutId would
      // report 0 for its tag.
      sKeys.put("layout/view_warning_modal_layout_0", R.layout.view_warning_modal_layout);
    }
  }
}
