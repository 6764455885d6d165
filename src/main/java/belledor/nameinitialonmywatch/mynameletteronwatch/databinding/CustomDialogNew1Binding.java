/*
 * Binds the custom_dialog_new_1 layout: a CardView root with six required children, namely the
 * AppCompatImageView cancel, the LinearLayout section1 and four TextViews. inflate creates the
 * tree and passes its root to bind. bind resolves each child by id and returns a binding only if
 * all six are present, otherwise it throws a NullPointerException naming the first missing one.
 * Callers then use the public final fields directly, and getRoot gives back the CardView itself.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class CustomDialogNew1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNeg;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtTitle;

  private CustomDialogNew1Binding(@NonNull CardView rootView, @NonNull AppCompatImageView cancel,
      @NonNull LinearLayout section1, @NonNull TextView txtMessage, @NonNull TextView txtNeg,
      @NonNull TextView txtPos, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.section1 = section1;
    this.txtMessage = txtMessage;
    this.txtNeg = txtNeg;
    this.txtPos = txtPos;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, which is what bind
    // must receive; parent is used only for layout parameters. Attaching happens afterwards
    // through addView, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_new_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNew1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order the fields are declared. When several views are absent, the
    // error names the earliest one; for example, cancel is reported before section1.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_neg;
      TextView txtNeg = ViewBindings.findChildViewById(rootView, id);
      if (txtNeg == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type raises a
      // ClassCastException once every child has been found.
      return new CustomDialogNew1Binding((CardView) rootView, cancel, section1, txtMessage, txtNeg,
          txtPos, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
