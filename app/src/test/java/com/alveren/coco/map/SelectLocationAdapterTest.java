/*
 * Feeds SelectLocationAdapter two places around a fixed centre and checks, under Robolectric, that
 * setData selects the first place, that a bound row shows distance then address with its tick
 * hidden, that tapping an unselected row reports it once and moves the selection there, that
 * tapping it again is ignored, and that empty data clears the selection.
 */
package com.alveren.coco.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The nearby list shows each place's distance and keeps one place selected. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationAdapterTest {

    @Test
    public void firstPlaceIsSelectedAndTappingAnotherMovesTheSelection() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final List<PoiItem> tapped = new ArrayList<>();
        // Each tapped PoiItem is appended to the list, so its size counts listener calls.
        SelectLocationAdapter adapter = new SelectLocationAdapter(new LatLng(39.9, 116.4), tapped::add);
        List<SelectAdapterBean> data = new ArrayList<>();
        PoiItem near = new PoiItem("1", new LatLonPoint(39.9, 116.4), "Here", "Main St 1");
        // 0.02 degrees of latitude at about 111.2 km per degree puts this place roughly 2.22 km
        // from the centre, which the address pattern checks; the other place sits on the centre
        // itself.
        PoiItem far = new PoiItem("2", new LatLonPoint(39.92, 116.4), "There", "Main St 9");
        data.add(new SelectAdapterBean(false, near));
        data.add(new SelectAdapterBean(false, far));
        adapter.setData(data);
        assertSame(near, adapter.getSelectedBean().getPoiItem());

        FrameLayout parent = new FrameLayout(activity);
        // Binding position 1 shows the far place, the unselected one; the parent is only used when
        // the row is inflated.
        SelectLocationAdapter.ViewHolder farRow = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(farRow, 1);
        TextView address = farRow.itemView.findViewById(R.id.map_location_address);
        // About 2.2 km north, shown in km with two decimals, then the address.
        assertTrue(address.getText().toString(), address.getText().toString().matches("2\\.2\\dkm \\| Main St 9"));
        assertEquals(View.GONE, farRow.itemView.findViewById(R.id.map_location_selected).getVisibility());

        farRow.itemView.performClick();
        assertEquals(1, tapped.size());
        assertSame(far, tapped.get(0));
        assertSame(far, adapter.getSelectedBean().getPoiItem());
        assertFalse(data.get(0).isSelected());
        // The same holder shows its tick after the click, without a second bind call.
        assertEquals(View.VISIBLE, farRow.itemView.findViewById(R.id.map_location_selected).getVisibility());

        // Tapping the selected place again is ignored.
        farRow.itemView.performClick();
        assertEquals(1, tapped.size());

        // An empty list leaves no selected bean rather than failing.
        adapter.setData(new ArrayList<>());
        assertNull(adapter.getSelectedBean());
    }
}
