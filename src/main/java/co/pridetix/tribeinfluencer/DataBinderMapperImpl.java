/*
 * Turns layout resource ids and view tags into generated binding objects for six layouts. The data
 * binding library can call getLayoutId to turn a view's tag string into a layout resource id, and
 * getDataBinder to turn that id into a local constant and build the matching binding class after
 * checking the view's tag. convertBrIdToString maps the ids declared in BR back to their names,
 * and collectDependencies adds the mapper from the library's baseAdapters package. All lookup
 * tables are static and filled once, when their class is loaded.
 */
package co.pridetix.tribeinfluencer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.databinding.EmptyViewBindingImpl;
import co.pridetix.tribeinfluencer.databinding.ErrorViewBindingImpl;
import co.pridetix.tribeinfluencer.databinding.FragmentInboxBindingImpl;
import co.pridetix.tribeinfluencer.databinding.FragmentRefreshListBindingImpl;
import co.pridetix.tribeinfluencer.databinding.LayoutNotificationRowBindingImpl;
import co.pridetix.tribeinfluencer.databinding.RowBadgeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, so 0, which SparseIntArray returns for a missing key, can mean the
   * layout is not one of these six.
   */
  private static final int LAYOUT_EMPTYVIEW = 1;

  private static final int LAYOUT_ERRORVIEW = 2;

  private static final int LAYOUT_FRAGMENTINBOX = 3;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 4;

  private static final int LAYOUT_LAYOUTNOTIFICATIONROW = 5;

  private static final int LAYOUT_ROWBADGE = 6;

  /**
   * Maps R.layout ids to the local constants above. The capacity of 6 matches the six entries put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.pridetix.tribeinfluencer.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.pridetix.tribeinfluencer.R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.pridetix.tribeinfluencer.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.pridetix.tribeinfluencer.R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.pridetix.tribeinfluencer.R.layout.layout_notification_row, LAYOUT_LAYOUTNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.pridetix.tribeinfluencer.R.layout.row_badge, LAYOUT_ROWBADGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so the switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Known layouts need a tag on their root view; a null tag throws here, before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYVIEW: {
          // Only the exact "_0" tag string matches. Calling equals on the literal means a tag that
          // is not a String simply fails the match and throws below.
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEW: {
          if ("layout/error_view_0".equals(tag)) {
            return new ErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHLIST: {
          if ("layout/fragment_refresh_list_0".equals(tag)) {
            return new FragmentRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONROW: {
          if ("layout/layout_notification_row_0".equals(tag)) {
            return new LayoutNotificationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBADGE: {
          if ("layout/row_badge_0".equals(tag)) {
            return new RowBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_badge is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding here, so a known layout
      // with a tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/row_badge_0" gives R.layout.row_badge, while an unknown tag gives null
    // from the map, which becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 are not in the table, so they return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, which Java initializes on first use, so this table is filled on the first
   * convertBrIdToString call. Its keys mirror the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "badge");
      sKeys.put(2, "context");
      sKeys.put(3, "interactionDelegate");
      sKeys.put(4, "notification");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder; these key strings must stay identical to the
   * literal tags compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/empty_view_0", co.pridetix.tribeinfluencer.R.layout.empty_view);
      sKeys.put("layout/error_view_0", co.pridetix.tribeinfluencer.R.layout.error_view);
      sKeys.put("layout/fragment_inbox_0", co.pridetix.tribeinfluencer.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_refresh_list_0", co.pridetix.tribeinfluencer.R.layout.fragment_refresh_list);
      sKeys.put("layout/layout_notification_row_0", co.pridetix.tribeinfluencer.R.layout.layout_notification_row);
      sKeys.put("layout/row_badge_0", co.pridetix.tribeinfluencer.R.layout.row_badge);
    }
  }
}
