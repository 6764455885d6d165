/*
 * Binds the color_picker_dialog_view layout, a CardView root with seven required children: two
 * slider bars, a ColorPickerView, an ImageView, a LinearLayout and two TextViews. inflate creates
 * the tree and hands its root to bind. bind checks the children in a fixed order and builds the
 * binding only when all seven are found. Every field is final and set in the private constructor,
 * so a binding always holds views from one inflated tree.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class ColorPickerDialogViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final BrightnessSlideBar brightnessSlide;

  @NonNull
  public final ColorPickerView ivColorPicker;

  @NonNull
  public final ImageView ivPreIcon;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtClose;

  private ColorPickerDialogViewBinding(@NonNull CardView rootView,
      @NonNull AlphaSlideBar alphaSlideBar, @NonNull BrightnessSlideBar brightnessSlide,
      @NonNull ColorPickerView ivColorPicker, @NonNull ImageView ivPreIcon,
      @NonNull LinearLayout llApply, @NonNull TextView title, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.alphaSlideBar = alphaSlideBar;
    this.brightnessSlide = brightnessSlide;
    this.ivColorPicker = ivColorPicker;
    this.ivPreIcon = ivPreIcon;
    this.llApply = llApply;
    this.title = title;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; with true, inflate would return
    // parent, and bind would look for the children under the wrong view. Attaching by hand
    // afterwards gives the same end result. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.color_picker_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlideBar == null) {
        break missingId;
      }

      id = R.id.brightnessSlide;
      BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.ivColorPicker;
      ColorPickerView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      id = R.id.ivPreIcon;
      ImageView ivPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreIcon == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type raises a
      // ClassCastException here, after all seven lookups have passed.
      return new ColorPickerDialogViewBinding((CardView) rootView, alphaSlideBar, brightnessSlide,
          ivColorPicker, ivPreIcon, llApply, title, txtClose);
    }
    // For example, if only txt_close is absent, id still holds R.id.txt_close. The message then
    // ends with its full resource name in the package:id/txt_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
