// Stand-in for the Baidu Doc Reader SDK's BDocView (SDK and its document service not available here):
// a view that shows "title  page / pages" for the document of a BDocInfo instead of the rendered
// page. loadDoc checks the BDocInfo and reports onDocLoadFailed, or onDocLoadComplete and then
// onCurrentPageChanged(start page); while focused, the D-pad and page keys turn the pages within the
// readable range (the page count the caller set), each turn reported with
// onCurrentPageChanged. Callbacks arrive on the main looper.
package com.baidu.bdocreader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BDocView extends FrameLayout {
    private static final float LABEL_SIZE_SP = 16f;

    public interface OnDocLoadStateListener {
        void onDocLoadComplete();

        /** @param errorDesc ERROR_XXX_DESC(code=N) */
        void onDocLoadFailed(String errorDesc);

        /** @param currentPage 1-based */
        void onCurrentPageChanged(int currentPage);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView pageLabel;
    private OnDocLoadStateListener listener;
    private BDocInfo docInfo;
    private int currentPage;
    private int lastPage;

    public BDocView(Context context) {
        this(context, null);
    }

    public BDocView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BDocView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        pageLabel = new TextView(context);
        pageLabel.setGravity(Gravity.CENTER);
        addView(pageLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnDocLoadStateListener(OnDocLoadStateListener listener) {
        this.listener = listener;
    }

    /** Text scale of the page (1 = normal). */
    public void setFontSize(float fontSize) {
        if (fontSize > 0) {
            pageLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, LABEL_SIZE_SP * fontSize);
        }
    }

    public void loadDoc(final BDocInfo info) {
        final String error = check(info);
        if (error != null) {
            docInfo = null;
            postCallback(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDocLoadFailed(error);
                    }
                }
            });
            return;
        }
        docInfo = info;
        lastPage = info.totalPage;
        currentPage = Math.max(1, Math.min(info.startPage, lastPage));
        if (pageLabel.getParent() == null) {
            addView(pageLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showPage();
        final int shownPage = currentPage;
        postCallback(new Runnable() {
            @Override
            public void run() {
                if (listener != null && docInfo == info) {
                    listener.onDocLoadComplete();
                    listener.onCurrentPageChanged(shownPage);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (docInfo != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_PAGE_DOWN:
                    return turnTo(currentPage + 1);
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_PAGE_UP:
                    return turnTo(currentPage - 1);
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean turnTo(int page) {
        if (page < 1 || page > lastPage) {
            return false; // at the first or last readable page: let focus move on
        }
        currentPage = page;
        showPage();
        if (listener != null) {
            listener.onCurrentPageChanged(page);
        }
        return true;
    }

    private void showPage() {
        String title = docInfo.docTitle == null ? "" : docInfo.docTitle + "  ";
        pageLabel.setText(title + currentPage + " / " + lastPage);
    }

    private static String check(BDocInfo info) {
        if (info == null) {
            return "ERROR_DOC_INFO_DESC(code=1)";
        }
        if (TextUtils.isEmpty(info.host) || TextUtils.isEmpty(info.docId)
                || TextUtils.isEmpty(info.docType) || TextUtils.isEmpty(info.token)) {
            return "ERROR_DOC_PARAM_DESC(code=2)";
        }
        if (info.totalPage < 1) {
            return "ERROR_TOTAL_PAGE_DESC(code=3)";
        }
        if (info.startPage < 1) {
            return "ERROR_START_PAGE_DESC(code=4)";
        }
        return null;
    }

    private void postCallback(Runnable callback) {
        handler.post(callback);
    }
}
