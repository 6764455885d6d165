/*
 * Binds the subscription screen's twelve named views, from the close and watch images to the
 * price, description and purchase texts, to typed fields on one object. Callers get it from
 * inflate, which builds the layout, or from bind on a root they already hold. Either way every
 * listed view must exist under a ConstraintLayout root, or bind throws before any binding is
 * returned.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout4;

  @NonNull
  public final LinearLayout cvFeatures;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPWatch;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final FrameLayout llPurchaseDetail;

  @NonNull
  public final LinearLayout llRestorePurchase;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPurchase;

  /**
   * Typed as a LinearLayout, so the view with this id must be one.
   */
  @NonNull
  public final LinearLayout txtTitle;

  /**
   * Private; instances come only from bind, which has already checked every argument.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout4, @NonNull LinearLayout cvFeatures,
      @NonNull ImageView ivClose, @NonNull ImageView ivPWatch, @NonNull ImageView ivTopView,
      @NonNull FrameLayout llPurchaseDetail, @NonNull LinearLayout llRestorePurchase,
      @NonNull TextView txtContinue, @NonNull TextView txtDesc, @NonNull TextView txtPrice,
      @NonNull TextView txtPurchase, @NonNull LinearLayout txtTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.cvFeatures = cvFeatures;
    this.ivClose = ivClose;
    this.ivPWatch = ivPWatch;
    this.ivTopView = ivTopView;
    this.llPurchaseDetail = llPurchaseDetail;
    this.llRestorePurchase = llRestorePurchase;
    this.txtContinue = txtContinue;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
    this.txtPurchase = txtPurchase;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below, so inflate always binds the root itself
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing id ends the block with id set to it, and later
    // views are not checked.
    missingId: {
      id = R.id.constraintLayout4;
      // findChildViewById is generic, so each assignment casts the found view; a view of another
      // class throws ClassCastException.
      LinearLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cvFeatures;
      LinearLayout cvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cvFeatures == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPWatch;
      ImageView ivPWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivPWatch == null) {
        break missingId;
      }

      id = R.id.ivTopView;
      ImageView ivTopView = ViewBindings.findChildViewById(rootView, id);
      if (ivTopView == null) {
        break missingId;
      }

      id = R.id.llPurchaseDetail;
      FrameLayout llPurchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseDetail == null) {
        break missingId;
      }

      id = R.id.llRestorePurchase;
      LinearLayout llRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (llRestorePurchase == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails here.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, constraintLayout4,
          cvFeatures, ivClose, ivPWatch, ivTopView, llPurchaseDetail, llRestorePurchase,
          txtContinue, txtDesc, txtPrice, txtPurchase, txtTitle);
    }
    // Names the missing view by its full resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
