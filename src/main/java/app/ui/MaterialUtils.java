/*
 * Holds arrays of theme attribute ids and static helpers for colors, futures, coroutine failures
 * and debug strings. Instance methods parse Tink AEAD parameters and keys, and one looks up a
 * constructor by reflection. The color helpers read theme attributes into packed ARGB ints, test a
 * color's relative luminance, or blend an overlay using a fraction of its alpha.
 * toListenableFuture turns a DeferredResult into a CompleterFuture. handleCoroutineException
 * passes a failure to every registered handler and then to the thread's uncaught-exception
 * handler. The class has no instance fields, so its shared instances carry no state, and
 * isLightColor keeps one scratch array per thread.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.internal.ads.dx1;
import com.google.android.gms.internal.ads.f02;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.hz1;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.m02;
import com.google.android.gms.internal.ads.m52;
import com.google.android.gms.internal.ads.nk0;
import com.google.android.gms.internal.ads.q02;
import com.google.android.gms.internal.ads.rx1;
import com.google.android.gms.internal.ads.wg0;
import com.google.android.gms.internal.ads.wh0;
import com.google.android.gms.internal.ads.yz1;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AeadKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;

public class MaterialUtils implements com.google.android.gms.internal.ads.k0_2, nk0, yz1, hz1, f02 {

    /**
     * Each array lists attribute ids in the order their values are read back: position k in an
     * array is the index k used on the TypedArray obtained with it. Reordering, inserting or
     * removing an entry shifts every later index read against that array.
     */
    public static final int[] scrollBehaviorAttrs = {com.daltato.math_game.R.attr.layout_scrollEffect, com.daltato.math_game.R.attr.layout_scrollFlags, com.daltato.math_game.R.attr.layout_scrollInterpolator};
    /**
     * Here and in the other arrays, framework attributes come first and the app's own follow. A
     * new entry must be placed by that pattern, and every index read after its position must be
     * updated.
     */
    public static final int[] BottomSheetBehavior_Layout = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.daltato.math_game.R.attr.backgroundTint, com.daltato.math_game.R.attr.behavior_draggable, com.daltato.math_game.R.attr.behavior_expandedOffset, com.daltato.math_game.R.attr.behavior_fitToContents, com.daltato.math_game.R.attr.behavior_halfExpandedRatio, com.daltato.math_game.R.attr.behavior_hideable, com.daltato.math_game.R.attr.behavior_peekHeight, com.daltato.math_game.R.attr.behavior_saveFlags, com.daltato.math_game.R.attr.behavior_significantVelocityThreshold, com.daltato.math_game.R.attr.behavior_skipCollapsed, com.daltato.math_game.R.attr.gestureInsetBottomIgnored, com.daltato.math_game.R.attr.marginLeftSystemWindowInsets, com.daltato.math_game.R.attr.marginRightSystemWindowInsets, com.daltato.math_game.R.attr.marginTopSystemWindowInsets, com.daltato.math_game.R.attr.paddingBottomSystemWindowInsets, com.daltato.math_game.R.attr.paddingLeftSystemWindowInsets, com.daltato.math_game.R.attr.paddingRightSystemWindowInsets, com.daltato.math_game.R.attr.paddingTopSystemWindowInsets, com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay, com.daltato.math_game.R.attr.shouldRemoveExpandedCorners};
    public static final int[] Chip = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.daltato.math_game.R.attr.checkedIcon, com.daltato.math_game.R.attr.checkedIconEnabled, com.daltato.math_game.R.attr.checkedIconTint, com.daltato.math_game.R.attr.checkedIconVisible, com.daltato.math_game.R.attr.chipBackgroundColor, com.daltato.math_game.R.attr.chipCornerRadius, com.daltato.math_game.R.attr.chipEndPadding, com.daltato.math_game.R.attr.chipIcon, com.daltato.math_game.R.attr.chipIconEnabled, com.daltato.math_game.R.attr.chipIconSize, com.daltato.math_game.R.attr.chipIconTint, com.daltato.math_game.R.attr.chipIconVisible, com.daltato.math_game.R.attr.chipMinHeight, com.daltato.math_game.R.attr.chipMinTouchTargetSize, com.daltato.math_game.R.attr.chipStartPadding, com.daltato.math_game.R.attr.chipStrokeColor, com.daltato.math_game.R.attr.chipStrokeWidth, com.daltato.math_game.R.attr.chipSurfaceColor, com.daltato.math_game.R.attr.closeIcon, com.daltato.math_game.R.attr.closeIconEnabled, com.daltato.math_game.R.attr.closeIconEndPadding, com.daltato.math_game.R.attr.closeIconSize, com.daltato.math_game.R.attr.closeIconStartPadding, com.daltato.math_game.R.attr.closeIconTint, com.daltato.math_game.R.attr.closeIconVisible, com.daltato.math_game.R.attr.ensureMinTouchTargetSize, com.daltato.math_game.R.attr.hideMotionSpec, com.daltato.math_game.R.attr.iconEndPadding, com.daltato.math_game.R.attr.iconStartPadding, com.daltato.math_game.R.attr.rippleColor, com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay, com.daltato.math_game.R.attr.showMotionSpec, com.daltato.math_game.R.attr.textEndPadding, com.daltato.math_game.R.attr.textStartPadding};
    public static final int[] ClockFaceView = {com.daltato.math_game.R.attr.clockFaceBackgroundColor, com.daltato.math_game.R.attr.clockNumberTextColor};
    public static final int[] ClockHandView = {com.daltato.math_game.R.attr.clockHandColor, com.daltato.math_game.R.attr.materialCircleRadius, com.daltato.math_game.R.attr.selectorSize};
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {com.daltato.math_game.R.attr.behavior_autoHide, com.daltato.math_game.R.attr.behavior_autoShrink};
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout2 = {com.daltato.math_game.R.attr.behavior_autoHide};
    public static final int[] ForegroundLinearLayout = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.daltato.math_game.R.attr.foregroundInsidePadding};
    public static final int[] MaterialAutoCompleteTextView = {android.R.attr.inputType, android.R.attr.popupElevation, com.daltato.math_game.R.attr.simpleItemLayout, com.daltato.math_game.R.attr.simpleItemSelectedColor, com.daltato.math_game.R.attr.simpleItemSelectedRippleColor, com.daltato.math_game.R.attr.simpleItems};
    public static final int[] MaterialButton = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.daltato.math_game.R.attr.backgroundTint, com.daltato.math_game.R.attr.backgroundTintMode, com.daltato.math_game.R.attr.cornerRadius, com.daltato.math_game.R.attr.elevation, com.daltato.math_game.R.attr.icon, com.daltato.math_game.R.attr.iconGravity, com.daltato.math_game.R.attr.iconPadding, com.daltato.math_game.R.attr.iconSize, com.daltato.math_game.R.attr.iconTint, com.daltato.math_game.R.attr.iconTintMode, com.daltato.math_game.R.attr.rippleColor, com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay, com.daltato.math_game.R.attr.strokeColor, com.daltato.math_game.R.attr.strokeWidth, com.daltato.math_game.R.attr.toggleCheckedStateOnClick};
    public static final int[] MaterialButtonToggleGroup = {android.R.attr.enabled, com.daltato.math_game.R.attr.checkedButton, com.daltato.math_game.R.attr.selectionRequired, com.daltato.math_game.R.attr.singleSelection};
    public static final int[] MaterialCalendar = {android.R.attr.windowFullscreen, com.daltato.math_game.R.attr.dayInvalidStyle, com.daltato.math_game.R.attr.daySelectedStyle, com.daltato.math_game.R.attr.dayStyle, com.daltato.math_game.R.attr.dayTodayStyle, com.daltato.math_game.R.attr.nestedScrollable, com.daltato.math_game.R.attr.rangeFillColor, com.daltato.math_game.R.attr.yearSelectedStyle, com.daltato.math_game.R.attr.yearStyle, com.daltato.math_game.R.attr.yearTodayStyle};
    public static final int[] MaterialCalendarItem = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.daltato.math_game.R.attr.itemFillColor, com.daltato.math_game.R.attr.itemShapeAppearance, com.daltato.math_game.R.attr.itemShapeAppearanceOverlay, com.daltato.math_game.R.attr.itemStrokeColor, com.daltato.math_game.R.attr.itemStrokeWidth, com.daltato.math_game.R.attr.itemTextColor};
    public static final int[] MaterialCheckBoxStates = {android.R.attr.button, com.daltato.math_game.R.attr.buttonCompat, com.daltato.math_game.R.attr.buttonIcon, com.daltato.math_game.R.attr.buttonIconTint, com.daltato.math_game.R.attr.buttonIconTintMode, com.daltato.math_game.R.attr.buttonTint, com.daltato.math_game.R.attr.centerIfNoTextEnabled, com.daltato.math_game.R.attr.checkedState, com.daltato.math_game.R.attr.errorAccessibilityLabel, com.daltato.math_game.R.attr.errorShown, com.daltato.math_game.R.attr.useMaterialThemeColors};
    public static final int[] MaterialCheckBoxStatesButton = {com.daltato.math_game.R.attr.buttonTint, com.daltato.math_game.R.attr.useMaterialThemeColors};
    public static final int[] MaterialShape = {com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay};
    public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.daltato.math_game.R.attr.lineHeight};
    public static final int[] MaterialTextView = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.daltato.math_game.R.attr.lineHeight};
    public static final int[] MaterialToolbar = {com.daltato.math_game.R.attr.logoAdjustViewBounds, com.daltato.math_game.R.attr.logoScaleType, com.daltato.math_game.R.attr.navigationIconTint, com.daltato.math_game.R.attr.subtitleCentered, com.daltato.math_game.R.attr.titleCentered};
    public static final int[] MotionEffect = {com.daltato.math_game.R.attr.materialCircleRadius};
    public static final int[] MotionTiming = {com.daltato.math_game.R.attr.behavior_overlapTop};
    public static final int[] PercentLayout_Layout = {com.daltato.math_game.R.attr.cornerFamily, com.daltato.math_game.R.attr.cornerFamilyBottomLeft, com.daltato.math_game.R.attr.cornerFamilyBottomRight, com.daltato.math_game.R.attr.cornerFamilyTopLeft, com.daltato.math_game.R.attr.cornerFamilyTopRight, com.daltato.math_game.R.attr.cornerSize, com.daltato.math_game.R.attr.cornerSizeBottomLeft, com.daltato.math_game.R.attr.cornerSizeBottomRight, com.daltato.math_game.R.attr.cornerSizeTopLeft, com.daltato.math_game.R.attr.cornerSizeTopRight};
    public static final int[] ShapeableImageView = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.daltato.math_game.R.attr.backgroundTint, com.daltato.math_game.R.attr.behavior_draggable, com.daltato.math_game.R.attr.coplanarSiblingViewId, com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay};
    public static final int[] Snackbar = {android.R.attr.maxWidth, com.daltato.math_game.R.attr.actionTextColorAlpha, com.daltato.math_game.R.attr.animationMode, com.daltato.math_game.R.attr.backgroundOverlayColorAlpha, com.daltato.math_game.R.attr.backgroundTint, com.daltato.math_game.R.attr.backgroundTintMode, com.daltato.math_game.R.attr.elevation, com.daltato.math_game.R.attr.maxActionInlineWidth, com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay};
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.daltato.math_game.R.attr.fontFamily, com.daltato.math_game.R.attr.fontVariationSettings, com.daltato.math_game.R.attr.textAllCaps, com.daltato.math_game.R.attr.textLocale};
    public static final int[] TextInputFocusHighlight = {com.daltato.math_game.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] TextInputLayout = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.daltato.math_game.R.attr.boxBackgroundColor, com.daltato.math_game.R.attr.boxBackgroundMode, com.daltato.math_game.R.attr.boxCollapsedPaddingTop, com.daltato.math_game.R.attr.boxCornerRadiusBottomEnd, com.daltato.math_game.R.attr.boxCornerRadiusBottomStart, com.daltato.math_game.R.attr.boxCornerRadiusTopEnd, com.daltato.math_game.R.attr.boxCornerRadiusTopStart, com.daltato.math_game.R.attr.boxStrokeColor, com.daltato.math_game.R.attr.boxStrokeErrorColor, com.daltato.math_game.R.attr.boxStrokeWidth, com.daltato.math_game.R.attr.boxStrokeWidthFocused, com.daltato.math_game.R.attr.counterEnabled, com.daltato.math_game.R.attr.counterMaxLength, com.daltato.math_game.R.attr.counterOverflowTextAppearance, com.daltato.math_game.R.attr.counterOverflowTextColor, com.daltato.math_game.R.attr.counterTextAppearance, com.daltato.math_game.R.attr.counterTextColor, com.daltato.math_game.R.attr.endIconCheckable, com.daltato.math_game.R.attr.endIconContentDescription, com.daltato.math_game.R.attr.endIconDrawable, com.daltato.math_game.R.attr.endIconMinSize, com.daltato.math_game.R.attr.endIconMode, com.daltato.math_game.R.attr.endIconScaleType, com.daltato.math_game.R.attr.endIconTint, com.daltato.math_game.R.attr.endIconTintMode, com.daltato.math_game.R.attr.errorAccessibilityLiveRegion, com.daltato.math_game.R.attr.errorContentDescription, com.daltato.math_game.R.attr.errorEnabled, com.daltato.math_game.R.attr.errorIconDrawable, com.daltato.math_game.R.attr.errorIconTint, com.daltato.math_game.R.attr.errorIconTintMode, com.daltato.math_game.R.attr.errorTextAppearance, com.daltato.math_game.R.attr.errorTextColor, com.daltato.math_game.R.attr.expandedHintEnabled, com.daltato.math_game.R.attr.helperText, com.daltato.math_game.R.attr.helperTextEnabled, com.daltato.math_game.R.attr.helperTextTextAppearance, com.daltato.math_game.R.attr.helperTextTextColor, com.daltato.math_game.R.attr.hintAnimationEnabled, com.daltato.math_game.R.attr.hintEnabled, com.daltato.math_game.R.attr.hintTextAppearance, com.daltato.math_game.R.attr.hintTextColor, com.daltato.math_game.R.attr.passwordToggleContentDescription, com.daltato.math_game.R.attr.passwordToggleDrawable, com.daltato.math_game.R.attr.passwordToggleEnabled, com.daltato.math_game.R.attr.passwordToggleTint, com.daltato.math_game.R.attr.passwordToggleTintMode, com.daltato.math_game.R.attr.placeholderText, com.daltato.math_game.R.attr.placeholderTextAppearance, com.daltato.math_game.R.attr.placeholderTextColor, com.daltato.math_game.R.attr.prefixText, com.daltato.math_game.R.attr.prefixTextAppearance, com.daltato.math_game.R.attr.prefixTextColor, com.daltato.math_game.R.attr.shapeAppearance, com.daltato.math_game.R.attr.shapeAppearanceOverlay, com.daltato.math_game.R.attr.startIconCheckable, com.daltato.math_game.R.attr.startIconContentDescription, com.daltato.math_game.R.attr.startIconDrawable, com.daltato.math_game.R.attr.startIconMinSize, com.daltato.math_game.R.attr.startIconScaleType, com.daltato.math_game.R.attr.startIconTint, com.daltato.math_game.R.attr.startIconTintMode, com.daltato.math_game.R.attr.suffixText, com.daltato.math_game.R.attr.suffixTextAppearance, com.daltato.math_game.R.attr.suffixTextColor};
    public static final int[] TextInputLayout2 = {android.R.attr.textAppearance, com.daltato.math_game.R.attr.enforceMaterialTheme, com.daltato.math_game.R.attr.enforceTextAppearance};
    /**
     * With no instance fields, these instances behave alike in every method. They differ only by
     * identity, which matters only to code that compares them by reference.
     */
    public static final MaterialUtils sF = new MaterialUtils();
    public static final MaterialUtils sG = new MaterialUtils();
    public static final gl sH = new gl(6);
    public static final gl sI = new gl(8);
    public static final wg0 sJ = new wg0(2);
    public static final MaterialUtils sK = new MaterialUtils();
    public static final MaterialUtils sL = new MaterialUtils();
    public static final MaterialUtils sM = new MaterialUtils();
    public static final int[] Toolbar = {com.daltato.math_game.R.attr.background, com.daltato.math_game.R.attr.backgroundSplit, com.daltato.math_game.R.attr.backgroundStacked, com.daltato.math_game.R.attr.contentInsetEnd, com.daltato.math_game.R.attr.contentInsetEndWithActions, com.daltato.math_game.R.attr.contentInsetLeft, com.daltato.math_game.R.attr.contentInsetRight, com.daltato.math_game.R.attr.contentInsetStart, com.daltato.math_game.R.attr.contentInsetStartWithNavigation, com.daltato.math_game.R.attr.customNavigationLayout, com.daltato.math_game.R.attr.displayOptions, com.daltato.math_game.R.attr.divider, com.daltato.math_game.R.attr.elevation, com.daltato.math_game.R.attr.height, com.daltato.math_game.R.attr.hideOnContentScroll, com.daltato.math_game.R.attr.homeAsUpIndicator, com.daltato.math_game.R.attr.homeLayout, com.daltato.math_game.R.attr.icon, com.daltato.math_game.R.attr.indeterminateProgressStyle, com.daltato.math_game.R.attr.itemPadding, com.daltato.math_game.R.attr.logo, com.daltato.math_game.R.attr.navigationMode, com.daltato.math_game.R.attr.popupTheme, com.daltato.math_game.R.attr.progressBarPadding, com.daltato.math_game.R.attr.progressBarStyle, com.daltato.math_game.R.attr.subtitle, com.daltato.math_game.R.attr.subtitleTextStyle, com.daltato.math_game.R.attr.title, com.daltato.math_game.R.attr.titleTextStyle};
    public static final int[] View = {android.R.attr.layout_gravity};
    public static final int[] View2 = {android.R.attr.minWidth};
    public static final int[] ActionBar = {com.daltato.math_game.R.attr.background, com.daltato.math_game.R.attr.backgroundSplit, com.daltato.math_game.R.attr.closeItemLayout, com.daltato.math_game.R.attr.height, com.daltato.math_game.R.attr.subtitleTextStyle, com.daltato.math_game.R.attr.titleTextStyle};
    public static final int[] ActionBarLayout = {android.R.attr.layout, com.daltato.math_game.R.attr.buttonIconDimen, com.daltato.math_game.R.attr.buttonPanelSideLayout, com.daltato.math_game.R.attr.listItemLayout, com.daltato.math_game.R.attr.listLayout, com.daltato.math_game.R.attr.multiChoiceItemLayout, com.daltato.math_game.R.attr.showTitle, com.daltato.math_game.R.attr.singleChoiceItemLayout};
    public static final int[] AppCompatImageView = {android.R.attr.src, com.daltato.math_game.R.attr.srcCompat, com.daltato.math_game.R.attr.tint, com.daltato.math_game.R.attr.tintMode};
    public static final int[] AppCompatSeekBar = {android.R.attr.thumb, com.daltato.math_game.R.attr.tickMark, com.daltato.math_game.R.attr.tickMarkTint, com.daltato.math_game.R.attr.tickMarkTintMode};
    public static final int[] AppCompatTextHelper = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] AppCompatTextView = {android.R.attr.textAppearance, com.daltato.math_game.R.attr.autoSizeMaxTextSize, com.daltato.math_game.R.attr.autoSizeMinTextSize, com.daltato.math_game.R.attr.autoSizePresetSizes, com.daltato.math_game.R.attr.autoSizeStepGranularity, com.daltato.math_game.R.attr.autoSizeTextType, com.daltato.math_game.R.attr.drawableBottomCompat, com.daltato.math_game.R.attr.drawableEndCompat, com.daltato.math_game.R.attr.drawableLeftCompat, com.daltato.math_game.R.attr.drawableRightCompat, com.daltato.math_game.R.attr.drawableStartCompat, com.daltato.math_game.R.attr.drawableTint, com.daltato.math_game.R.attr.drawableTintMode, com.daltato.math_game.R.attr.drawableTopCompat, com.daltato.math_game.R.attr.emojiCompatEnabled, com.daltato.math_game.R.attr.firstBaselineToTopHeight, com.daltato.math_game.R.attr.fontFamily, com.daltato.math_game.R.attr.fontVariationSettings, com.daltato.math_game.R.attr.lastBaselineToBottomHeight, com.daltato.math_game.R.attr.lineHeight, com.daltato.math_game.R.attr.textAllCaps, com.daltato.math_game.R.attr.textLocale};
    public static final int[] AppCompatTheme = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.daltato.math_game.R.attr.actionBarDivider, com.daltato.math_game.R.attr.actionBarItemBackground, com.daltato.math_game.R.attr.actionBarPopupTheme, com.daltato.math_game.R.attr.actionBarSize, com.daltato.math_game.R.attr.actionBarSplitStyle, com.daltato.math_game.R.attr.actionBarStyle, com.daltato.math_game.R.attr.actionBarTabBarStyle, com.daltato.math_game.R.attr.actionBarTabStyle, com.daltato.math_game.R.attr.actionBarTabTextStyle, com.daltato.math_game.R.attr.actionBarTheme, com.daltato.math_game.R.attr.actionBarWidgetTheme, com.daltato.math_game.R.attr.actionButtonStyle, com.daltato.math_game.R.attr.actionDropDownStyle, com.daltato.math_game.R.attr.actionMenuTextAppearance, com.daltato.math_game.R.attr.actionMenuTextColor, com.daltato.math_game.R.attr.actionModeBackground, com.daltato.math_game.R.attr.actionModeCloseButtonStyle, com.daltato.math_game.R.attr.actionModeCloseContentDescription, com.daltato.math_game.R.attr.actionModeCloseDrawable, com.daltato.math_game.R.attr.actionModeCopyDrawable, com.daltato.math_game.R.attr.actionModeCutDrawable, com.daltato.math_game.R.attr.actionModeFindDrawable, com.daltato.math_game.R.attr.actionModePasteDrawable, com.daltato.math_game.R.attr.actionModePopupWindowStyle, com.daltato.math_game.R.attr.actionModeSelectAllDrawable, com.daltato.math_game.R.attr.actionModeShareDrawable, com.daltato.math_game.R.attr.actionModeSplitBackground, com.daltato.math_game.R.attr.actionModeStyle, com.daltato.math_game.R.attr.actionModeTheme, com.daltato.math_game.R.attr.actionModeWebSearchDrawable, com.daltato.math_game.R.attr.actionOverflowButtonStyle, com.daltato.math_game.R.attr.actionOverflowMenuStyle, com.daltato.math_game.R.attr.activityChooserViewStyle, com.daltato.math_game.R.attr.alertDialogButtonGroupStyle, com.daltato.math_game.R.attr.alertDialogCenterButtons, com.daltato.math_game.R.attr.alertDialogStyle, com.daltato.math_game.R.attr.alertDialogTheme, com.daltato.math_game.R.attr.autoCompleteTextViewStyle, com.daltato.math_game.R.attr.borderlessButtonStyle, com.daltato.math_game.R.attr.buttonBarButtonStyle, com.daltato.math_game.R.attr.buttonBarNegativeButtonStyle, com.daltato.math_game.R.attr.buttonBarNeutralButtonStyle, com.daltato.math_game.R.attr.buttonBarPositiveButtonStyle, com.daltato.math_game.R.attr.buttonBarStyle, com.daltato.math_game.R.attr.buttonStyle, com.daltato.math_game.R.attr.buttonStyleSmall, com.daltato.math_game.R.attr.checkboxStyle, com.daltato.math_game.R.attr.checkedTextViewStyle, com.daltato.math_game.R.attr.colorAccent, com.daltato.math_game.R.attr.colorBackgroundFloating, com.daltato.math_game.R.attr.colorButtonNormal, com.daltato.math_game.R.attr.colorControlActivated, com.daltato.math_game.R.attr.colorControlHighlight, com.daltato.math_game.R.attr.colorControlNormal, com.daltato.math_game.R.attr.colorError, com.daltato.math_game.R.attr.colorPrimary, com.daltato.math_game.R.attr.colorPrimaryDark, com.daltato.math_game.R.attr.colorSwitchThumbNormal, com.daltato.math_game.R.attr.controlBackground, com.daltato.math_game.R.attr.dialogCornerRadius, com.daltato.math_game.R.attr.dialogPreferredPadding, com.daltato.math_game.R.attr.dialogTheme, com.daltato.math_game.R.attr.dividerHorizontal, com.daltato.math_game.R.attr.dividerVertical, com.daltato.math_game.R.attr.dropDownListViewStyle, com.daltato.math_game.R.attr.dropdownListPreferredItemHeight, com.daltato.math_game.R.attr.editTextBackground, com.daltato.math_game.R.attr.editTextColor, com.daltato.math_game.R.attr.editTextStyle, com.daltato.math_game.R.attr.homeAsUpIndicator, com.daltato.math_game.R.attr.imageButtonStyle, com.daltato.math_game.R.attr.listChoiceBackgroundIndicator, com.daltato.math_game.R.attr.listChoiceIndicatorMultipleAnimated, com.daltato.math_game.R.attr.listChoiceIndicatorSingleAnimated, com.daltato.math_game.R.attr.listDividerAlertDialog, com.daltato.math_game.R.attr.listMenuViewStyle, com.daltato.math_game.R.attr.listPopupWindowStyle, com.daltato.math_game.R.attr.listPreferredItemHeight, com.daltato.math_game.R.attr.listPreferredItemHeightLarge, com.daltato.math_game.R.attr.listPreferredItemHeightSmall, com.daltato.math_game.R.attr.listPreferredItemPaddingEnd, com.daltato.math_game.R.attr.listPreferredItemPaddingLeft, com.daltato.math_game.R.attr.listPreferredItemPaddingRight, com.daltato.math_game.R.attr.listPreferredItemPaddingStart, com.daltato.math_game.R.attr.panelBackground, com.daltato.math_game.R.attr.panelMenuListTheme, com.daltato.math_game.R.attr.panelMenuListWidth, com.daltato.math_game.R.attr.popupMenuStyle, com.daltato.math_game.R.attr.popupWindowStyle, com.daltato.math_game.R.attr.radioButtonStyle, com.daltato.math_game.R.attr.ratingBarStyle, com.daltato.math_game.R.attr.ratingBarStyleIndicator, com.daltato.math_game.R.attr.ratingBarStyleSmall, com.daltato.math_game.R.attr.searchViewStyle, com.daltato.math_game.R.attr.seekBarStyle, com.daltato.math_game.R.attr.selectableItemBackground, com.daltato.math_game.R.attr.selectableItemBackgroundBorderless, com.daltato.math_game.R.attr.spinnerDropDownItemStyle, com.daltato.math_game.R.attr.spinnerStyle, com.daltato.math_game.R.attr.switchStyle, com.daltato.math_game.R.attr.textAppearanceLargePopupMenu, com.daltato.math_game.R.attr.textAppearanceListItem, com.daltato.math_game.R.attr.textAppearanceListItemSecondary, com.daltato.math_game.R.attr.textAppearanceListItemSmall, com.daltato.math_game.R.attr.textAppearancePopupMenuHeader, com.daltato.math_game.R.attr.textAppearanceSearchResultSubtitle, com.daltato.math_game.R.attr.textAppearanceSearchResultTitle, com.daltato.math_game.R.attr.textAppearanceSmallPopupMenu, com.daltato.math_game.R.attr.textColorAlertDialogListItem, com.daltato.math_game.R.attr.textColorSearchUrl, com.daltato.math_game.R.attr.toolbarNavigationButtonStyle, com.daltato.math_game.R.attr.toolbarStyle, com.daltato.math_game.R.attr.tooltipForegroundColor, com.daltato.math_game.R.attr.tooltipFrameBackground, com.daltato.math_game.R.attr.viewInflaterClass, com.daltato.math_game.R.attr.windowActionBar, com.daltato.math_game.R.attr.windowActionBarOverlay, com.daltato.math_game.R.attr.windowActionModeOverlay, com.daltato.math_game.R.attr.windowFixedHeightMajor, com.daltato.math_game.R.attr.windowFixedHeightMinor, com.daltato.math_game.R.attr.windowFixedWidthMajor, com.daltato.math_game.R.attr.windowFixedWidthMinor, com.daltato.math_game.R.attr.windowMinWidthMajor, com.daltato.math_game.R.attr.windowMinWidthMinor, com.daltato.math_game.R.attr.windowNoTitle};
    public static final int[] ButtonBarLayout = {com.daltato.math_game.R.attr.allowStacking};
    public static final int[] CheckedTextView = {android.R.attr.checkMark, com.daltato.math_game.R.attr.checkMarkCompat, com.daltato.math_game.R.attr.checkMarkTint, com.daltato.math_game.R.attr.checkMarkTintMode};
    public static final int[] CompoundButton = {android.R.attr.button, com.daltato.math_game.R.attr.buttonCompat, com.daltato.math_game.R.attr.buttonTint, com.daltato.math_game.R.attr.buttonTintMode};
    public static final int[] LinearLayoutCompat = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.daltato.math_game.R.attr.divider, com.daltato.math_game.R.attr.dividerPadding, com.daltato.math_game.R.attr.measureWithLargestChild, com.daltato.math_game.R.attr.showDividers};
    public static final int[] ListPopupWindow = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] MenuGroup = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] MenuItem = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.daltato.math_game.R.attr.actionLayout, com.daltato.math_game.R.attr.actionProviderClass, com.daltato.math_game.R.attr.actionViewClass, com.daltato.math_game.R.attr.alphabeticModifiers, com.daltato.math_game.R.attr.contentDescription, com.daltato.math_game.R.attr.iconTint, com.daltato.math_game.R.attr.iconTintMode, com.daltato.math_game.R.attr.numericModifiers, com.daltato.math_game.R.attr.showAsAction, com.daltato.math_game.R.attr.tooltipText};
    public static final int[] MenuView = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.daltato.math_game.R.attr.preserveIconSpacing, com.daltato.math_game.R.attr.subMenuArrow};
    public static final int[] PopupWindow = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.daltato.math_game.R.attr.overlapAnchor};
    public static final int[] AlertDialog = {com.daltato.math_game.R.attr.paddingBottomNoButtons, com.daltato.math_game.R.attr.paddingTopNoTitle};
    public static final int[] SearchView = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, com.daltato.math_game.R.attr.animateMenuItems, com.daltato.math_game.R.attr.animateNavigationIcon, com.daltato.math_game.R.attr.autoShowKeyboard, com.daltato.math_game.R.attr.closeIcon, com.daltato.math_game.R.attr.commitIcon, com.daltato.math_game.R.attr.defaultQueryHint, com.daltato.math_game.R.attr.goIcon, com.daltato.math_game.R.attr.headerLayout, com.daltato.math_game.R.attr.hideNavigationIcon, com.daltato.math_game.R.attr.iconifiedByDefault, com.daltato.math_game.R.attr.layout, com.daltato.math_game.R.attr.queryBackground, com.daltato.math_game.R.attr.queryHint, com.daltato.math_game.R.attr.searchHintIcon, com.daltato.math_game.R.attr.searchIcon, com.daltato.math_game.R.attr.searchPrefixText, com.daltato.math_game.R.attr.submitBackground, com.daltato.math_game.R.attr.suggestionRowLayout, com.daltato.math_game.R.attr.useDrawerArrowDrawable, com.daltato.math_game.R.attr.voiceIcon};
    public static final int[] Spinner = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.daltato.math_game.R.attr.popupTheme};
    public static final int[] TextAppearance2 = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.daltato.math_game.R.attr.fontFamily, com.daltato.math_game.R.attr.fontVariationSettings, com.daltato.math_game.R.attr.textAllCaps, com.daltato.math_game.R.attr.textLocale};
    public static final int[] Toolbar2 = {android.R.attr.gravity, android.R.attr.minHeight, com.daltato.math_game.R.attr.buttonGravity, com.daltato.math_game.R.attr.collapseContentDescription, com.daltato.math_game.R.attr.collapseIcon, com.daltato.math_game.R.attr.contentInsetEnd, com.daltato.math_game.R.attr.contentInsetEndWithActions, com.daltato.math_game.R.attr.contentInsetLeft, com.daltato.math_game.R.attr.contentInsetRight, com.daltato.math_game.R.attr.contentInsetStart, com.daltato.math_game.R.attr.contentInsetStartWithNavigation, com.daltato.math_game.R.attr.logo, com.daltato.math_game.R.attr.logoDescription, com.daltato.math_game.R.attr.maxButtonHeight, com.daltato.math_game.R.attr.menu, com.daltato.math_game.R.attr.navigationContentDescription, com.daltato.math_game.R.attr.navigationIcon, com.daltato.math_game.R.attr.popupTheme, com.daltato.math_game.R.attr.subtitle, com.daltato.math_game.R.attr.subtitleTextAppearance, com.daltato.math_game.R.attr.subtitleTextColor, com.daltato.math_game.R.attr.title, com.daltato.math_game.R.attr.titleMargin, com.daltato.math_game.R.attr.titleMarginBottom, com.daltato.math_game.R.attr.titleMarginEnd, com.daltato.math_game.R.attr.titleMarginStart, com.daltato.math_game.R.attr.titleMarginTop, com.daltato.math_game.R.attr.titleMargins, com.daltato.math_game.R.attr.titleTextAppearance, com.daltato.math_game.R.attr.titleTextColor};
    public static final int[] ViewStubCompat = {android.R.attr.theme, android.R.attr.focusable, com.daltato.math_game.R.attr.paddingEnd, com.daltato.math_game.R.attr.paddingStart, com.daltato.math_game.R.attr.theme};
    public static final int[] ViewBackgroundHelper = {android.R.attr.background, com.daltato.math_game.R.attr.backgroundTint, com.daltato.math_game.R.attr.backgroundTintMode};
    public static final int[] include = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, com.daltato.math_game.R.attr.cardBackgroundColor, com.daltato.math_game.R.attr.cardCornerRadius, com.daltato.math_game.R.attr.cardElevation, com.daltato.math_game.R.attr.cardMaxElevation, com.daltato.math_game.R.attr.cardPreventCornerOverlap, com.daltato.math_game.R.attr.cardUseCompatPadding, com.daltato.math_game.R.attr.contentPadding, com.daltato.math_game.R.attr.contentPaddingBottom, com.daltato.math_game.R.attr.contentPaddingLeft, com.daltato.math_game.R.attr.contentPaddingRight, com.daltato.math_game.R.attr.contentPaddingTop};
    public static final int[] DrawerLayout = {com.daltato.math_game.R.attr.keylines, com.daltato.math_game.R.attr.statusBarBackground};
    public static final int[] CoordinatorLayout = {android.R.attr.layout_gravity, com.daltato.math_game.R.attr.layout_anchor, com.daltato.math_game.R.attr.layout_anchorGravity, com.daltato.math_game.R.attr.layout_behavior, com.daltato.math_game.R.attr.layout_dodgeInsetEdges, com.daltato.math_game.R.attr.layout_insetEdge, com.daltato.math_game.R.attr.layout_keyline};

    /**
     * Registers a CompletionForwarder that settles the completer when the deferred finishes, and
     * returns the future at once, usually still pending. If registration itself throws, the future
     * is failed with that exception and nothing propagates to the caller.
     */
    public static concurrent.CompleterFuture toListenableFuture(DeferredResult deferred) {
        concurrent.Completer completer = new concurrent.Completer<>();
        concurrent.CompleterFuture future = new concurrent.CompleterFuture<>(completer);
        // The completer and future point at each other, and this link is made before the forwarder
        // is registered, so the completer is fully wired even if the forwarder runs during
        // onCompletion.
        completer.future = future;
        // The tag starts as the FutureTag class and becomes the readable label only after
        // registration succeeds. A failed registration leaves the class as the tag.
        completer.tag = adapter.FutureTag.class;
        try {
            deferred.onCompletion(new adapter.CompletionForwarder(completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            concurrent.SettableFutureBase state = future.delegate;
            // getClass on the delegate forces a NullPointerException here if the future has no
            // delegate, before any failure is stored.
            state.getClass();
            concurrent.SettableFutureBase.Failure failure = new concurrent.SettableFutureBase.Failure(e);
            // The compare-and-set from null stores the failure only while no result is set. If the
            // forwarder already completed the future, the swap fails and the registration
            // exception is dropped.
            if (concurrent.SettableFutureBase.atomicHelper.compareAndSetValue(state, null, failure)) {
                // complete is called only after this call stored the result, so a future already
                // completed by the forwarder is not completed again here.
                concurrent.SettableFutureBase.complete(state);
            }
        }
        return future;
    }

    /**
     * Reads a theme attribute as a color, or returns defaultValue when resolve gives null. An
     * attribute that points at a color resource has a nonzero resourceId and is looked up through
     * ContextCompat. One written as a literal color carries it in data.
     */
    public static int resolveColor(Context context, int attrId, int defaultValue) {
        TypedValue value = theme.ThemeAttrs.resolve(context, attrId);
        if (value != null) {
            int resourceId = value.resourceId;
            int color;
            // A resourceId of 0 means the attribute holds an inline value, not a resource
            // reference, so data already is the packed ARGB color.
            if (resourceId != 0) {
                color = ContextCompat.getColor(context, resourceId);
            } else {
                color = value.data;
            }
            return color;
        }
        return defaultValue;
    }


    /**
     * Uses the same two-way reading as resolveColor but has no fallback. Resolution goes through
     * resolveOrThrow, which gets the view's canonical class name, and the result is not checked
     * for null here. For an anonymous or local view class that name is null.
     */
    public static int getThemeColor(View view, int attrId) {
        Context context = view.getContext();
        TypedValue value = theme.ThemeAttrs.resolveOrThrow(view.getContext(), view.getClass().getCanonicalName(), attrId);
        int resourceId = value.resourceId;
        int color;
        if (resourceId != 0) {
            color = ContextCompat.getColor(context, resourceId);
        } else {
            color = value.data;
        }
        return color;
    }


    /**
     * Passes a coroutine failure to every handler in support.ExceptionHandlers.all, then always to
     * the current thread's uncaught-exception handler. A failing handler does not stop the loop:
     * its throwable is reported at once and the next handler still runs. So the uncaught-exception
     * handler can be called several times for one failure.
     */
    public static final void handleCoroutineException(coroutines.ExecutionContext context, Throwable exception) {
        // Handlers run in the list's iteration order, and each receives the same context and
        // exception objects.
        for (ExceptionHandler handler : support.ExceptionHandlers.all) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable t) {
                Throwable wrapped;
                // A handler that rethrows the exception it was given is reported as is. Any other
                // failure is wrapped so the message says it came from handling a coroutine
                // exception. The original exception is then added to the wrapper as suppressed.
                if (exception == t) {
                    wrapped = exception;
                } else {
                    wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    kotlin.ExceptionsKt.addSuppressed(wrapped, exception);
                }
                // Reporting happens inside the catch, within the loop, so later handlers still get
                // their turn after this one failed.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, wrapped);
            }
        }
        // The context is attached as a suppressed diagnostic so that the final report carries it.
        // Any throwable raised while attaching is swallowed, so the report below is never skipped.
        try {
            kotlin.ExceptionsKt.addSuppressed(exception, new support.ContextDiagnostic(context));
        } catch (Throwable t) {
        }
        // This final report runs whether the handler list was empty, every handler succeeded, or
        // some failed. The exception therefore reaches the uncaught-exception handler at least
        // once.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Linearizes each sRGB channel, weights the channels into CIE XYZ, and compares the Y
     * component with half of full scale. Alpha is ignored, and the packed value 0 returns false
     * with no computation. White gives Y = 100 and pure green Y = 71.52, both true. Pure red gives
     * 21.26 and mid gray (128,128,128) about 21.6, both false.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            // The scratch array is per thread, so concurrent calls never share it. On each thread
            // it is created on first use and then reused, and this call overwrites all three of
            // its slots.
            ThreadLocal cache = colors.ColorMath.xyzBuffer;
            double[] xyz = (double[]) cache.get();
            if (xyz == null) {
                xyz = new double[3];
                cache.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // The length is checked after the buffer is fetched, so an array of any other size
            // stored under this ThreadLocal fails here with IllegalArgumentException rather than
            // partway through the writes below.
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Channels are scaled to 0..1 and linearized with the sRGB transfer curve: values
            // below 0.04045 use the straight segment, the rest the 2.4 power. Channel 10 gives
            // 0.0392 and then 0.00304, while 128 gives 0.502 and then about 0.216.
            double rNorm = red / 255.0;
            double rLin;
            if (rNorm < 0.04045) {
                rLin = rNorm / 12.92;
            } else {
                rLin = Math.pow((rNorm + 0.055) / 1.055, 2.4);
            }
            double gNorm = green / 255.0;
            double gLin;
            if (gNorm < 0.04045) {
                gLin = gNorm / 12.92;
            } else {
                gLin = Math.pow((gNorm + 0.055) / 1.055, 2.4);
            }
            double bNorm = blue / 255.0;
            double bLin;
            if (bNorm < 0.04045) {
                bLin = bNorm / 12.92;
            } else {
                bLin = Math.pow((bNorm + 0.055) / 1.055, 2.4);
            }
            // The three weighted sums give X, Y and Z scaled to 0..100. All three are written into
            // the buffer, and only Y decides the result.
            xyz[0] = (0.1805 * bLin + (0.3576 * gLin + 0.4124 * rLin)) * 100.0;
            double luminance = xyz[1] = (0.0722 * bLin + (0.7152 * gLin + 0.2126 * rLin)) * 100.0;
            xyz[2] = (bLin * 0.9505 + (gLin * 0.1192 + rLin * 0.0193)) * 100.0;
            // The test is strictly greater, so a color whose luminance lands exactly on 50 counts
            // as dark.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }


    /**
     * Blends overlay over background after scaling the overlay's own alpha by ratio. Ratio 0
     * leaves background unchanged, and ratio 1 applies the overlay at its own opacity.
     */
    public static int compositeOverlay(int background, int overlay, float ratio) {
        // An opaque overlay (alpha 255) with ratio 0.5 gives 127.5, which Math.round turns into
        // 128. An overlay with alpha 100 and ratio 0.25 gives 25. A ratio outside 0..1 can push
        // the value outside 0..255, which the alpha setter below does not accept.
        int alpha = Math.round(Color.alpha(overlay) * ratio);
        // Only the alpha byte changes, and the overlay's RGB stays as given.
        int maskedOverlay = ColorUtils.setAlphaComponent(overlay, alpha);
        // The first argument is drawn on top, so this order puts the masked overlay over the
        // background, and the result's alpha combines both inputs.
        return ColorUtils.compositeColors(maskedOverlay, background);
    }

    /**
     * Turns a serialized key template into AesGcmParameters. Only the key size comes from the
     * serialized format: IV size is always 12 bytes and tag size 16, and the variant is the
     * template's output prefix type passed through dx1.a. A wrong type URL raises
     * IllegalArgumentException, while unparsable bytes or a nonzero version raise
     * GeneralSecurityException.
     */
    @Override
    public AesGcmParameters f(m02 keyTemplate) throws GeneralSecurityException {
        KeyTemplate protoKey = keyTemplate.b;
        // The type URL must match exactly. A mismatch raises IllegalArgumentException rather than
        // GeneralSecurityException, so callers catching only the latter will not intercept it.
        if (!protoKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(protoKey.getTypeUrl())));
        }
        AesGcmKeyFormat parameters;
        try {
            // Parsing uses an empty extension registry, so no extensions are recognized. A
            // malformed payload arrives as InvalidProtocolBufferException and is rethrown as the
            // cause of a GeneralSecurityException.
            parameters = AesGcmKeyFormat.parseFrom(protoKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
        }
        catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
        // The version is checked after parsing, and any nonzero value is rejected even when every
        // other field is valid.
        if (parameters.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        AesGcmParameters.Builder builder = AesGcmParameters.builder();
        // The key size is not checked in this method, so any limit on it comes from the builder.
        builder.setKeySizeBytes(parameters.getKeySize());
        builder.setIvSizeBytes(12);
        builder.setTagSizeBytes(16);
        builder.setVariant(dx1.a(protoKey.getOutputPrefixType()));
        return builder.build();
    }

    /**
     * Rebuilds a ChaCha20Poly1305Key from its serialized form. The input must be an l02: its a
     * field is compared with the expected type URL and c is parsed as the key proto. Field e goes
     * through rx1.a and field f is passed as is, as the first and last arguments of
     * ChaCha20Poly1305Key.create.
     */
    @Override
    public Key i(q02 serialization) throws GeneralSecurityException {
        // The cast comes before any check, so a q02 of another type fails with ClassCastException
        // rather than the IllegalArgumentException below.
        l02 key = (l02) serialization;
        if (!key.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            com.google.crypto.tink.proto.ChaCha20Poly1305Key protoKey = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(key.c, ExtensionRegistryLite.getEmptyRegistry());
            // This GeneralSecurityException is not an InvalidProtocolBufferException, so it passes
            // the catch below unchanged. Only parse failures are replaced there.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The raw key bytes go into SecretBytes through copyFrom, which takes a secret-key
            // access token, supplied here by InsecureSecretKeyAccess.get.
            return ChaCha20Poly1305Key.create(rx1.a(key.e), SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray(), InsecureSecretKeyAccess.get()), key.f);
        } catch (InvalidProtocolBufferException e) {
            // The parse exception is not attached as the cause, so only this message reaches the
            // caller.
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    /**
     * Wraps the key in m52. A key that is not an AeadKey throws ClassCastException.
     */
    @Override
    public Object j(Key key) throws GeneralSecurityException {
        AeadKey typedKey = (AeadKey) key;
        return new m52(typedKey);
    }

    /**
     * Formats the identity hash in lowercase hex, unaffected by any hashCode override. An identity
     * hash of 255 becomes "ff", and null gives "0" because identityHashCode(null) is 0.
     */
    public static final String identityHexString(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Builds a debug string for a continuation without letting its toString escape as an
     * exception. DescribedContinuation values use their own toString. Others get their toString
     * plus "@" and the identity hash, and if that toString throws, the class name replaces it.
     */
    public static final String safeToString(coroutines.Resumable value) {
        String result;
        if (value instanceof support.DescribedContinuation) {
            result = value.toString();
        }
        else {
            Object text;
            try {
                // String concatenation calls value.toString here, which is the call that may
                // throw.
                text = (value + "@" + identityHexString(value));
            } catch (Throwable e) {
                // The thrown error is kept as a failure value instead of being rethrown, so
                // exceptionOrNull below can choose the fallback.
                text = support.Results.failure(e);
            }
            // On success, text is the concatenated string and the cast holds. On failure, the name
            // comes from getClass, which is final and runs no code of the value's own.
            result = (String) (outcomes.Outcome.exceptionOrNull(text) != null ? (value.getClass().getName() + "@" + identityHexString(value)) : text);
        }
        return result;
    }

    /**
     * Looks up, by name, the public no-argument constructor of a class that must extend p0_2,
     * without creating an instance. A missing class gives ClassNotFoundException, and a class
     * outside p0_2 gives ClassCastException from asSubclass. A class lacking a public no-argument
     * constructor gives NoSuchMethodException.
     */
    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Class.forName resolves the class only when this runs, with no compile-time reference to
        // it, so callers must be ready for it to be absent.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(com.google.android.gms.internal.ads.p0_2.class).getConstructor();
    }

    /**
     * Casts the argument to wh0 and calls d on it. Any other type fails with ClassCastException,
     * and null passes the cast but fails with NullPointerException on the call.
     */
    @Override
    public void e(Object o) {
        ((wh0)o).d();
    }
}
