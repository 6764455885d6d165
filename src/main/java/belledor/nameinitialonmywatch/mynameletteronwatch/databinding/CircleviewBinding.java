/*
 * Binds the circleview layout, whose root is a MaterialCardView with one required child, the
 * ImageView ivSelection. inflate builds the tree and passes its root to bind. bind either returns
 * the binding or throws a NullPointerException that names the missing id.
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

public final class CircleviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final MaterialCardView maincard;

  private CircleviewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivSelection,
      @NonNull MaterialCardView maincard) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.maincard = maincard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, which bind then receives. When
    // attachToParent is true, addView attaches the card afterwards, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.circleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, R.id.iv_selection);
      if (ivSelection == null) {
        id = R.id.iv_selection;
        break missingId;
      }

      // maincard is the root view itself, so it is cast rather than searched for, because
      // findChildViewById looks only through the root's children. As a result, maincard and
      // getRoot return the same object.
      MaterialCardView maincard = (MaterialCardView) rootView;

      return new CircleviewBinding((MaterialCardView) rootView, ivSelection, maincard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
