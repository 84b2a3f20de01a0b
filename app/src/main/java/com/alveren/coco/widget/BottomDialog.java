/*
 * A dialog pinned to the bottom of the screen that turns each string in a list into a row; tapping
 * a row passes the click to the caller's listener and closes the dialog. The constructors only
 * store the activity, listener, list and optional title. onCreate runs on first show: it picks a
 * layout based on whether a title is set, makes the window full-width with a slide animation, and
 * builds the adapter. refreshList can replace the rows either before or after that point. When the
 * full-screen flag is set, show() wraps the base show with immersive system-UI flags.
 */
package com.alveren.coco.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alveren.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class BottomDialog extends Dialog implements AdapterView.OnItemClickListener {
    private SelectDialogListener mListener;
    private SelectDialogCancelListener mCancelListener;
    private List<String> mList;
    private Activity mActivity;
    private String mTitle;
    /**
     * Stays null until onCreate builds it. Until then, refreshList only replaces mList, and
     * initView later hands that list to the new adapter.
     */
    private DialogAdapter dialogAdapter;
	/**
	 * Only the five-argument constructor sets this. The other constructors leave it false.
	 */
	private boolean isFullScreen;
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View view);
    }

    public BottomDialog(Context context) {
        super( context );
    }



    public List<String> getmList() {
        return mList;
    }

    public void refreshList(List<String> list) {
        this.mList = list;
        // Once this runs, mList and the adapter hold the same list object, so getmList returns
        // exactly the rows on screen.
        if (dialogAdapter!=null) {
            dialogAdapter.mStrings = list;
            dialogAdapter.notifyDataSetChanged();
        }
    }

    public BottomDialog(Activity activity, int theme, SelectDialogListener listener, List<String> list) {
        super( activity, theme );
        this.mActivity = activity;
        this.mListener = listener;
        this.mList = list;
        this.setCanceledOnTouchOutside( true );

    }
    public BottomDialog(Activity activity, int theme, SelectDialogListener listener, List<String> list,boolean isFullScreen) {
        super( activity, theme );
        this.mActivity = activity;
        this.mListener = listener;
        this.mList = list;
		this.isFullScreen=isFullScreen;
        this.setCanceledOnTouchOutside( true );

    }

    /**
     * Delegates to the four-argument constructor, so full screen stays off. A null or empty title
     * leaves mTitle null, which makes onCreate choose the untitled layout.
     */
    public BottomDialog(Activity activity, int theme, SelectDialogListener listener, String title, List<String> list) {
        this( activity, theme, listener, list );
        if (!TextUtils.isEmpty( title )) {
            this.mTitle = title;
        }
    }


	@Override
	public void show() {
		if (isFullScreen) {
			// The window is kept non-focusable while it is shown and the immersive flags are set
			// on its decor view; focus is allowed again only after both steps.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			super.show();
			fullScreenImmersive(getWindow().getDecorView());
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}else{
			super.show();
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // The layout is chosen once, on first creation, from mTitle, which only the titled
        // constructor can set.
        int layoutId = TextUtils.isEmpty( mTitle ) ? R.layout.dialog_bottom_sheet : R.layout.dialog_bottom_sheet2;
        View view = getLayoutInflater().inflate( layoutId, null );
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        setContentView( view, params );
        Window window = getWindow();
        // 设置显示动画
        window.setWindowAnimations( R.style.avideo_popu_anim );
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is the full display height in pixels, read from the owning activity's display.
        // mActivity must therefore be set, and only the activity constructors set it.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        onWindowAttributesChanged( wl );
        initView();

    }
	
	private void fullScreenImmersive(View view) {
		// Combined flags that lay the content out under the hidden status and navigation bars.
		// They are applied only on API 19 and above.
		int uiOptions =
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| 0x00001000;
		if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT) {
			view.setSystemUiVisibility(uiOptions);
		}


	}

	private void initView() {
        if (!TextUtils.isEmpty( mTitle )) {
            TextView textView = findViewById( R.id.dialog_title );
            textView.setText( mTitle );
        }

        // The adapter keeps its own reference to the list, and refreshList replaces that reference
        // later.
        dialogAdapter = new DialogAdapter( mList );
        ListView listView = findViewById( R.id.dialog_listView );
        listView.setOnItemClickListener( this );
        listView.setAdapter( dialogAdapter );
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSActionInstrumentation.onItemClickEnter( view, position, this );
		// The caller's listener sees the click before the dialog is dismissed.
		mListener.onItemClick( parent, view, position, id );
        dismiss();
		NBSActionInstrumentation.onItemClickExit();
    }

    private class DialogAdapter extends BaseAdapter {
        private List<String> mStrings;
        private LayoutInflater layoutInflater;

        public DialogAdapter(List<String> mStrings) {
            this.mStrings = mStrings;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return mStrings.get( position );
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ItemViewHolder itemViewHolder;
            if (convertView == null) {
                itemViewHolder = new ItemViewHolder();
                view = layoutInflater.inflate( R.layout.dialog_list_view, null );
                itemViewHolder.dialogItemButton = view.findViewById( R.id.tv_dialog_listView );
                itemViewHolder.divider = view.findViewById( R.id.view_listView_divider );
                itemViewHolder.lineView = view.findViewById( R.id.view_dialog_listView );
                view.setTag( itemViewHolder );
            } else {
                view = convertView;
                itemViewHolder = (ItemViewHolder) view.getTag();
            }
            itemViewHolder.dialogItemButton.setText( mStrings.get( position ) );
            // The thin line shows only on the second-to-last row, and dividers are hidden on the
            // last two rows. For example, with 4 items, rows 0 and 1 get a divider, row 2 gets the
            // line, and row 3 gets neither. With 1 item, size-2 is -1, so row 0 gets neither.
            if (position == mStrings.size() - 2) {
                itemViewHolder.lineView.setVisibility( View.VISIBLE );
            } else {
                itemViewHolder.lineView.setVisibility( View.GONE );
            }

            if (position == mStrings.size() - 2 || position == mStrings.size() - 1) {
                itemViewHolder.divider.setVisibility( View.GONE );
            } else {
                itemViewHolder.divider.setVisibility( View.VISIBLE );
            }

            return view;
        }
    }

    /**
     * Stored in each row's tag so that recycled rows can skip findViewById.
     */
    public static class ItemViewHolder {
        public TextView dialogItemButton;
        public View divider;
        public View lineView;
    }
}
