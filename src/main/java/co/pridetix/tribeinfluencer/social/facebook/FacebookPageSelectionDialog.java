/*
 * Full-screen dialog that lists the user's Facebook pages not yet connected, lets them toggle any
 * number of rows, and sends the selected pages' access tokens to connect them as facebook_page
 * identities. At construction, incoming pages are marked added when the session creator already
 * has a matching page identity, and only the remaining pages get rows; if no rows are added, a
 * no-pages message shows. selectedPageList is kept in step with each row's tick and gates the
 * Continue button. The server's answer closes the dialog and goes to the
 * FacebookPageConnectCallback, and a connect event is logged.
 */
package co.pridetix.tribeinfluencer.social.facebook;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.FacebookPage;
import co.pridetix.tribeinfluencer.models.FacebookPage.PageData;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequest;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests;
import co.pridetix.tribeinfluencer.social.IdentityType;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FacebookPageSelectionDialog extends Dialog
        implements View.OnClickListener{

    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;

    @BindView(R.id.rl_fb_pages)
    RelativeLayout rlFbPages;

    @BindView(R.id.llPages)
    LinearLayout llPages;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    @BindView(R.id.tvNoPages)
    TextView tvNoPages;

    private final Context mContext;
    private final FacebookPageConnectCallback mCallback;
    private final List<FacebookPage.PageData> mPageList;
    private final List<PageData> selectedPageList = new ArrayList<>();
    private final ConnectEventHandler connectEventHandler = new ConnectEventHandler();

    public FacebookPageSelectionDialog(Context context, List<PageData> pageList,
                                       FacebookPageConnectCallback callback) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);

        // Content must be set before ButterKnife.bind, which looks the bound views up in the
        // window's view tree.
        setContentView(R.layout.dialog_facebook_page_selection);

        Objects.requireNonNull(
                this.getWindow()).setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(this.getContext(), R.color.color_page_selection)));

        ButterKnife.bind(this);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Loads the background image, scaled to the screen size and centre-cropped, into
        // rlFbPages, so the views must already be bound; the memory cache is skipped for this
        // image.
        Glide.with(context).load(R.drawable.ic_fb_page)
                .skipMemoryCache(true)
                .override(dm.widthPixels, dm.heightPixels)
                .centerCrop().into(new ViewTarget<RelativeLayout, Drawable>(rlFbPages) {

            @Override
            public void onResourceReady(
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                rlFbPages.setBackground(resource);
            }
        });

        // Both fields must be set before addFacebookPagesLayout below, which inflates rows through
        // mContext.
        this.mContext = context;
        this.mCallback = callback;

        this.mPageList = filterPages(pageList);

        // Continue starts dimmed and unclickable; onClick enables it once at least one page is
        // selected.
        btnContinue.setAlpha(0.3f);
        btnContinue.setClickable(false);

        txtHeader.setText(
                context.getResources().getString(R.string.lbl_facebook_page_selection_header));

        // Returns false when the page list is null or every page is already connected.
        if (!addFacebookPagesLayout()){
            tvNoPages.setVisibility(View.VISIBLE);
            tvNoPages.setText(getContext().getResources().getString(R.string.lbl_no_facebook_pages));
        }
    }

    /**
     * Marks each already-connected page in place and returns the same list, or null when pageList
     * is null. A connected page's id is the second '-'-separated part of the identity uid: uid
     * "x-123" gives "123", so the page with id "123" is set added. Uids without '-' are ignored,
     * and only the first matching page per identity is marked.
     */
    private List<FacebookPage.PageData> filterPages(List<FacebookPage.PageData> pageList) {
        List<IdentityV5> identities = Session.getInstance().getCreator()
                .getIdentityByIdentityType(IdentityType.FACEBOOK_PAGE);

        for (IdentityV5 identity : identities) {
            String uid = identity.getUid();
            if(pageList != null && uid.contains("-")) {
                String[] uidArr = uid.split("\\-");
                String pageId = uidArr[1];

                for (int i = 0; i < pageList.size(); i++) {
                    if(pageList.get(i).getId().equals(pageId)) {
                        pageList.get(i).setAdded(true);
                        break;
                    }
                }
            }
        }

        return pageList;
    }

    /**
     * Builds a new list of the pages not marked added, in their original order, leaving the input
     * list unchanged.
     */
    private List<PageData> getAvailableFacebookPages(List<PageData> pageList) {
        List<PageData> filteredPageList = new ArrayList<>();

        for (PageData pageData : pageList) {
            if(!pageData.isAdded()) {
                filteredPageList.add(pageData);
            }
        }

        return filteredPageList;
    }

    /**
     * Inflates one item_pages row per unconnected page and returns true once any row has been
     * added.
     */
    private boolean addFacebookPagesLayout() {
        boolean valueAdded = false;

        if(mPageList != null) {

            LayoutInflater inflater = LayoutInflater.from(mContext);

            List<PageData> filteredPageList = getAvailableFacebookPages(mPageList);

            for (PageData pageData: filteredPageList) {
                View pageLayout = inflater.inflate(R.layout.item_pages, null);
                TextView txtPageName = pageLayout.findViewById(R.id.txtPageName);
                txtPageName.setText(pageData.getName());

                // The PageData tag is how onClick tells which page a row stands for.
                pageLayout.setOnClickListener(this);
                pageLayout.setTag(pageData);
                llPages.addView(pageLayout);
                valueAdded = true;
            }
        }

        return valueAdded;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applies the dialog's window animation each time the dialog starts.
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.DialogAnimationTheme);
    }

    @OnClick(R.id.btnContinue)
    public void continueClicked() {
        // Collects access tokens in selection order and skips pages whose token is null or empty,
        // so the request can hold fewer items than there are selected pages.
        List<String> tokenList = new ArrayList<>();

        if(selectedPageList != null && selectedPageList.size() > 0) {
            for (PageData pageData: selectedPageList) {
                if (!TextUtils.isEmpty(pageData.getAccessToken())) {
                    tokenList.add(pageData.getAccessToken());
                }
            }
        }

        registerPagesOnTribe(tokenList);
    }

    @OnClick(R.id.lblClose)
    public void closeClicked() {
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        // A row's selected state is read from its tick: a null background means unselected, so the
        // click selects the row. Otherwise the row is deselected and its PageData is removed from
        // the list by equality.
        if (view.findViewById(R.id.imgSelected).getBackground() == null) {
            selectedPageList.add((PageData) view.getTag());
            view.findViewById(R.id.imgSelected).setBackground(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_tick_heavy));
        } else{
            selectedPageList.remove(view.getTag());
            view.findViewById(R.id.imgSelected).setBackground(null);
        }

        // Continue stays enabled only while at least one page is selected.
        if(selectedPageList != null && selectedPageList.size() > 0) {
            btnContinue.setAlpha(1.0f);
            btnContinue.setClickable(true);
        }else {
            btnContinue.setAlpha(0.3f);
            btnContinue.setClickable(false);
        }
    }

    /**
     * Shows a progress dialog, builds one facebook_page AddIdentityRequest per token and hands the
     * batch to the session to connect; closeDialog hides the progress on every outcome.
     */
    private void registerPagesOnTribe(List<String> accessTokenList) {
        App.getInstance().showProgressDialog(mContext, "", false);

        AddIdentityRequests request = new AddIdentityRequests();

        for (String accessToken: accessTokenList) {
            AddIdentityRequest addIdentityRequest = new AddIdentityRequest();
            addIdentityRequest.setOAuthToken(accessToken);
            addIdentityRequest.setProvider(IdentityType.FACEBOOK_PAGE);

            request.getItems().add(addIdentityRequest);
        }

        Session.getInstance().connectIdentities(request, new CreatorCallback() {
            @Override
            public void onSuccess(Creator creator) {
                // A creator with an identity list counts as success: an event is logged for every
                // identity it lists, and the dialog closes before the callback receives that list.
                // Otherwise the callback gets the generic server-error text.
                if(creator != null && creator.getIdentities() != null) {
                    List<IdentityV5> addedIdentityList = creator.getIdentities();

                    for (IdentityV5 identity : addedIdentityList) {
                        logConnectIdentityEvent(identity, null);
                    }

                    closeDialog();

                    mCallback.onFacebookPagesAdded(addedIdentityList);
                }else {
                    closeDialog();
                    mCallback.onFacebookPagesError(
                            getContext().getString(R.string.lbl_error_server));
                }
            }

            @Override
            public void onError(String error) {
                // The error is shown as a toast, passed to the callback and logged with no
                // identity.
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                closeDialog();
                mCallback.onFacebookPagesError(error);

                logConnectIdentityEvent(null, error);
            }
        });
    }

    private void closeDialog() {
        App.getInstance().hideLoading();
        this.dismiss();
    }

    public interface FacebookPageConnectCallback {
        void onFacebookPagesAdded(List<IdentityV5> identityList);
        void onFacebookPagesError(String error);
    }

    /**
     * Callers pass the identity on success and the error message on failure, with the other
     * argument null.
     */
    private void logConnectIdentityEvent(IdentityV5 identity, String eventStatusMessage) {
        connectEventHandler.sendConnectIdentityEvent(identity, eventStatusMessage);
    }
}
