/*
 * Holds the views of a dialog card whose root is a MaterialCardView: the text views btnApply and
 * btnCancel, the desc text and the llBtnContainer layout. inflate builds the layout and passes its
 * root to bind, which either returns a filled binding or throws NullPointerException when a
 * required view is missing.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class ApplyBothDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llBtnContainer;

  private ApplyBothDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull TextView desc, @NonNull LinearLayout llBtnContainer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.desc = desc;
    this.llBtnContainer = llBtnContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyBothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_both_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBothDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order; the first one that returns null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.btn_apply;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ApplyBothDialogBinding((MaterialCardView) rootView, btnApply, btnCancel, desc,
          llBtnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
