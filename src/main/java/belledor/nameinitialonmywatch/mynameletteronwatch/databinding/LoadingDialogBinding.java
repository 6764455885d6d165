/*
 * Binds the loading dialog card, which holds a FrameLayout, a LottieAnimationView and three
 * TextViews. inflate builds the loading_dialog layout and passes its root to bind, which finds the
 * five children by id in field order and throws a NullPointerException naming the first missing
 * one. Only after all five are found is the root cast to CardView and handed to the private
 * constructor.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A LottieAnimationView from the Lottie library; the view under lottieAnimationView2 must be
   * that class or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private LoadingDialogBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.frameLayout = frameLayout;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: parent gives layout params only, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // title is the last lookup, so reaching the return means all five children were found; a
      // missing title leaves id at title's value for the message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoadingDialogBinding((CardView) rootView, cancel, frameLayout, lottieAnimationView2,
          msg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
