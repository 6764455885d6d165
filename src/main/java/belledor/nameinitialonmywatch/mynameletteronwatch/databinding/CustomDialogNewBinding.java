/*
 * Binds the custom_dialog_new layout: a CardView root with five required children, the
 * LinearLayout section1 and four TextViews. inflate creates the tree and hands its root to bind.
 * bind looks each child up by id and constructs the binding only when all five exist. Every field
 * is final and set once in the private constructor, so the binding always refers to the views of a
 * single inflated tree.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class CustomDialogNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private CustomDialogNewBinding(@NonNull CardView rootView, @NonNull LinearLayout section1,
      @NonNull TextView txtMessage, @NonNull TextView txtNeg, @NonNull TextView txtPos,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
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
  public static CustomDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; with true, inflate would return
    // parent, and bind would search the wrong view. The view is attached afterwards only on
    // request, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast requires the root to be a CardView; any other root type raises a
      // ClassCastException after the lookups succeed.
      return new CustomDialogNewBinding((CardView) rootView, section1, txtMessage, txtNeg, txtPos,
          txtTitle);
    }
    // For example, if txt_neg and txt_pos are both absent, the block is left at txt_neg. id then
    // holds R.id.txt_neg, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
