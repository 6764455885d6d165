/*
 * Holds typed references to the views of the bg_list_adapter layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id in a fixed order and fails on the first one
 * that is absent. All fields are final and set only through bind, and getRoot returns the same
 * FrameLayout every time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;

public final class BgListAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linPro;

  @NonNull
  public final TextView txtTag;

  private BgListAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview,
      @NonNull ImageView ivSelect, @NonNull LinearLayout linPro, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivSelect = ivSelect;
    this.linPro = linPro;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, inflate would return
    // parent and bind would search the wrong tree. The parent still supplies layout parameters,
    // and addView then attaches the view only when asked. A null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bg_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lin_pro;
      LinearLayout linPro = ViewBindings.findChildViewById(rootView, id);
      if (linPro == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises a
      // ClassCastException, after all four lookups have passed.
      return new BgListAdapterBinding((FrameLayout) rootView, ivPreview, ivSelect, linPro, txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
