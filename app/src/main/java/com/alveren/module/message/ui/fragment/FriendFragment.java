/*
 * A ContactsFragment variant that turns on the new-friend row and owns a ContactPresenter, which
 * it detaches when the fragment is destroyed.
 */
package com.alveren.module.message.ui.fragment;

import com.alveren.module.message.presenter.ContactPresenter;

public class FriendFragment extends ContactsFragment {
    ContactPresenter friendPresenter;

    public FriendFragment(){
        super();
        showNewFriend = true;
        friendPresenter = new ContactPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (friendPresenter != null) {
            friendPresenter.detachView();
        }
    }
}
