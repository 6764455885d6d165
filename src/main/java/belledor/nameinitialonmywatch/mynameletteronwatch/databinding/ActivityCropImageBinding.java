/*
 * Holds direct references to the crop screen's views: a ConstraintLayout root, the crop container,
 * the image cropping view and the toolbar. inflate builds the layout and hands the root to bind,
 * which looks up each required view and either returns a binding or throws when one is absent.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout crop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final MaterialToolbar toolbars;

  private ActivityCropImageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout crop,
      @NonNull CropImageView cropImageView, @NonNull MaterialToolbar toolbars) {
    this.rootView = rootView;
    this.crop = crop;
    this.cropImageView = cropImageView;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout parameters apply; attaching
    // happens just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the message below then names.
    missingId: {
      id = R.id.crop;
      LinearLayout crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.toolbars;
      MaterialToolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCropImageBinding((ConstraintLayout) rootView, crop, cropImageView,
          toolbars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
