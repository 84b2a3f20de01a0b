/*
 * Pairs a PoiItem with a mutable selected flag, so a list can show search results and track which
 * ones are chosen without altering the PoiItem itself.
 */
package com.alveren.coco.map;

import com.amap.api.services.core.PoiItem;

public class SelectAdapterBean {
    private boolean selected;
    private PoiItem poiItem;

    public SelectAdapterBean(boolean selected, PoiItem poiItem) {
        this.selected = selected;
        this.poiItem = poiItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
