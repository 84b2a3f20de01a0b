package com.alveren.module.message.chat.widget.SelectView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.service.message.core.model.ICMessage;

/**
 * Text selection on a chat bubble (and other read-only texts): a long press selects the text,
 * highlights it in the builder's colour and shows an action menu (copy, select all, quote,
 * multi-select, and collapse for voice-to-text). One selection exists at a time, so the helper
 * is shared through get(); the screen binds itself with bindActivity and is told when the
 * selection ends.
 */
public class SelectTextHelper {
    private static final SelectTextHelper INSTANCE = new SelectTextHelper();

    private Builder bound;
    private ISelectExitListener exitListener;
    private TextView selectedView;
    private BackgroundColorSpan selectionSpan;
    private CharSequence selectedText;
    private PopupWindow actionView;
    private int menuX;
    private int menuY;
    /** Top-left and bottom-right of the area the menu may be shown in (screen coordinates). */
    private int borderTop = 0;
    private int borderBottom = Integer.MAX_VALUE;

    public static SelectTextHelper get() {
        return INSTANCE;
    }

    public void bind(Builder builder) {
        bound = builder;
    }

    public void bindActivity(ISelectExitListener listener) {
        exitListener = listener;
    }

    public boolean isBind() {
        return bound != null || exitListener != null;
    }

    public void unbind() {
        dropSelectMode();
        bound = null;
        exitListener = null;
    }

    public boolean isSelectMode() {
        return selectedView != null;
    }

    /**
     * The menu is kept inside the list: y is the top of the input area below it, and the list's
     * top is the upper border.
     */
    public void updateCursorBorders(int top, int bottom) {
        borderTop = Math.min(top, bottom);
        borderBottom = Math.max(top, bottom);
    }

    /** Selects the whole text of the view and shows the menu at (x, y) on screen. */
    public void showSelectView(TextView textView, Builder builder, int x, int y) {
        dropSelectMode();
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        bound = builder;
        selectedView = textView;
        select(0, text.length());
        menuX = x;
        menuY = Math.max(borderTop, Math.min(borderBottom, y));
        showActionView();
    }

    private void select(int start, int end) {
        Spannable spannable = selectedView.getText() instanceof Spannable
                ? (Spannable) selectedView.getText() : new SpannableString(selectedView.getText());
        if (selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
        }
        selectionSpan = new BackgroundColorSpan(bound.selectedColor);
        spannable.setSpan(selectionSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable != selectedView.getText()) {
            selectedView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        selectedText = spannable.subSequence(start, end).toString();
    }

    /** Ends the selection: highlight and menu go, and the screen is told (not multi-select). */
    public void dropSelectMode() {
        ICMessage message = bound == null ? null : bound.icMessage;
        boolean wasSelecting = clearSelection();
        if (wasSelecting && exitListener != null) {
            exitListener.onExit(false, message);
        }
    }

    private boolean clearSelection() {
        hideActionView();
        actionView = null;
        if (selectedView == null) {
            return false;
        }
        if (selectionSpan != null && selectedView.getText() instanceof Spannable) {
            ((Spannable) selectedView.getText()).removeSpan(selectionSpan);
        }
        selectionSpan = null;
        selectedView = null;
        selectedText = null;
        return true;
    }

    public void hideActionView() {
        if (actionView != null && actionView.isShowing()) {
            actionView.dismiss();
        }
    }

    public void showActionView() {
        if (selectedView == null || bound == null) {
            return;
        }
        if (actionView == null) {
            actionView = createActionView(selectedView.getContext());
        }
        if (!actionView.isShowing() && selectedView.getWindowToken() != null) {
            actionView.showAtLocation(selectedView, Gravity.TOP | Gravity.START, menuX, menuY);
        }
    }

    private PopupWindow createActionView(Context context) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setBackgroundColor(Color.DKGRAY);
        addItem(menu, android.R.string.copy, MenuHandleType.COPY);
        addItem(menu, android.R.string.selectAll, MenuHandleType.SELECT_ALL);
        if (bound.actionMenuOption) {
            // the plain option menu of read-only texts (notices, collections) ends here
            return new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addItem(menu, com.alveren.module.message.R.string.quote, MenuHandleType.QUOTE);
        if (!bound.hideMultiMenu) {
            addItem(menu, android.R.string.selectTextMode, MenuHandleType.MULTI_SELECT);
        }
        addItem(menu, android.R.string.cancel, MenuHandleType.COLLAPSE);
        return new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addItem(LinearLayout menu, int textRes, final MenuHandleType type) {
        TextView item = new TextView(menu.getContext());
        item.setText(textRes);
        item.setTextColor(Color.WHITE);
        int padding = (int) (10 * menu.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenu(type);
            }
        });
        menu.addView(item);
    }

    /** Runs one menu action on the current selection. */
    void onMenu(MenuHandleType type) {
        if (selectedView == null || bound == null) {
            return;
        }
        Builder builder = bound;
        CharSequence content = selectedText;
        String uid = builder.icMessage == null ? null : builder.icMessage.getSenderId();
        switch (type) {
            case SELECT_ALL:
                select(0, selectedView.getText().length());
                return;
            case COPY:
                ClipboardManager clipboard = (ClipboardManager) selectedView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
                }
                break;
            case MULTI_SELECT:
                clearSelection();
                if (exitListener != null) {
                    exitListener.onExit(true, builder.icMessage);
                }
                return;
            default:
                break;
        }
        if (builder.actionMenuListener != null) {
            builder.actionMenuListener.onTextHandled(content, uid, type);
        }
        dropSelectMode();
    }

    /** The menu actions, as the action listener receives them. */
    public enum MenuHandleType {
        COPY,
        SELECT_ALL,
        QUOTE,
        MULTI_SELECT,
        COLLAPSE
    }

    /** Receives the selected text, its sender's id and the chosen action. */
    public interface IActionMenuListener {
        void onTextHandled(CharSequence content, String uid, MenuHandleType handleType);
    }

    /** The selection ended; isMultiSendMode when the user chose to multi-select from it. */
    public interface ISelectExitListener {
        void onExit(boolean isMultiSendMode, ICMessage data);
    }

    /** What a selectable text is: its view, highlight colour, handle size, menu and message. */
    public static class Builder {
        final TextView textView;
        int selectedColor = 0x6633B5E5;
        float cursorHandleSizeInDp = 15;
        boolean actionMenuOption;
        boolean hideMultiMenu;
        ICMessage icMessage;
        IActionMenuListener actionMenuListener;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        /** true: the plain menu (copy, select all) of texts that are not chat messages. */
        public Builder setActionMenuOption(boolean actionMenuOption) {
            this.actionMenuOption = actionMenuOption;
            return this;
        }

        public Builder setIcMessage(ICMessage icMessage) {
            this.icMessage = icMessage;
            return this;
        }

        public Builder setActionMenuListener(IActionMenuListener listener) {
            this.actionMenuListener = listener;
            return this;
        }

        /** true: no multi-select item (voice-to-text selections). */
        public Builder setHideMultiMenu(boolean hideMultiMenu) {
            this.hideMultiMenu = hideMultiMenu;
            return this;
        }
    }
}
