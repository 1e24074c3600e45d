/*
 * Base for list adapters that keep their backing list in data and inflate rows through mInflater,
 * both set once in the constructor.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * ArrayAdapter over a list the subclass keeps a hand on: data is the adapter's own list, so adding
 * to it and calling notifyDataSetChanged shows the new items.
 */
public class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    protected List<T> data;
    protected Context mContext;
    protected LayoutInflater mInflater;

    public BaseArrayAdapter(Context context, int resource, List<T> data) {
        super(context, resource, data);
        this.data = data;
        this.mContext = context;
        // Looked up once from the context here, so subclass row code can reuse it for every row.
        this.mInflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return data;
    }
}
