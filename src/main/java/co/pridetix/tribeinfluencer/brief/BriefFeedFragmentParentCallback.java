/*
 * Callbacks a child brief-feed fragment uses to reach its host: opening a tapped brief, showing
 * brand-match info, setting toolbar content, checking visibility and reporting scroll offset.
 */
package co.pridetix.tribeinfluencer.brief;

import android.view.View;

import co.pridetix.tribeinfluencer.models.BriefModel;

public interface BriefFeedFragmentParentCallback {
    public void onListFragmentInteraction(BriefModel campaignModel, int index, String parentView, View view);
    void onBrandMatchPillClicked();
    void setToolbarContent(boolean show, String tag);
    boolean isFragmentVisible(String tag);
    void onBottomScrollOffset(float yoffset);
}
