package co.pridetix.tribeinfluencer.badges;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.badges.notification.BadgesAchievedDialog;
import co.pridetix.tribeinfluencer.inbox.Creator;
import co.pridetix.tribeinfluencer.inbox.Screens;
import co.pridetix.tribeinfluencer.ui.activities.BadgeDetailsActivity;
import co.pridetix.tribeinfluencer.models.InfluencerBadge;
import co.pridetix.tribeinfluencer.viewmodels.InfluencerBadgesViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BadgesTest extends AppTest {

    /** The creator's badges as the app fetches them (E-INF-9), one per kind, sorted. */
    private static List<InfluencerBadge> fetch(InfluencerBadgesViewModel model) {
        AtomicReference<List<InfluencerBadge>> badges = new AtomicReference<>();
        model.getBadges().observeForever(badges::set);
        AppHost.await(() -> badges.get() != null);
        return badges.get();
    }

    /** What NotificationCountService does for a summary with badges (its caller is missing): the dialog of new badges. */
    @Test
    public void aNewBadgeShowsInTheDialogWhichMarksItViewedAndOpensItsDetails() throws Exception {
        Activity home = AppHost.signIn();
        Creator.connectInstagram();
        InfluencerBadgesViewModel model = new InfluencerBadgesViewModel();
        List<InfluencerBadge> fresh = model.getUnviewedBadges(fetch(model));
        assertEquals(1, fresh.size());

        BadgesAchievedDialog dialog = new BadgesAchievedDialog(home, fresh);
        dialog.show();
        AppHost.await(() -> {
            StringBuilder shown = new StringBuilder();
            Screens.texts(dialog.getWindow().getDecorView(), shown);
            return shown.toString().contains("Connected");
        });
        AppHost.await(() -> model.getUnviewedBadges(fetch(new InfluencerBadgesViewModel())).isEmpty());

        dialog.findViewById(R.id.btnDetails).performClick();
        Intent details = AppHost.nextStarted(4_000);
        assertEquals(BadgeDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity badge = Robolectric.buildActivity(BadgeDetailsActivity.class, details).setup().get();
        assertEquals("Connected", ((TextView) badge.findViewById(R.id.txt_badge_name)).getText().toString());
        assertEquals("Connect a social account", ((TextView) badge.findViewById(R.id.txt_how_to_badge)).getText().toString());
    }
}
