/*
 * Binds a list item card that holds two images: inflate builds the gradient_adapter_view layout
 * and bind looks up gradientView and iv_selection, throwing a NullPointerException that names the
 * first one missing. The root must be a MaterialCardView, and it is exposed both through getRoot
 * and the public maincard field.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class GradientAdapterViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView gradientView;

  @NonNull
  public final ImageView ivSelection;

  /**
   * Not looked up: bind sets it to the root itself, so maincard and getRoot() return the same
   * object.
   */
  @NonNull
  public final MaterialCardView maincard;

  private GradientAdapterViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView gradientView, @NonNull ImageView ivSelection,
      @NonNull MaterialCardView maincard) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.ivSelection = ivSelection;
    this.maincard = maincard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached here; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gradient_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientAdapterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gradientView;
      ImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      // The root doubles as maincard; if it is not a MaterialCardView this cast throws
      // ClassCastException, and only after both lookups passed.
      MaterialCardView maincard = (MaterialCardView) rootView;

      return new GradientAdapterViewBinding((MaterialCardView) rootView, gradientView, ivSelection,
          maincard);
    }
    // id holds the last id tried, for example iv_selection when gradientView was found but
    // iv_selection was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
