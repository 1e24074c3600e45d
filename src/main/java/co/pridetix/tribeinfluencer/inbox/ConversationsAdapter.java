/*
 * Fills the inbox list with one row per Conversation, reusing each row's ViewHolder through the
 * view tag. A row is drawn as unread, with a tinted background and a bold title and subtitle,
 * unless its last read time is at or after its last update. The preview text, a relative timestamp
 * and a round thumbnail loaded by Glide complete the row.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.util.BaseArrayAdapter;
import co.pridetix.tribeinfluencer.util.DateTimeUtils;
import co.pridetix.tribeinfluencer.util.Log;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class ConversationsAdapter extends BaseArrayAdapter<Conversation> {
    private final String TAG = ConversationsAdapter.class.getSimpleName();
    private final Context mContext;

    ConversationsAdapter(Context context, List<Conversation> conversations) {
        super(context, 0, conversations);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the tag. A recycled row gets its holder
        // back from the tag, so the view lookups run once per row view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_inbox, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With no lastReadAt, the conversation stays unread. Otherwise it counts as read when
        // lastReadAt is not before lastUpdatedAt: read at 10:05 and updated at 10:00 gives read,
        // while updated at 10:10 gives unread. A date that fails to parse makes the row show as
        // read.
        boolean isReadRecently = false;
        Conversation conversation = getItem(position);
        if (conversation.getLastReadAt() != null) {
            try {
                Date lastReadAt = DateTimeUtils.parseUTCStringToDate(conversation.getLastReadAt());
                Date lastUpdateAt = DateTimeUtils.parseUTCStringToDate(conversation.getLastUpdatedAt());
                isReadRecently = !lastReadAt.before(lastUpdateAt);
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
                isReadRecently = true;
            }
        }
        viewHolder.vgRoot.setBackgroundColor(ContextCompat.getColor(getContext(), isReadRecently ? R.color.white : R.color.color_notification_unread_bg));
        viewHolder.tvTitle.setText(conversation.getTitle());
        viewHolder.tvTitle.setTypeface(isReadRecently ? Typeface.DEFAULT : Typeface.defaultFromStyle(Typeface.BOLD));
        viewHolder.tvSubtitle.setText(conversation.getSubtitle());
        viewHolder.tvSubtitle.setTypeface(isReadRecently ? Typeface.DEFAULT : Typeface.defaultFromStyle(Typeface.BOLD));
        viewHolder.tvPreview.setText(conversation.getPreviewText());
        if (conversation.getLastUpdatedAt() != null) {
            viewHolder.tvTimestamp.setText(DateTimeUtils.convertInboxTimeToString(mContext, conversation.getLastUpdatedAt()));
        }

        // The thumbnail is scaled to fit, cropped to a circle, and replaced by the notification
        // placeholder when loading fails.
        Glide.with(mContext)
            .load(conversation.getImage().getThumbnailUrl())
            .fitCenter()
            .circleCrop()
            .error(R.drawable.notification_placeholder)
            .into(viewHolder.ivImage);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.vgRoot)
        public RelativeLayout vgRoot;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubtitle)
        public TextView tvSubtitle;
        @BindView(R.id.tvPreview)
        public TextView tvPreview;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTimestamp)
        public TextView tvTimestamp;

        /**
         * ButterKnife looks up every annotated id in the row view, and a missing one throws.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
