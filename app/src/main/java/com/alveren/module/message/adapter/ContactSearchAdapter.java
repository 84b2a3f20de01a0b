/*
 * Contact search adapter built on BaseSearchSupportAdapter with the contact search row layout.
 * initInnerData adds nothing to searchOrigin and finishes init at once, so searches run on
 * whatever searchOrigin already holds.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ContactSearchViewHolder;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.service.message.core.model.ContactInfo;

public class ContactSearchAdapter extends BaseSearchSupportAdapter<ContactSearchViewHolder, ContactInfo> {
    public ContactSearchAdapter(ContactPresenter presenter) {

    }

    @Override
    public void initInnerData(final Object... args) {
        finishInit();
    }

    @Override
    protected int getLayout() {
        return R.layout.contactsearch_recycle_item;
    }
}
