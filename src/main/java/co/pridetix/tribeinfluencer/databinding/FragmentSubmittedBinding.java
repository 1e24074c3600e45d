/*
 * Holds typed references to every view the fragment_submitted layout requires, so callers reach
 * them as fields instead of searching by id. inflate creates the layout and passes its root to
 * bind. bind checks each required child, wraps the included toolbar in its own binding, and only
 * then calls the private constructor; a missing child aborts with an exception naming its
 * resource. Because bind is the only path to the constructor, every public field is set and
 * non-null once an instance exists. The root LinearLayout is reachable both through getRoot and
 * through the llSubmitted field.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ListItemWithIndicator;

public final class FragmentSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gvInfluencerHeader;

  @NonNull
  public final TextView gvUploadProgress;

  @NonNull
  public final LinearLayout llSubmitted;

  /**
   * Nested binding built from the included toolbar's root view; callers reach the toolbar's
   * children through it rather than through a raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Every tvContent and tvSocial field is a ListItemWithIndicator except tvContentHeader and
   * tvContentRights, which are TextViews. If the layout gives one of these ids to a view of a
   * different class, bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ListItemWithIndicator tvContentDeclined;

  @NonNull
  public final TextView tvContentHeader;

  @NonNull
  public final ListItemWithIndicator tvContentLicensed;

  @NonNull
  public final ListItemWithIndicator tvContentPending;

  @NonNull
  public final TextView tvContentRights;

  @NonNull
  public final ListItemWithIndicator tvContentRightsAccepted;

  @NonNull
  public final ListItemWithIndicator tvContentRightsDeclined;

  @NonNull
  public final ListItemWithIndicator tvContentRightsRequested;

  @NonNull
  public final ListItemWithIndicator tvContentRightsSold;

  @NonNull
  public final ListItemWithIndicator tvContentWithdrawn;

  @NonNull
  public final ListItemWithIndicator tvSocialApproved;

  @NonNull
  public final ListItemWithIndicator tvSocialDeclined;

  @NonNull
  public final ListItemWithIndicator tvSocialPending;

  @NonNull
  public final ListItemWithIndicator tvSocialPreApproved;

  @NonNull
  public final ListItemWithIndicator tvSocialPublished;

  @NonNull
  public final ListItemWithIndicator tvSocialUploadProgress;

  @NonNull
  public final ListItemWithIndicator tvSocialWithdrawn;

  /**
   * The four vg fields are LinearLayout containers, each found by its own id below the root.
   */
  @NonNull
  public final LinearLayout vgContentCampaigns;

  @NonNull
  public final LinearLayout vgContentRights;

  @NonNull
  public final LinearLayout vgInfluencerCampaigns;

  @NonNull
  public final LinearLayout vgploadProgress;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the field list: neighbouring parameters share types, so a swap would still compile
   * but wire the wrong views.
   */
  private FragmentSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gvInfluencerHeader, @NonNull TextView gvUploadProgress,
      @NonNull LinearLayout llSubmitted, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull ListItemWithIndicator tvContentDeclined, @NonNull TextView tvContentHeader,
      @NonNull ListItemWithIndicator tvContentLicensed,
      @NonNull ListItemWithIndicator tvContentPending, @NonNull TextView tvContentRights,
      @NonNull ListItemWithIndicator tvContentRightsAccepted,
      @NonNull ListItemWithIndicator tvContentRightsDeclined,
      @NonNull ListItemWithIndicator tvContentRightsRequested,
      @NonNull ListItemWithIndicator tvContentRightsSold,
      @NonNull ListItemWithIndicator tvContentWithdrawn,
      @NonNull ListItemWithIndicator tvSocialApproved,
      @NonNull ListItemWithIndicator tvSocialDeclined,
      @NonNull ListItemWithIndicator tvSocialPending,
      @NonNull ListItemWithIndicator tvSocialPreApproved,
      @NonNull ListItemWithIndicator tvSocialPublished,
      @NonNull ListItemWithIndicator tvSocialUploadProgress,
      @NonNull ListItemWithIndicator tvSocialWithdrawn,
      @NonNull LinearLayout vgContentCampaigns, @NonNull LinearLayout vgContentRights,
      @NonNull LinearLayout vgInfluencerCampaigns, @NonNull LinearLayout vgploadProgress) {
    this.rootView = rootView;
    this.gvInfluencerHeader = gvInfluencerHeader;
    this.gvUploadProgress = gvUploadProgress;
    // Receives the same object as rootView.
    this.llSubmitted = llSubmitted;
    this.toolbarLayout = toolbarLayout;
    this.tvContentDeclined = tvContentDeclined;
    this.tvContentHeader = tvContentHeader;
    this.tvContentLicensed = tvContentLicensed;
    this.tvContentPending = tvContentPending;
    this.tvContentRights = tvContentRights;
    this.tvContentRightsAccepted = tvContentRightsAccepted;
    this.tvContentRightsDeclined = tvContentRightsDeclined;
    this.tvContentRightsRequested = tvContentRightsRequested;
    this.tvContentRightsSold = tvContentRightsSold;
    this.tvContentWithdrawn = tvContentWithdrawn;
    this.tvSocialApproved = tvSocialApproved;
    this.tvSocialDeclined = tvSocialDeclined;
    this.tvSocialPending = tvSocialPending;
    this.tvSocialPreApproved = tvSocialPreApproved;
    this.tvSocialPublished = tvSocialPublished;
    this.tvSocialUploadProgress = tvSocialUploadProgress;
    this.tvSocialWithdrawn = tvSocialWithdrawn;
    this.vgContentCampaigns = vgContentCampaigns;
    this.vgContentRights = vgContentRights;
    this.vgInfluencerCampaigns = vgInfluencerCampaigns;
    this.vgploadProgress = vgploadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, which the caller must add to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the new layout. bind would then cast and search the wrong view, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_submitted, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so it receives the same layout root in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentSubmittedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code, with id
    // still holding the id that failed. Example: if both gvUploadProgress and tvSocialPending are
    // absent, the search stops at gvUploadProgress, which is checked second, and that id is
    // reported.
    missingId: {
      id = R.id.gvInfluencerHeader;
      // The generic result type is taken from the variable, so a view of another class with this
      // id throws ClassCastException at this assignment.
      TextView gvInfluencerHeader = ViewBindings.findChildViewById(rootView, id);
      if (gvInfluencerHeader == null) {
        break missingId;
      }

      id = R.id.gvUploadProgress;
      TextView gvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (gvUploadProgress == null) {
        break missingId;
      }

      // The root itself serves as llSubmitted without any id lookup. A root that is not a
      // LinearLayout fails this cast.
      LinearLayout llSubmitted = (LinearLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is checked here only as a view with that id. The nested binding then handles
      // the toolbar's own children.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tvContentDeclined;
      ListItemWithIndicator tvContentDeclined = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDeclined == null) {
        break missingId;
      }

      id = R.id.tvContentHeader;
      TextView tvContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHeader == null) {
        break missingId;
      }

      id = R.id.tvContentLicensed;
      ListItemWithIndicator tvContentLicensed = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLicensed == null) {
        break missingId;
      }

      id = R.id.tvContentPending;
      ListItemWithIndicator tvContentPending = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPending == null) {
        break missingId;
      }

      id = R.id.tvContentRights;
      TextView tvContentRights = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRights == null) {
        break missingId;
      }

      id = R.id.tvContentRightsAccepted;
      ListItemWithIndicator tvContentRightsAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightsAccepted == null) {
        break missingId;
      }

      id = R.id.tvContentRightsDeclined;
      ListItemWithIndicator tvContentRightsDeclined = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightsDeclined == null) {
        break missingId;
      }

      id = R.id.tvContentRightsRequested;
      ListItemWithIndicator tvContentRightsRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightsRequested == null) {
        break missingId;
      }

      id = R.id.tvContentRightsSold;
      ListItemWithIndicator tvContentRightsSold = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightsSold == null) {
        break missingId;
      }

      id = R.id.tvContentWithdrawn;
      ListItemWithIndicator tvContentWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWithdrawn == null) {
        break missingId;
      }

      id = R.id.tvSocialApproved;
      ListItemWithIndicator tvSocialApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialApproved == null) {
        break missingId;
      }

      id = R.id.tvSocialDeclined;
      ListItemWithIndicator tvSocialDeclined = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialDeclined == null) {
        break missingId;
      }

      id = R.id.tvSocialPending;
      ListItemWithIndicator tvSocialPending = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialPending == null) {
        break missingId;
      }

      id = R.id.tvSocialPreApproved;
      ListItemWithIndicator tvSocialPreApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialPreApproved == null) {
        break missingId;
      }

      id = R.id.tvSocialPublished;
      ListItemWithIndicator tvSocialPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialPublished == null) {
        break missingId;
      }

      id = R.id.tvSocialUploadProgress;
      ListItemWithIndicator tvSocialUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUploadProgress == null) {
        break missingId;
      }

      id = R.id.tvSocialWithdrawn;
      ListItemWithIndicator tvSocialWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialWithdrawn == null) {
        break missingId;
      }

      id = R.id.vgContentCampaigns;
      LinearLayout vgContentCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (vgContentCampaigns == null) {
        break missingId;
      }

      id = R.id.vgContentRights;
      LinearLayout vgContentRights = ViewBindings.findChildViewById(rootView, id);
      if (vgContentRights == null) {
        break missingId;
      }

      id = R.id.vgInfluencerCampaigns;
      LinearLayout vgInfluencerCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (vgInfluencerCampaigns == null) {
        break missingId;
      }

      id = R.id.vgploadProgress;
      LinearLayout vgploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (vgploadProgress == null) {
        break missingId;
      }

      // rootView is cast again for the private field. It is the same object already cast for
      // llSubmitted, so both references are identical.
      return new FragmentSubmittedBinding((LinearLayout) rootView, gvInfluencerHeader,
          gvUploadProgress, llSubmitted, binding_toolbarLayout, tvContentDeclined, tvContentHeader,
          tvContentLicensed, tvContentPending, tvContentRights, tvContentRightsAccepted,
          tvContentRightsDeclined, tvContentRightsRequested, tvContentRightsSold,
          tvContentWithdrawn, tvSocialApproved, tvSocialDeclined, tvSocialPending,
          tvSocialPreApproved, tvSocialPublished, tvSocialUploadProgress, tvSocialWithdrawn,
          vgContentCampaigns, vgContentRights, vgInfluencerCampaigns, vgploadProgress);
    }
    // Reached only through a break. getResourceName turns the id into package, type and entry
    // name, for example package:id/vgploadProgress when the last check fails. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
