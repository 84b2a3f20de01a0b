/*
 * Binds ResendHeadHolder's two header entries and wires both to the holder's onClick. Each view is
 * looked up, cast into its field, and kept in a private reference with a debouncing click
 * listener. unbind clears the fields and detaches both listeners through those references, so
 * neither view keeps a path back to the holder.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ResendHeadHolder_ViewBinding implements Unbinder {
    private ResendHeadHolder target;

    /**
     * Kept separately from the holder's fields so unbind can still detach the listeners after
     * those fields are nulled.
     */
    private View chooseAddressBookView;
    private View chooseMyGroupView;

    public ResendHeadHolder_ViewBinding(final ResendHeadHolder target, View source) {
        this.target = target;

        View chooseAddressBookTmp;
        chooseAddressBookTmp = Utils.findRequiredView(source, R.id.ll_choose_address_book, "field 'chooseAddressBook' and method 'onClick'");
        target.chooseAddressBook = Utils.castView(chooseAddressBookTmp, R.id.ll_choose_address_book, "field 'chooseAddressBook'", LinearLayout.class);
        chooseAddressBookView = chooseAddressBookTmp;
        // The debouncing listener passes one click through and ignores further clicks until it
        // re-enables itself on the main thread. A double tap therefore calls onClick once.
        chooseAddressBookTmp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View chooseMyGroupTmp;
        chooseMyGroupTmp = Utils.findRequiredView(source, R.id.ll_choose_my_group, "field 'chooseMyGroup' and method 'onClick'");
        target.chooseMyGroup = Utils.castView(chooseMyGroupTmp, R.id.ll_choose_my_group, "field 'chooseMyGroup'", LinearLayout.class);
        chooseMyGroupView = chooseMyGroupTmp;
        // The same onClick serves both entries; the view passed in is what tells them apart.
        chooseMyGroupTmp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ResendHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Throws on a second unbind. Without this check, the listener removal below would fail on
        // views that are already null.
        this.target = null;

        target.chooseAddressBook = null;
        target.chooseMyGroup = null;

        // Removing the listeners drops the anonymous classes that capture target, which would
        // otherwise keep the holder reachable from the views.
        chooseAddressBookView.setOnClickListener(null);
        chooseAddressBookView = null;
        chooseMyGroupView.setOnClickListener(null);
        chooseMyGroupView = null;
    }
}
