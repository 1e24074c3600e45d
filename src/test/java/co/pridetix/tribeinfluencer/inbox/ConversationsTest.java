/*
 * Exercises the Messages page of the inbox. openMessages taps the inbox tab, moves the inbox pager
 * to Messages and returns the conversation list. Tests seed a conversation through Creator and
 * BackendStandIn and check the list's preview. They then open ConversationDetailsActivity from the
 * row, send a reply and refresh the list. Another stops the backend to check that a failed send
 * gives the input back, and the last checks the empty view when there are no conversations.
 */
package co.pridetix.tribeinfluencer.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ConversationsTest extends AppTest {

    /** Home, tab 2 (inbox), Messages page: the conversation list as the stand-in holds it. */
    static ListView openMessages(Activity home) {
        ((ViewGroup) home.findViewById(R.id.bnTabs)).getChildAt(2).performClick();
        // The pager only exists once the tab's content is attached, so it is awaited before use.
        AppHost.await(() -> home.findViewById(R.id.vpgInbox) != null);
        ((ViewPager) home.findViewById(R.id.vpgInbox)).setCurrentItem(InboxPagerAdapter.INDEX_MESSAGES);
        // The list belongs to the Messages page, which appears only after the page switch.
        AppHost.await(() -> home.findViewById(R.id.lvFeedback) != null);
        return home.findViewById(R.id.lvFeedback);
    }

    @Test
    public void aBrandMessageShowsInTheInboxAndTheCreatorAnswersIt() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn();
        int conversation = Creator.startConversation();
        BackendStandIn.sendBrandMessage(conversation, "Please show the label");

        ListView list = openMessages(home);
        AppHost.await(() -> Screens.rows(list).contains("Please show the label"));
        // The row must begin with the brand's name, and on failure the whole row text is printed.
        assertTrue(Screens.rows(list), Screens.rows(list).startsWith("Sunny Skin | "));

        // Clicks row 0 at position 0 with id 0, and the list then starts the conversation's
        // detail.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = AppHost.nextStarted(4_000);
        assertEquals(ConversationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Built from the intent the row started, so the chat gets that conversation's extras.
        FragmentActivity chat = Robolectric.buildActivity(ConversationDetailsActivity.class, details).setup().get();
        ListView messages = chat.findViewById(R.id.lvConversation);
        AppHost.await(() -> Screens.rows(messages).contains("Please show the label"));

        ((EditText) chat.findViewById(R.id.etInput)).setText("  Done, label in frame 1 ");
        chat.findViewById(R.id.btnSend).performClick();
        AppHost.await(() -> Screens.rows(messages).contains("Done, label in frame 1"));

        // Back on the list, a pull to refresh reloads it from the stand-in: it previews the creator's answer.
        Screens.fragment(home, ConversationsFragment.class).onRefresh();
        AppHost.await(() -> Screens.rows(list).contains("Done, label in frame 1"));
    }

    @Test
    public void aMessageThatFailsToSendLeavesTheInputOpenForAnotherTry() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn();
        BackendStandIn.sendBrandMessage(Creator.startConversation(), "Please show the label");
        ListView list = openMessages(home);
        AppHost.await(() -> Screens.rows(list).contains("Please show the label"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        FragmentActivity chat = Robolectric.buildActivity(ConversationDetailsActivity.class, AppHost.nextStarted(4_000))
                .setup().get();
        ListView messages = chat.findViewById(R.id.lvConversation);
        AppHost.await(() -> Screens.rows(messages).contains("Please show the label"));

        EditText input = chat.findViewById(R.id.etInput);
        input.setText("Done, label in frame 1");
        BackendStandIn.stop();
        // The count is taken before sending, so the wait below ends only on a toast shown after
        // the click.
        int toasts = ShadowToast.shownToastCount();
        chat.findViewById(R.id.btnSend).performClick();
        AppHost.await(() -> ShadowToast.shownToastCount() > toasts);
        // Child 0 of the flipper is the send button, back in place after the failed send.
        assertEquals("send view back on its send button", 0, ((ViewFlipper) chat.findViewById(R.id.vfChatAction)).getDisplayedChild());
        assertTrue("input enabled again", input.isEnabled());
    }

    @Test
    public void withoutConversationsTheMessagesPageSaysSo() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.signIn();
        openMessages(home);
        // requireView throws if the fragment has no view. openMessages has already waited for its
        // list, so the view exists.
        View empty = Screens.fragment(home, ConversationsFragment.class).requireView().findViewById(R.id.emptyView);
        // isShown is true only when the view and all its ancestors are visible and attached.
        AppHost.await(() -> empty.isShown());
        StringBuilder shown = new StringBuilder();
        // Screens.texts appends the view's texts into the builder, which the assertion prints on
        // failure.
        Screens.texts(empty, shown);
        assertTrue(shown.toString(), shown.toString().contains("No conversations yet."));
    }
}
