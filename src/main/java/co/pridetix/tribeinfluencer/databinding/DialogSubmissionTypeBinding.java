/*
 * Holds typed references to every view of the dialog_submission_type layout, so callers use fields
 * instead of repeated id lookups. The inflate overloads build the view tree, attach it to a parent
 * only when asked, and pass the root to bind. bind fetches each required child by id in a fixed
 * order and fails with the view's resource name at the first one that is absent. The root
 * LinearLayout is reachable through getRoot and also as submissionTypeBottomSheet, while
 * storyDivider is exposed as a DividerBinding rather than a raw view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * Instances are immutable, since every field is final and is set once in the private constructor.
 * The only ways to obtain one are inflate and bind, so every field is non-null by the time a
 * caller sees it.
 */
public final class DialogSubmissionTypeBinding implements ViewBinding {
  /**
   * This holds the same object as submissionTypeBottomSheet, because bind passes the casted root
   * for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View carouselDivider;

  @NonNull
  public final LinearLayout channels;

  @NonNull
  public final ImageView imgCarousel;

  @NonNull
  public final ImageView imgCarouselIG;

  @NonNull
  public final ImageView imgEduPortfolio;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView imgPostFB;

  @NonNull
  public final ImageView imgPostIG;

  @NonNull
  public final ImageView imgPostTwitter;

  @NonNull
  public final ImageView imgStory;

  @NonNull
  public final ImageView imgStoryIG;

  @NonNull
  public final ImageView imgTiktok;

  @NonNull
  public final ImageView imgTiktokIcon;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final LinearLayout linearLayoutInfDetail;

  @NonNull
  public final View postDivider;

  @NonNull
  public final RelativeLayout rlCarousel;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlStory;

  @NonNull
  public final RelativeLayout rlTiktok;

  /**
   * This is a nested binding rather than a View. Views inside the storyDivider block are reached
   * through DividerBinding's own fields.
   */
  @NonNull
  public final DividerBinding storyDivider;

  /**
   * This is the layout's root view itself, not a child, so it is cast in bind instead of being
   * looked up.
   */
  @NonNull
  public final LinearLayout submissionTypeBottomSheet;

  @NonNull
  public final AppCompatTextView tvCarousel;

  @NonNull
  public final AppCompatTextView tvCarouselDescription;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPostDesc;

  @NonNull
  public final AppCompatTextView tvStory;

  @NonNull
  public final AppCompatTextView tvStoryDescription;

  @NonNull
  public final AppCompatTextView tvTiktok;

  @NonNull
  public final AppCompatTextView tvTiktokDescription;

  /**
   * The constructor does no checks of its own and relies on bind having rejected every null before
   * calling it.
   */
  private DialogSubmissionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull View carouselDivider, @NonNull LinearLayout channels,
      @NonNull ImageView imgCarousel, @NonNull ImageView imgCarouselIG,
      @NonNull ImageView imgEduPortfolio, @NonNull ImageView imgPost, @NonNull ImageView imgPostFB,
      @NonNull ImageView imgPostIG, @NonNull ImageView imgPostTwitter, @NonNull ImageView imgStory,
      @NonNull ImageView imgStoryIG, @NonNull ImageView imgTiktok, @NonNull ImageView imgTiktokIcon,
      @NonNull View infoDivider, @NonNull LinearLayout linearLayoutInfDetail,
      @NonNull View postDivider, @NonNull RelativeLayout rlCarousel, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlPost, @NonNull RelativeLayout rlStory,
      @NonNull RelativeLayout rlTiktok, @NonNull DividerBinding storyDivider,
      @NonNull LinearLayout submissionTypeBottomSheet, @NonNull AppCompatTextView tvCarousel,
      @NonNull AppCompatTextView tvCarouselDescription, @NonNull AppCompatTextView tvInfo,
      @NonNull TextView tvLearnMore, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvPostDesc, @NonNull AppCompatTextView tvStory,
      @NonNull AppCompatTextView tvStoryDescription, @NonNull AppCompatTextView tvTiktok,
      @NonNull AppCompatTextView tvTiktokDescription) {
    this.rootView = rootView;
    this.carouselDivider = carouselDivider;
    this.channels = channels;
    this.imgCarousel = imgCarousel;
    this.imgCarouselIG = imgCarouselIG;
    this.imgEduPortfolio = imgEduPortfolio;
    this.imgPost = imgPost;
    this.imgPostFB = imgPostFB;
    this.imgPostIG = imgPostIG;
    this.imgPostTwitter = imgPostTwitter;
    this.imgStory = imgStory;
    this.imgStoryIG = imgStoryIG;
    this.imgTiktok = imgTiktok;
    this.imgTiktokIcon = imgTiktokIcon;
    this.infoDivider = infoDivider;
    this.linearLayoutInfDetail = linearLayoutInfDetail;
    this.postDivider = postDivider;
    this.rlCarousel = rlCarousel;
    this.rlInfo = rlInfo;
    this.rlPost = rlPost;
    this.rlStory = rlStory;
    this.rlTiktok = rlTiktok;
    this.storyDivider = storyDivider;
    this.submissionTypeBottomSheet = submissionTypeBottomSheet;
    this.tvCarousel = tvCarousel;
    this.tvCarouselDescription = tvCarouselDescription;
    this.tvInfo = tvInfo;
    this.tvLearnMore = tvLearnMore;
    this.tvPost = tvPost;
    this.tvPostDesc = tvPostDesc;
    this.tvStory = tvStory;
    this.tvStoryDescription = tvStoryDescription;
    this.tvTiktok = tvTiktok;
    this.tvTiktokDescription = tvTiktokDescription;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmissionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from any parent until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root rather
    // than the parent, which is what bind needs to receive. Passing a non-null parent still lets
    // the root's layout attributes produce params of the parent's type.
    View root = inflater.inflate(R.layout.dialog_submission_type, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from any earlier inflation of this layout, but it must be a LinearLayout or
   * the root casts below throw ClassCastException.
   */
  @NonNull
  public static DialogSubmissionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the lookup
    // that failed. Only the first absent view in this sequence is reported. For example, if both
    // imgPost and tvPost are missing, the message names imgPost.
    missingId: {
      id = R.id.carouselDivider;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. The assignment to a typed local adds a cast, so a view of the wrong class throws
      // ClassCastException rather than taking the break.
      View carouselDivider = ViewBindings.findChildViewById(rootView, id);
      if (carouselDivider == null) {
        break missingId;
      }

      id = R.id.channels;
      LinearLayout channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.imgCarousel;
      ImageView imgCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imgCarousel == null) {
        break missingId;
      }

      id = R.id.imgCarouselIG;
      ImageView imgCarouselIG = ViewBindings.findChildViewById(rootView, id);
      if (imgCarouselIG == null) {
        break missingId;
      }

      id = R.id.imgEduPortfolio;
      ImageView imgEduPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imgEduPortfolio == null) {
        break missingId;
      }

      id = R.id.imgPost;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.imgPostFB;
      ImageView imgPostFB = ViewBindings.findChildViewById(rootView, id);
      if (imgPostFB == null) {
        break missingId;
      }

      id = R.id.imgPostIG;
      ImageView imgPostIG = ViewBindings.findChildViewById(rootView, id);
      if (imgPostIG == null) {
        break missingId;
      }

      id = R.id.imgPostTwitter;
      ImageView imgPostTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgPostTwitter == null) {
        break missingId;
      }

      id = R.id.imgStory;
      ImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.imgStoryIG;
      ImageView imgStoryIG = ViewBindings.findChildViewById(rootView, id);
      if (imgStoryIG == null) {
        break missingId;
      }

      id = R.id.imgTiktok;
      ImageView imgTiktok = ViewBindings.findChildViewById(rootView, id);
      if (imgTiktok == null) {
        break missingId;
      }

      id = R.id.imgTiktokIcon;
      ImageView imgTiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTiktokIcon == null) {
        break missingId;
      }

      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.linearLayoutInfDetail;
      LinearLayout linearLayoutInfDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfDetail == null) {
        break missingId;
      }

      id = R.id.postDivider;
      View postDivider = ViewBindings.findChildViewById(rootView, id);
      if (postDivider == null) {
        break missingId;
      }

      id = R.id.rlCarousel;
      RelativeLayout rlCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rlCarousel == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlPost;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rlStory;
      RelativeLayout rlStory = ViewBindings.findChildViewById(rootView, id);
      if (rlStory == null) {
        break missingId;
      }

      id = R.id.rlTiktok;
      RelativeLayout rlTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rlTiktok == null) {
        break missingId;
      }

      id = R.id.storyDivider;
      // This is fetched as a plain View because it is the root of a nested block that gets its own
      // binding on the next line.
      View storyDivider = ViewBindings.findChildViewById(rootView, id);
      if (storyDivider == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DividerBinding.bind always receives a found
      // view.
      DividerBinding binding_storyDivider = DividerBinding.bind(storyDivider);

      // The root needs no lookup and cannot trigger the break, because findChildViewById never
      // returns rootView itself.
      LinearLayout submissionTypeBottomSheet = (LinearLayout) rootView;

      id = R.id.tvCarousel;
      AppCompatTextView tvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarousel == null) {
        break missingId;
      }

      id = R.id.tvCarouselDescription;
      AppCompatTextView tvCarouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselDescription == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvPost;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPostDesc;
      AppCompatTextView tvPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDesc == null) {
        break missingId;
      }

      id = R.id.tvStory;
      AppCompatTextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tvStoryDescription;
      AppCompatTextView tvStoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDescription == null) {
        break missingId;
      }

      id = R.id.tvTiktok;
      AppCompatTextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      id = R.id.tvTiktokDescription;
      AppCompatTextView tvTiktokDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktokDescription == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor's non-null contract holds.
      return new DialogSubmissionTypeBinding((LinearLayout) rootView, carouselDivider, channels,
          imgCarousel, imgCarouselIG, imgEduPortfolio, imgPost, imgPostFB, imgPostIG, imgPostTwitter,
          imgStory, imgStoryIG, imgTiktok, imgTiktokIcon, infoDivider, linearLayoutInfDetail,
          postDivider, rlCarousel, rlInfo, rlPost, rlStory, rlTiktok, binding_storyDivider,
          submissionTypeBottomSheet, tvCarousel, tvCarouselDescription, tvInfo, tvLearnMore, tvPost,
          tvPostDesc, tvStory, tvStoryDescription, tvTiktok, tvTiktokDescription);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
