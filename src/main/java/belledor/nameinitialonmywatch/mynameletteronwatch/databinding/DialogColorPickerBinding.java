/*
 * Wraps the color picker dialog's view tree so callers reach its thirty views through typed final
 * fields instead of repeated lookups. inflate builds the tree from the dialog_color_picker layout
 * and hands the root to bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor, so a returned binding never holds a null field. If any child is missing,
 * bind throws a NullPointerException naming the first missing id, and no binding is created. The
 * root view itself must be a ConstraintLayout or the cast in bind fails.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;
import belledor.nameinitialonmywatch.mynameletteronwatch.customviews.GradientView;

import watchfacepixel.rtugeek.android.colorseekbar.ColorSeekBar;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup bind has already
   * null-checked, so it is non-null for the binding's whole life.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatCheckBox cbGradient;

  /**
   * cbGradient accepts any AppCompatCheckBox, this one only a MaterialCardView-free
   * MaterialCheckBox; a view of another class under this id makes the typed lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox cbGradientTemp;

  @NonNull
  public final ConstraintLayout clGradientFun;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final MaterialCardView cvColor1;

  @NonNull
  public final MaterialCardView cvColor2;

  @NonNull
  public final MaterialCardView cvGradientFun;

  @NonNull
  public final FrameLayout flGradientSub;

  /**
   * The project's own GradientView; the view under id gradientView must be that class here, while
   * GradientAdapterViewBinding looks up the same id name as a plain ImageView.
   */
  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ImageView ivDiagonalLeft;

  @NonNull
  public final ImageView ivDiagonalRight;

  @NonNull
  public final ShapeableImageView ivExchangeColor;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivPreIcon;

  @NonNull
  public final ImageView ivVertical;

  /**
   * Typed FrameLayout despite its name; the type, not the name, is what the lookup in bind is cast
   * to.
   */
  @NonNull
  public final FrameLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final LinearLayout llRadial;

  @NonNull
  public final MaterialCardView mcvgradientView;

  @NonNull
  public final AppCompatRadioButton rbdirectional;

  @NonNull
  public final AppCompatRadioButton rbradial;

  @NonNull
  public final RadioGroup rgGradientType;

  @NonNull
  public final SeekBar sbRadialSize;

  @NonNull
  public final MaterialTextView tvColor1;

  @NonNull
  public final MaterialTextView tvColor2;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * found; the constructor does no checks of its own.
   */
  private DialogColorPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull AppCompatCheckBox cbGradient, @NonNull MaterialCheckBox cbGradientTemp,
      @NonNull ConstraintLayout clGradientFun, @NonNull ImageView close,
      @NonNull ColorSeekBar colorSeekBar, @NonNull MaterialCardView cvColor1,
      @NonNull MaterialCardView cvColor2, @NonNull MaterialCardView cvGradientFun,
      @NonNull FrameLayout flGradientSub, @NonNull GradientView gradientView,
      @NonNull ShapeableImageView ivClose, @NonNull ImageView ivDiagonalLeft,
      @NonNull ImageView ivDiagonalRight, @NonNull ShapeableImageView ivExchangeColor,
      @NonNull ImageView ivHorizontal, @NonNull ImageView ivPreIcon, @NonNull ImageView ivVertical,
      @NonNull FrameLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llLinear, @NonNull LinearLayout llRadial,
      @NonNull MaterialCardView mcvgradientView, @NonNull AppCompatRadioButton rbdirectional,
      @NonNull AppCompatRadioButton rbradial, @NonNull RadioGroup rgGradientType,
      @NonNull SeekBar sbRadialSize, @NonNull MaterialTextView tvColor1,
      @NonNull MaterialTextView tvColor2) {
    // Assignments mirror the parameter order, and several parameters share a type, such as
    // cvColor1 and cvColor2, so swapping two of them would compile yet bind each view to the
    // other's field.
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbGradient = cbGradient;
    this.cbGradientTemp = cbGradientTemp;
    this.clGradientFun = clGradientFun;
    this.close = close;
    this.colorSeekBar = colorSeekBar;
    this.cvColor1 = cvColor1;
    this.cvColor2 = cvColor2;
    this.cvGradientFun = cvGradientFun;
    this.flGradientSub = flGradientSub;
    this.gradientView = gradientView;
    this.ivClose = ivClose;
    this.ivDiagonalLeft = ivDiagonalLeft;
    this.ivDiagonalRight = ivDiagonalRight;
    this.ivExchangeColor = ivExchangeColor;
    this.ivHorizontal = ivHorizontal;
    this.ivPreIcon = ivPreIcon;
    this.ivVertical = ivVertical;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llColor = llColor;
    this.llLinear = llLinear;
    this.llRadial = llRadial;
    this.mcvgradientView = mcvgradientView;
    this.rbdirectional = rbdirectional;
    this.rbradial = rbradial;
    this.rgGradientType = rgGradientType;
    this.sbRadialSize = sbRadialSize;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
  }

  /**
   * Returns the view passed to bind; when built through inflate, that is the top of the inflated
   * layout, attached to a parent only if inflate was asked to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching; with no parent the inflater has no
   * container to build the root's layout params from, so the root's layout_ attributes are dropped
   * until it is added somewhere.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent as the source of layout params but never lets the inflater attach, then
   * adds the root itself when attachToParent is true. That flag requires a non-null parent, since
   * addView is called on it directly; with a null parent and true, the call throws
   * NullPointerException.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws for a missing view, the root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up with ViewBindings.findChildViewById in the order of the fields, stopping at
   * the first null; the root itself is never looked up, only cast at the end.
   */
  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block ends in a return, so the code after it runs only by a break out of this label.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the failed one: if btn_ok is
      // found but cb_gradient is not, id ends as cb_gradient's value, the message names
      // cb_gradient, and the later views are never checked.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_gradient;
      AppCompatCheckBox cbGradient = ViewBindings.findChildViewById(rootView, id);
      if (cbGradient == null) {
        break missingId;
      }

      id = R.id.cb_gradient_temp;
      MaterialCheckBox cbGradientTemp = ViewBindings.findChildViewById(rootView, id);
      if (cbGradientTemp == null) {
        break missingId;
      }

      id = R.id.cl_gradient_fun;
      ConstraintLayout clGradientFun = ViewBindings.findChildViewById(rootView, id);
      if (clGradientFun == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.color_seek_bar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.cv_color1;
      MaterialCardView cvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (cvColor1 == null) {
        break missingId;
      }

      id = R.id.cv_color2;
      MaterialCardView cvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (cvColor2 == null) {
        break missingId;
      }

      id = R.id.cv_gradient_fun;
      MaterialCardView cvGradientFun = ViewBindings.findChildViewById(rootView, id);
      if (cvGradientFun == null) {
        break missingId;
      }

      id = R.id.fl_gradient_sub;
      FrameLayout flGradientSub = ViewBindings.findChildViewById(rootView, id);
      if (flGradientSub == null) {
        break missingId;
      }

      id = R.id.gradientView;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diagonal_left;
      ImageView ivDiagonalLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagonalLeft == null) {
        break missingId;
      }

      id = R.id.iv_diagonal_right;
      ImageView ivDiagonalRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagonalRight == null) {
        break missingId;
      }

      id = R.id.iv_exchange_color;
      ShapeableImageView ivExchangeColor = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeColor == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.ivPreIcon;
      ImageView ivPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreIcon == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      FrameLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = ViewBindings.findChildViewById(rootView, id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_radial;
      LinearLayout llRadial = ViewBindings.findChildViewById(rootView, id);
      if (llRadial == null) {
        break missingId;
      }

      id = R.id.mcvgradientView;
      MaterialCardView mcvgradientView = ViewBindings.findChildViewById(rootView, id);
      if (mcvgradientView == null) {
        break missingId;
      }

      id = R.id.rbdirectional;
      AppCompatRadioButton rbdirectional = ViewBindings.findChildViewById(rootView, id);
      if (rbdirectional == null) {
        break missingId;
      }

      id = R.id.rbradial;
      AppCompatRadioButton rbradial = ViewBindings.findChildViewById(rootView, id);
      if (rbradial == null) {
        break missingId;
      }

      id = R.id.rg_gradient_type;
      RadioGroup rgGradientType = ViewBindings.findChildViewById(rootView, id);
      if (rgGradientType == null) {
        break missingId;
      }

      id = R.id.sb_radial_size;
      SeekBar sbRadialSize = ViewBindings.findChildViewById(rootView, id);
      if (sbRadialSize == null) {
        break missingId;
      }

      id = R.id.tv_color1;
      MaterialTextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tv_color2;
      MaterialTextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, after the lookups have already run.
      return new DialogColorPickerBinding((ConstraintLayout) rootView, btnOk, cbGradient,
          cbGradientTemp, clGradientFun, close, colorSeekBar, cvColor1, cvColor2, cvGradientFun,
          flGradientSub, gradientView, ivClose, ivDiagonalLeft, ivDiagonalRight, ivExchangeColor,
          ivHorizontal, ivPreIcon, ivVertical, linearLayout5, linearLayout6, llColor, llLinear,
          llRadial, mcvgradientView, rbdirectional, rbradial, rgGradientType, sbRadialSize, tvColor1,
          tvColor2);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry; it throws
    // Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers see the same exception
    // class as for a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
