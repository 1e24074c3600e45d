/*
 * Binds the views of the dialog_instgram_publish layout to typed fields, so callers reach the
 * scroll-view root and its twelve child views without repeated lookups. Callers either use
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a view
 * that is already inflated. bind resolves every child by ID and only then runs the private
 * constructor. All fields are final and set once, so an instance always reflects the view tree it
 * was built from.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class DialogInstgramPublishBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers read it through getRoot, which returns the
   * concrete type rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bottomElasticView;

  @NonNull
  public final AppCompatButton btnOpenInstagram;

  @NonNull
  public final ImageView imageViewCapCopied;

  @NonNull
  public final AppCompatTextView lblEarnedMsg;

  @NonNull
  public final LinearLayout llPaidPartnership;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textDescTwo;

  @NonNull
  public final AppCompatTextView textHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topElasticView;

  @NonNull
  public final AppCompatTextView tvInstaHandle;

  @NonNull
  public final AppCompatTextView tvLearnHow;

  private DialogInstgramPublishBinding(@NonNull ScrollView rootView,
      @NonNull View bottomElasticView, @NonNull AppCompatButton btnOpenInstagram,
      @NonNull ImageView imageViewCapCopied, @NonNull AppCompatTextView lblEarnedMsg,
      @NonNull LinearLayout llPaidPartnership, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textDescTwo, @NonNull AppCompatTextView textHeader,
      @NonNull Toolbar toolbar, @NonNull View topElasticView,
      @NonNull AppCompatTextView tvInstaHandle, @NonNull AppCompatTextView tvLearnHow) {
    this.rootView = rootView;
    this.bottomElasticView = bottomElasticView;
    this.btnOpenInstagram = btnOpenInstagram;
    this.imageViewCapCopied = imageViewCapCopied;
    this.lblEarnedMsg = lblEarnedMsg;
    this.llPaidPartnership = llPaidPartnership;
    this.textDesc = textDesc;
    this.textDescTwo = textDescTwo;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
    this.topElasticView = topElasticView;
    this.tvInstaHandle = tvInstaHandle;
    this.tvLearnHow = tvLearnHow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_* attributes from
   * the XML are not resolved against any container.
   */
  @NonNull
  public static DialogInstgramPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstgramPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps this call returning the layout's own root
    // rather than parent, so bind always receives the ScrollView; parent is still used to build
    // layout params.
    View root = inflater.inflate(R.layout.dialog_instgram_publish, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstgramPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: id is stored before each search, so a break leaves id naming exactly the
    // missing view; lookups run in field order and the first miss stops the rest. For example, if
    // textDesc is absent, the first five lookups succeed and id ends as R.id.textDesc.
    missingId: {
      id = R.id.bottomElasticView;
      View bottomElasticView = ViewBindings.findChildViewById(rootView, id);
      if (bottomElasticView == null) {
        break missingId;
      }

      id = R.id.btnOpenInstagram;
      AppCompatButton btnOpenInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInstagram == null) {
        break missingId;
      }

      id = R.id.imageViewCapCopied;
      ImageView imageViewCapCopied = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCapCopied == null) {
        break missingId;
      }

      id = R.id.lblEarnedMsg;
      AppCompatTextView lblEarnedMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblEarnedMsg == null) {
        break missingId;
      }

      id = R.id.llPaidPartnership;
      LinearLayout llPaidPartnership = ViewBindings.findChildViewById(rootView, id);
      if (llPaidPartnership == null) {
        break missingId;
      }

      id = R.id.textDesc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textDescTwo;
      AppCompatTextView textDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDescTwo == null) {
        break missingId;
      }

      id = R.id.textHeader;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topElasticView;
      View topElasticView = ViewBindings.findChildViewById(rootView, id);
      if (topElasticView == null) {
        break missingId;
      }

      id = R.id.tvInstaHandle;
      AppCompatTextView tvInstaHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaHandle == null) {
        break missingId;
      }

      id = R.id.tvLearnHow;
      AppCompatTextView tvLearnHow = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnHow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout's root is a
      // ScrollView and throws ClassCastException otherwise.
      return new DialogInstgramPublishBinding((ScrollView) rootView, bottomElasticView,
          btnOpenInstagram, imageViewCapCopied, lblEarnedMsg, llPaidPartnership, textDesc,
          textDescTwo, textHeader, toolbar, topElasticView, tvInstaHandle, tvLearnHow);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
