/*
 * Gives typed access to the views of the activity_main layout, so callers never look them up by ID
 * themselves. Both inflate methods inflate that layout and pass its root to bind. bind searches
 * below that root for every required ID in a fixed order. If one is absent, it stops at that view
 * and throws; otherwise it hands all the found views to the private constructor, which stores each
 * in a final public field. The views are found once, during bind, and the fields keep pointing at
 * those same objects for the life of the instance.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;
import belledor.nameinitialonmywatch.mynameletteronwatch.customviews.GradientView;
import belledor.nameinitialonmywatch.mynameletteronwatch.customviews.StylishLetterView;

/**
 * Instances are made only through bind, directly or via inflate, because the constructor is
 * private; getRoot is the one method ViewBinding requires.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout, and is not found by any ID search.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Six fields share the type AutoCompleteTextView, so swapping two of them in the constructor
   * call would still compile but would wire the wrong view; only the order of arguments keeps them
   * apart.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteBl;

  @NonNull
  public final AutoCompleteTextView autoCompleteBr;

  @NonNull
  public final AutoCompleteTextView autoCompleteLc;

  @NonNull
  public final AutoCompleteTextView autoCompleteRc;

  @NonNull
  public final AutoCompleteTextView autoCompleteTl;

  @NonNull
  public final AutoCompleteTextView autoCompleteTr;

  /**
   * clBgColorPicker and clImagePicker are MaterialCardView, while clGradientPicker just below is a
   * plain ImageView; the declared type, not the prefix, decides which methods callers can use
   * without a cast.
   */
  @NonNull
  public final MaterialCardView clBgColorPicker;

  @NonNull
  public final ImageView clGradientPicker;

  @NonNull
  public final MaterialCardView clImagePicker;

  /**
   * Found under the ID cl_main by searching below the root, so it is a separate view from
   * rootView, the view bind receives.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView clTextColorPicker;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * constraintLayout3 and constraintLayout3c are distinct views resolved from distinct IDs. The
   * same holds for every other name that differs from a neighbour only by a trailing c.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout3c;

  @NonNull
  public final LinearLayout container;

  /**
   * ExpansionLayout and ExpansionHeader, the type of sampleHeader below, come from the
   * expansionpanel library imported above; this class only stores them and sets up nothing between
   * them.
   */
  @NonNull
  public final ExpansionLayout expansionLayout;

  /**
   * flAds and flAdsBottom are FrameLayout containers; this binding adds no children to them.
   */
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout flAdsBottom;

  /**
   * The two Guideline fields are kept like any other view, so callers can reach them without an ID
   * lookup.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final AppCompatImageView imgBL;

  @NonNull
  public final AppCompatImageView imgBR;

  /**
   * Although it shares the img prefix with its neighbours, this field is a LottieAnimationView
   * from the Lottie library rather than an AppCompatImageView.
   */
  @NonNull
  public final LottieAnimationView imgPro;

  @NonNull
  public final AppCompatImageView imgTL;

  @NonNull
  public final AppCompatImageView imgTLc;

  @NonNull
  public final AppCompatImageView imgTR;

  @NonNull
  public final AppCompatImageView imgTRc;

  @NonNull
  public final ImageView imgTutorial;

  /**
   * These ImageView fields can hold any ImageView subclass the layout declares, because the lookup
   * in bind only checks that the found view is an ImageView.
   */
  @NonNull
  public final ImageView ivCompBtnPre;

  @NonNull
  public final ImageView ivHourFormate;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ImageView ivShoBtnPre;

  @NonNull
  public final ImageView ivThemePre;

  /**
   * llApply here and txtApply further down are both LinearLayout but come from different IDs,
   * llApply and txt_apply.
   */
  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBgCustomize;

  @NonNull
  public final LinearLayout llClickComplication;

  @NonNull
  public final LinearLayout llClickShortcut;

  /**
   * llComplication, llCustomized and llShortcut are MaterialCardView despite the ll prefix used
   * elsewhere for LinearLayout fields.
   */
  @NonNull
  public final MaterialCardView llComplication;

  @NonNull
  public final MaterialCardView llCustomized;

  @NonNull
  public final LinearLayout llGradient;

  @NonNull
  public final LinearLayout llGradientList;

  /**
   * llGradientSelector, llPatternSelector and llSolidColorSelector are ImageView, not
   * LinearLayout, so layout-specific calls on them need the declared type.
   */
  @NonNull
  public final ImageView llGradientSelector;

  @NonNull
  public final LinearLayout llHourFormat;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPattern;

  @NonNull
  public final LinearLayout llPatternList;

  @NonNull
  public final ImageView llPatternSelector;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MaterialCardView llShortcut;

  @NonNull
  public final LinearLayout llSolid;

  @NonNull
  public final LinearLayout llSolidColorList;

  @NonNull
  public final ImageView llSolidColorSelector;

  @NonNull
  public final LinearLayout llTextCustomize;

  /**
   * StylishLetterView is a view class from the app's customviews package; the binding only keeps a
   * reference and calls none of its methods.
   */
  @NonNull
  public final StylishLetterView preview;

  /**
   * Six RelativeLayout fields follow, four of them in pairs with and without a trailing c, and
   * each is looked up by its own ID.
   */
  @NonNull
  public final RelativeLayout relBottomLeft;

  @NonNull
  public final RelativeLayout relBottomRight;

  @NonNull
  public final RelativeLayout relTopLeft;

  @NonNull
  public final RelativeLayout relTopLeftc;

  @NonNull
  public final RelativeLayout relTopRight;

  @NonNull
  public final RelativeLayout relTopRightc;

  /**
   * Six RecyclerView fields follow; nothing in this class sets an adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvAlpha;

  @NonNull
  public final RecyclerView rvBgColors;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvGradient;

  @NonNull
  public final RecyclerView rvPattern;

  @NonNull
  public final RecyclerView rvThemeSelector;

  /**
   * Fetched by the ID sampleHeader; it is stored alone, with no link to expansionLayout made in
   * this class.
   */
  @NonNull
  public final ExpansionHeader sampleHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sendComplication;

  @NonNull
  public final LinearLayout sendShortcut;

  /**
   * Six TextInputLayout fields share one type, so the order of arguments in the constructor call
   * is the only thing that keeps each on its own ID.
   */
  @NonNull
  public final TextInputLayout textInputBl;

  @NonNull
  public final TextInputLayout textInputBr;

  @NonNull
  public final TextInputLayout textInputTl;

  @NonNull
  public final TextInputLayout textInputTlc;

  @NonNull
  public final TextInputLayout textInputTr;

  @NonNull
  public final TextInputLayout textInputTrc;

  /**
   * Four TextView fields with near-identical names follow; each comes from a distinct ID,
   * textView2, textView2c, textView3 and textView3c.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2c;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3c;

  @NonNull
  public final TextView title;

  /**
   * toggleShortcut and toggleShortcutc are separate SwitchCompat instances; this class neither
   * reads nor changes their checked state.
   */
  @NonNull
  public final SwitchCompat toggleShortcut;

  @NonNull
  public final SwitchCompat toggleShortcutc;

  /**
   * Three MaterialToolbar fields follow, found under the IDs toolbar, toolbarc and toolbars; the
   * binding sets none of them as an action bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialToolbar toolbarc;

  @NonNull
  public final MaterialToolbar toolbars;

  @NonNull
  public final TextView tvNavads;

  @NonNull
  public final TextView tvNavadsBottom;

  /**
   * Declared as LinearLayout despite the txt prefix that the TextView fields around it also use.
   */
  @NonNull
  public final LinearLayout txtApply;

  @NonNull
  public final TextView txtGradientSelector;

  @NonNull
  public final TextView txtPatternSelector;

  @NonNull
  public final TextView txtSolidColorSelector;

  @NonNull
  public final TextView txtTitleComplication;

  @NonNull
  public final TextView txtWatchBg;

  @NonNull
  public final TextView txtWatchTime;

  /**
   * view, viewDisable, viewDisablec and viewc are typed only as View, so any view class under
   * those IDs is accepted and only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDisable;

  @NonNull
  public final View viewDisablec;

  /**
   * GradientView comes from the app's customviews package and is stored here without being
   * configured.
   */
  @NonNull
  public final GradientView viewGradient;

  @NonNull
  public final View viewc;

  /**
   * Last of the fields and also the last ID checked in bind, so it is reported as missing only
   * when every other required view was found.
   */
  @NonNull
  public final FrameLayout watchView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AutoCompleteTextView autoCompleteBl, @NonNull AutoCompleteTextView autoCompleteBr,
      @NonNull AutoCompleteTextView autoCompleteLc, @NonNull AutoCompleteTextView autoCompleteRc,
      @NonNull AutoCompleteTextView autoCompleteTl, @NonNull AutoCompleteTextView autoCompleteTr,
      @NonNull MaterialCardView clBgColorPicker, @NonNull ImageView clGradientPicker,
      @NonNull MaterialCardView clImagePicker, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView clTextColorPicker, @NonNull ConstraintLayout clTopView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout3c,
      @NonNull LinearLayout container, @NonNull ExpansionLayout expansionLayout,
      @NonNull FrameLayout flAds, @NonNull FrameLayout flAdsBottom, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView headerIndicator,
      @NonNull AppCompatImageView imgBL, @NonNull AppCompatImageView imgBR,
      @NonNull LottieAnimationView imgPro, @NonNull AppCompatImageView imgTL,
      @NonNull AppCompatImageView imgTLc, @NonNull AppCompatImageView imgTR,
      @NonNull AppCompatImageView imgTRc, @NonNull ImageView imgTutorial,
      @NonNull ImageView ivCompBtnPre, @NonNull ImageView ivHourFormate,
      @NonNull ImageView ivSelection, @NonNull ImageView ivShoBtnPre,
      @NonNull ImageView ivThemePre, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llBgCustomize, @NonNull LinearLayout llClickComplication,
      @NonNull LinearLayout llClickShortcut, @NonNull MaterialCardView llComplication,
      @NonNull MaterialCardView llCustomized, @NonNull LinearLayout llGradient,
      @NonNull LinearLayout llGradientList, @NonNull ImageView llGradientSelector,
      @NonNull LinearLayout llHourFormat, @NonNull LinearLayout llLeftContainer,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPattern,
      @NonNull LinearLayout llPatternList, @NonNull ImageView llPatternSelector,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llRightContainer, @NonNull LinearLayout llShare,
      @NonNull MaterialCardView llShortcut, @NonNull LinearLayout llSolid,
      @NonNull LinearLayout llSolidColorList, @NonNull ImageView llSolidColorSelector,
      @NonNull LinearLayout llTextCustomize, @NonNull StylishLetterView preview,
      @NonNull RelativeLayout relBottomLeft, @NonNull RelativeLayout relBottomRight,
      @NonNull RelativeLayout relTopLeft, @NonNull RelativeLayout relTopLeftc,
      @NonNull RelativeLayout relTopRight, @NonNull RelativeLayout relTopRightc,
      @NonNull RecyclerView rvAlpha, @NonNull RecyclerView rvBgColors,
      @NonNull RecyclerView rvColors, @NonNull RecyclerView rvGradient,
      @NonNull RecyclerView rvPattern, @NonNull RecyclerView rvThemeSelector,
      @NonNull ExpansionHeader sampleHeader, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sendComplication, @NonNull LinearLayout sendShortcut,
      @NonNull TextInputLayout textInputBl, @NonNull TextInputLayout textInputBr,
      @NonNull TextInputLayout textInputTl, @NonNull TextInputLayout textInputTlc,
      @NonNull TextInputLayout textInputTr, @NonNull TextInputLayout textInputTrc,
      @NonNull TextView textView2, @NonNull TextView textView2c, @NonNull TextView textView3,
      @NonNull TextView textView3c, @NonNull TextView title, @NonNull SwitchCompat toggleShortcut,
      @NonNull SwitchCompat toggleShortcutc, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialToolbar toolbarc, @NonNull MaterialToolbar toolbars,
      @NonNull TextView tvNavads, @NonNull TextView tvNavadsBottom,
      @NonNull LinearLayout txtApply, @NonNull TextView txtGradientSelector,
      @NonNull TextView txtPatternSelector, @NonNull TextView txtSolidColorSelector,
      @NonNull TextView txtTitleComplication, @NonNull TextView txtWatchBg,
      @NonNull TextView txtWatchTime, @NonNull View view, @NonNull View viewDisable,
      @NonNull View viewDisablec, @NonNull GradientView viewGradient, @NonNull View viewc,
      @NonNull FrameLayout watchView) {
    // Assigned first; afterwards it is reachable only through getRoot, since this field is
    // private.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoCompleteBl = autoCompleteBl;
    this.autoCompleteBr = autoCompleteBr;
    this.autoCompleteLc = autoCompleteLc;
    this.autoCompleteRc = autoCompleteRc;
    this.autoCompleteTl = autoCompleteTl;
    this.autoCompleteTr = autoCompleteTr;
    this.clBgColorPicker = clBgColorPicker;
    this.clGradientPicker = clGradientPicker;
    this.clImagePicker = clImagePicker;
    this.clMain = clMain;
    this.clTextColorPicker = clTextColorPicker;
    this.clTopView = clTopView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout3c = constraintLayout3c;
    this.container = container;
    this.expansionLayout = expansionLayout;
    this.flAds = flAds;
    this.flAdsBottom = flAdsBottom;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headerIndicator = headerIndicator;
    this.imgBL = imgBL;
    this.imgBR = imgBR;
    this.imgPro = imgPro;
    this.imgTL = imgTL;
    this.imgTLc = imgTLc;
    this.imgTR = imgTR;
    this.imgTRc = imgTRc;
    this.imgTutorial = imgTutorial;
    this.ivCompBtnPre = ivCompBtnPre;
    this.ivHourFormate = ivHourFormate;
    this.ivSelection = ivSelection;
    this.ivShoBtnPre = ivShoBtnPre;
    this.ivThemePre = ivThemePre;
    // These assignments copy parameters to fields of the same name one to one; a mismatch between
    // a field and its parameter would go unnoticed whenever the two types agree.
    this.llApply = llApply;
    this.llBgCustomize = llBgCustomize;
    this.llClickComplication = llClickComplication;
    this.llClickShortcut = llClickShortcut;
    this.llComplication = llComplication;
    this.llCustomized = llCustomized;
    this.llGradient = llGradient;
    this.llGradientList = llGradientList;
    this.llGradientSelector = llGradientSelector;
    this.llHourFormat = llHourFormat;
    this.llLeftContainer = llLeftContainer;
    this.llMain = llMain;
    this.llPattern = llPattern;
    this.llPatternList = llPatternList;
    this.llPatternSelector = llPatternSelector;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.llRightContainer = llRightContainer;
    this.llShare = llShare;
    this.llShortcut = llShortcut;
    this.llSolid = llSolid;
    this.llSolidColorList = llSolidColorList;
    this.llSolidColorSelector = llSolidColorSelector;
    this.llTextCustomize = llTextCustomize;
    this.preview = preview;
    this.relBottomLeft = relBottomLeft;
    this.relBottomRight = relBottomRight;
    this.relTopLeft = relTopLeft;
    this.relTopLeftc = relTopLeftc;
    this.relTopRight = relTopRight;
    this.relTopRightc = relTopRightc;
    this.rvAlpha = rvAlpha;
    this.rvBgColors = rvBgColors;
    this.rvColors = rvColors;
    this.rvGradient = rvGradient;
    this.rvPattern = rvPattern;
    this.rvThemeSelector = rvThemeSelector;
    this.sampleHeader = sampleHeader;
    this.scrollView = scrollView;
    this.sendComplication = sendComplication;
    this.sendShortcut = sendShortcut;
    this.textInputBl = textInputBl;
    this.textInputBr = textInputBr;
    this.textInputTl = textInputTl;
    this.textInputTlc = textInputTlc;
    this.textInputTr = textInputTr;
    this.textInputTrc = textInputTrc;
    this.textView2 = textView2;
    this.textView2c = textView2c;
    this.textView3 = textView3;
    this.textView3c = textView3c;
    this.title = title;
    this.toggleShortcut = toggleShortcut;
    this.toggleShortcutc = toggleShortcutc;
    this.toolbar = toolbar;
    this.toolbarc = toolbarc;
    this.toolbars = toolbars;
    this.tvNavads = tvNavads;
    this.tvNavadsBottom = tvNavadsBottom;
    this.txtApply = txtApply;
    this.txtGradientSelector = txtGradientSelector;
    this.txtPatternSelector = txtPatternSelector;
    this.txtSolidColorSelector = txtSolidColorSelector;
    this.txtTitleComplication = txtTitleComplication;
    this.txtWatchBg = txtWatchBg;
    this.txtWatchTime = txtWatchTime;
    this.view = view;
    this.viewDisable = viewDisable;
    this.viewDisablec = viewDisablec;
    this.viewGradient = viewGradient;
    this.viewc = viewc;
    // After this last assignment every final field is set, so the instance is complete when the
    // constructor returns and never swaps a view afterwards.
    this.watchView = watchView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy, so changes made through it show up in the
    // live tree.
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * layout's root. The tree is attached nowhere, and the caller places it, for example by passing
   * getRoot onward.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false, so the addView branch in the three-argument overload never runs and the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the call to
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. Attaching
    // would make inflate return the parent instead of the layout's root, and bind needs that root.
    // Passing the parent still lets the inflater give the root layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Done by hand after inflation, so the parent gains the root as its last child while the
      // layout parameters produced during inflation are kept.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs. If bind
    // then throws for a missing view, the inflated tree stays attached.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must contain every required ID below it and
   * must itself be a ConstraintLayout, because it is cast to that type when the instance is built.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block, not a loop: each break missingId jumps past its closing brace and skips the
    // return at the end. The code after the block runs only by way of such a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. If both auto_complete_bl and watchView are absent, the error names
      // auto_complete_bl.
      id = R.id.appBarLayout;
      // The result type is inferred from the variable, so a view with this ID but of an unrelated
      // class fails with ClassCastException at this assignment, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists below rootView.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auto_complete_bl;
      AutoCompleteTextView autoCompleteBl = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBl == null) {
        break missingId;
      }

      id = R.id.auto_complete_br;
      AutoCompleteTextView autoCompleteBr = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBr == null) {
        break missingId;
      }

      id = R.id.auto_complete_lc;
      AutoCompleteTextView autoCompleteLc = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLc == null) {
        break missingId;
      }

      id = R.id.auto_complete_rc;
      AutoCompleteTextView autoCompleteRc = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRc == null) {
        break missingId;
      }

      id = R.id.auto_complete_tl;
      AutoCompleteTextView autoCompleteTl = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTl == null) {
        break missingId;
      }

      id = R.id.auto_complete_tr;
      AutoCompleteTextView autoCompleteTr = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTr == null) {
        break missingId;
      }

      id = R.id.clBgColorPicker;
      MaterialCardView clBgColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (clBgColorPicker == null) {
        break missingId;
      }

      id = R.id.clGradientPicker;
      ImageView clGradientPicker = ViewBindings.findChildViewById(rootView, id);
      if (clGradientPicker == null) {
        break missingId;
      }

      id = R.id.clImagePicker;
      MaterialCardView clImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (clImagePicker == null) {
        break missingId;
      }

      // The ID is cl_main while the field is clMain; searching the code for a view by ID needs the
      // underscore form used in these lookups.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clTextColorPicker;
      MaterialCardView clTextColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (clTextColorPicker == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3c;
      ConstraintLayout constraintLayout3c = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3c == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.headerIndicator;
      AppCompatImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      // img_b_l and img_b_r end up in imgBL and imgBR. Their top counterparts img_t_l and img_t_r
      // also have c variants, img_t_lc and img_t_rc, which have no bottom equivalent.
      id = R.id.img_b_l;
      AppCompatImageView imgBL = ViewBindings.findChildViewById(rootView, id);
      if (imgBL == null) {
        break missingId;
      }

      id = R.id.img_b_r;
      AppCompatImageView imgBR = ViewBindings.findChildViewById(rootView, id);
      if (imgBR == null) {
        break missingId;
      }

      id = R.id.img_pro;
      LottieAnimationView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_t_l;
      AppCompatImageView imgTL = ViewBindings.findChildViewById(rootView, id);
      if (imgTL == null) {
        break missingId;
      }

      id = R.id.img_t_lc;
      AppCompatImageView imgTLc = ViewBindings.findChildViewById(rootView, id);
      if (imgTLc == null) {
        break missingId;
      }

      id = R.id.img_t_r;
      AppCompatImageView imgTR = ViewBindings.findChildViewById(rootView, id);
      if (imgTR == null) {
        break missingId;
      }

      id = R.id.img_t_rc;
      AppCompatImageView imgTRc = ViewBindings.findChildViewById(rootView, id);
      if (imgTRc == null) {
        break missingId;
      }

      id = R.id.img_tutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.ivCompBtnPre;
      ImageView ivCompBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (ivCompBtnPre == null) {
        break missingId;
      }

      id = R.id.ivHourFormate;
      ImageView ivHourFormate = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFormate == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.ivShoBtnPre;
      ImageView ivShoBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (ivShoBtnPre == null) {
        break missingId;
      }

      id = R.id.ivThemePre;
      ImageView ivThemePre = ViewBindings.findChildViewById(rootView, id);
      if (ivThemePre == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.llBgCustomize;
      LinearLayout llBgCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llBgCustomize == null) {
        break missingId;
      }

      // The ID keeps mixed case and underscores, ll_Click_Complication, while the field becomes
      // llClickComplication.
      id = R.id.ll_Click_Complication;
      LinearLayout llClickComplication = ViewBindings.findChildViewById(rootView, id);
      if (llClickComplication == null) {
        break missingId;
      }

      id = R.id.ll_Click_Shortcut;
      LinearLayout llClickShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llClickShortcut == null) {
        break missingId;
      }

      id = R.id.llComplication;
      MaterialCardView llComplication = ViewBindings.findChildViewById(rootView, id);
      if (llComplication == null) {
        break missingId;
      }

      id = R.id.llCustomized;
      MaterialCardView llCustomized = ViewBindings.findChildViewById(rootView, id);
      if (llCustomized == null) {
        break missingId;
      }

      id = R.id.llGradient;
      LinearLayout llGradient = ViewBindings.findChildViewById(rootView, id);
      if (llGradient == null) {
        break missingId;
      }

      id = R.id.llGradientList;
      LinearLayout llGradientList = ViewBindings.findChildViewById(rootView, id);
      if (llGradientList == null) {
        break missingId;
      }

      id = R.id.llGradientSelector;
      ImageView llGradientSelector = ViewBindings.findChildViewById(rootView, id);
      if (llGradientSelector == null) {
        break missingId;
      }

      id = R.id.llHourFormat;
      LinearLayout llHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (llHourFormat == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPattern;
      LinearLayout llPattern = ViewBindings.findChildViewById(rootView, id);
      if (llPattern == null) {
        break missingId;
      }

      id = R.id.llPatternList;
      LinearLayout llPatternList = ViewBindings.findChildViewById(rootView, id);
      if (llPatternList == null) {
        break missingId;
      }

      id = R.id.llPatternSelector;
      ImageView llPatternSelector = ViewBindings.findChildViewById(rootView, id);
      if (llPatternSelector == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llRightContainer;
      LinearLayout llRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRightContainer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShortcut;
      MaterialCardView llShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llShortcut == null) {
        break missingId;
      }

      id = R.id.llSolid;
      LinearLayout llSolid = ViewBindings.findChildViewById(rootView, id);
      if (llSolid == null) {
        break missingId;
      }

      id = R.id.llSolidColorList;
      LinearLayout llSolidColorList = ViewBindings.findChildViewById(rootView, id);
      if (llSolidColorList == null) {
        break missingId;
      }

      id = R.id.llSolidColorSelector;
      ImageView llSolidColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSolidColorSelector == null) {
        break missingId;
      }

      id = R.id.llTextCustomize;
      LinearLayout llTextCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llTextCustomize == null) {
        break missingId;
      }

      // Here a view of class StylishLetterView is required. An ordinary view carrying the preview
      // ID would pass the null check but fail the implicit cast at this assignment.
      id = R.id.preview;
      StylishLetterView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rel_bottom_left;
      RelativeLayout relBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (relBottomLeft == null) {
        break missingId;
      }

      id = R.id.rel_bottom_right;
      RelativeLayout relBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (relBottomRight == null) {
        break missingId;
      }

      id = R.id.rel_top_left;
      RelativeLayout relTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (relTopLeft == null) {
        break missingId;
      }

      id = R.id.rel_top_leftc;
      RelativeLayout relTopLeftc = ViewBindings.findChildViewById(rootView, id);
      if (relTopLeftc == null) {
        break missingId;
      }

      id = R.id.rel_top_right;
      RelativeLayout relTopRight = ViewBindings.findChildViewById(rootView, id);
      if (relTopRight == null) {
        break missingId;
      }

      id = R.id.rel_top_rightc;
      RelativeLayout relTopRightc = ViewBindings.findChildViewById(rootView, id);
      if (relTopRightc == null) {
        break missingId;
      }

      id = R.id.rvAlpha;
      RecyclerView rvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (rvAlpha == null) {
        break missingId;
      }

      id = R.id.rvBgColors;
      RecyclerView rvBgColors = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColors == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rvGradient;
      RecyclerView rvGradient = ViewBindings.findChildViewById(rootView, id);
      if (rvGradient == null) {
        break missingId;
      }

      id = R.id.rvPattern;
      RecyclerView rvPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvPattern == null) {
        break missingId;
      }

      id = R.id.rvThemeSelector;
      RecyclerView rvThemeSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeSelector == null) {
        break missingId;
      }

      id = R.id.sampleHeader;
      ExpansionHeader sampleHeader = ViewBindings.findChildViewById(rootView, id);
      if (sampleHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendComplication;
      LinearLayout sendComplication = ViewBindings.findChildViewById(rootView, id);
      if (sendComplication == null) {
        break missingId;
      }

      id = R.id.sendShortcut;
      LinearLayout sendShortcut = ViewBindings.findChildViewById(rootView, id);
      if (sendShortcut == null) {
        break missingId;
      }

      id = R.id.text_input_bl;
      TextInputLayout textInputBl = ViewBindings.findChildViewById(rootView, id);
      if (textInputBl == null) {
        break missingId;
      }

      id = R.id.text_input_br;
      TextInputLayout textInputBr = ViewBindings.findChildViewById(rootView, id);
      if (textInputBr == null) {
        break missingId;
      }

      id = R.id.text_input_tl;
      TextInputLayout textInputTl = ViewBindings.findChildViewById(rootView, id);
      if (textInputTl == null) {
        break missingId;
      }

      id = R.id.text_input_tlc;
      TextInputLayout textInputTlc = ViewBindings.findChildViewById(rootView, id);
      if (textInputTlc == null) {
        break missingId;
      }

      id = R.id.text_input_tr;
      TextInputLayout textInputTr = ViewBindings.findChildViewById(rootView, id);
      if (textInputTr == null) {
        break missingId;
      }

      id = R.id.text_input_trc;
      TextInputLayout textInputTrc = ViewBindings.findChildViewById(rootView, id);
      if (textInputTrc == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2c;
      TextView textView2c = ViewBindings.findChildViewById(rootView, id);
      if (textView2c == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3c;
      TextView textView3c = ViewBindings.findChildViewById(rootView, id);
      if (textView3c == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_shortcut;
      SwitchCompat toggleShortcut = ViewBindings.findChildViewById(rootView, id);
      if (toggleShortcut == null) {
        break missingId;
      }

      id = R.id.toggle_shortcutc;
      SwitchCompat toggleShortcutc = ViewBindings.findChildViewById(rootView, id);
      if (toggleShortcutc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarc;
      MaterialToolbar toolbarc = ViewBindings.findChildViewById(rootView, id);
      if (toolbarc == null) {
        break missingId;
      }

      id = R.id.toolbars;
      MaterialToolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tv_navads;
      TextView tvNavads = ViewBindings.findChildViewById(rootView, id);
      if (tvNavads == null) {
        break missingId;
      }

      id = R.id.tv_navads_bottom;
      TextView tvNavadsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNavadsBottom == null) {
        break missingId;
      }

      // The txt_apply ID must belong to a LinearLayout or one of its subclasses; any other class
      // throws ClassCastException here.
      id = R.id.txt_apply;
      LinearLayout txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtGradientSelector;
      TextView txtGradientSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtGradientSelector == null) {
        break missingId;
      }

      id = R.id.txtPatternSelector;
      TextView txtPatternSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtPatternSelector == null) {
        break missingId;
      }

      id = R.id.txtSolidColorSelector;
      TextView txtSolidColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtSolidColorSelector == null) {
        break missingId;
      }

      id = R.id.txtTitleComplication;
      TextView txtTitleComplication = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleComplication == null) {
        break missingId;
      }

      id = R.id.txtWatchBg;
      TextView txtWatchBg = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchBg == null) {
        break missingId;
      }

      id = R.id.txtWatchTime;
      TextView txtWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTime == null) {
        break missingId;
      }

      // Typed as View, so any kind of view carrying this ID is accepted; only its presence is
      // checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_disable;
      View viewDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewDisable == null) {
        break missingId;
      }

      id = R.id.view_disablec;
      View viewDisablec = ViewBindings.findChildViewById(rootView, id);
      if (viewDisablec == null) {
        break missingId;
      }

      // viewGradient must really be a GradientView, for the same cast reason as preview above.
      id = R.id.viewGradient;
      GradientView viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewc;
      View viewc = ViewBindings.findChildViewById(rootView, id);
      if (viewc == null) {
        break missingId;
      }

      // Final check: passing it means every required view was found, and control moves on to
      // building the instance.
      id = R.id.watchView;
      FrameLayout watchView = ViewBindings.findChildViewById(rootView, id);
      if (watchView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups succeed. A
      // root of another type that contains every child therefore fails with ClassCastException
      // rather than the missing-view error. The arguments must follow the constructor's parameter
      // order exactly.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, autoCompleteBl,
          autoCompleteBr, autoCompleteLc, autoCompleteRc, autoCompleteTl, autoCompleteTr,
          clBgColorPicker, clGradientPicker, clImagePicker, clMain, clTextColorPicker,
          clTopView, constraintLayout3, constraintLayout3c, container, expansionLayout, flAds,
          flAdsBottom, guideline1, guideline2, headerIndicator, imgBL, imgBR, imgPro, imgTL,
          imgTLc, imgTR, imgTRc, imgTutorial, ivCompBtnPre, ivHourFormate, ivSelection,
          ivShoBtnPre, ivThemePre, llApply, llBgCustomize, llClickComplication, llClickShortcut,
          llComplication, llCustomized, llGradient, llGradientList, llGradientSelector,
          llHourFormat, llLeftContainer, llMain, llPattern, llPatternList, llPatternSelector,
          llPolicy, llRate, llRightContainer, llShare, llShortcut, llSolid, llSolidColorList,
          llSolidColorSelector, llTextCustomize, preview, relBottomLeft, relBottomRight,
          relTopLeft, relTopLeftc, relTopRight, relTopRightc, rvAlpha, rvBgColors, rvColors,
          rvGradient, rvPattern, rvThemeSelector, sampleHeader, scrollView, sendComplication,
          sendShortcut, textInputBl, textInputBr, textInputTl, textInputTlc, textInputTr,
          textInputTrc, textView2, textView2c, textView3, textView3c, title, toggleShortcut,
          toggleShortcutc, toolbar, toolbarc, toolbars, tvNavads, tvNavadsBottom, txtApply,
          txtGradientSelector, txtPatternSelector, txtSolidColorSelector, txtTitleComplication,
          txtWatchBg, txtWatchTime, view, viewDisable, viewDisablec, viewGradient, viewc, watchView);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives the
    // full name in the package:type/entry form, so a missing auto_complete_bl is reported as the
    // app package followed by :id/auto_complete_bl.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so callers
    // that want to handle a layout lacking a required view must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
