/*
 * Binds the info dialog card: inflate builds the info_dialog layout and bind finds six children by
 * id, one image and five text views, in field order before calling the private constructor. The
 * first missing child stops bind with a NullPointerException naming its resource, and the root
 * must be a CardView for the final cast.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPWatch;

  /**
   * The three numbered text views share the TextView type with title and txtClose, so the
   * constructor's argument order alone decides which view lands in which field.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtClose;

  private InfoDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivPWatch,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView title, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.ivPWatch = ivPWatch;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.title = title;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; attachToParent true then calls
    // addView on parent directly, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order; if ivPWatch and textView4 exist but textView5 does not, id
      // ends at textView5, and textView6, title and txtClose are never looked up.
      id = R.id.ivPWatch;
      ImageView ivPWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivPWatch == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      return new InfoDialogBinding((CardView) rootView, ivPWatch, textView4, textView5, textView6,
          title, txtClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
