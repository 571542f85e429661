/*
 * Shows a popup of up to four text options inflated from a layout, and reports a click on option 1
 * to 4 to a listener by its position. setTextIds or setTexts fill the first N options and hide the
 * rest, and options can be greyed out and re-enabled by the same position numbers. A
 * dismissedByClick flag, set in onClick and reset in dismiss, lets dismiss run dismissCallback
 * only when the popup closes without an option having been clicked. The popup is placed at the
 * top-right or bottom-right of the window holding the anchor view.
 */
package ui.tips;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

public class TipsPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * option1 to option4 map to R.id.textview1 to textview4 and to positions 1 to 4 in every
     * method below.
     */
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private View contentView;
    private Context context;
    /**
     * Set in onClick and read then cleared in dismiss.
     */
    private boolean dismissedByClick = false;
    /**
     * Runs only for a dismissal that no option click preceded.
     */
    private Runnable dismissCallback;
    private TipClickListener tipClickListener;


    public TipsPopupWindow(final Context context) {
        super(context);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent; the popup's own width and height settings below decide its
        // size.
        contentView = layoutInflater.inflate(R.layout.bec_pop_window_tips, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.setting_pop_anim);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own content is visible.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        // Outside touches and focus let a touch outside close the popup through the overridden
        // dismiss, which then fires dismissCallback.
        setOutsideTouchable(true);
        setFocusable(true);

        // All four options share this listener; onClick tells them apart by view id.
        option1 = (TextView) contentView.findViewById(R.id.textview1);
        option1.setOnClickListener(this);
        option2 = (TextView) contentView.findViewById(R.id.textview2);
        option2.setOnClickListener(this);
        option3 = (TextView) contentView.findViewById(R.id.textview3);
        option3.setOnClickListener(this);
        option4 = (TextView) contentView.findViewById(R.id.textview4);
        option4.setOnClickListener(this);
    }

    /**
     * 设置未点击选项而关闭PopupWindow时的回调
     */
    public void setDismissCallback(Runnable dismissCallback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20055);
        this.dismissCallback = dismissCallback;
        com.renvozo.library.appcia.anr.AnrTracer.exit(20055);
    }

    /**
     * 指定禁用选项
     */
    public void disableOption(int option) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20059);
        // A disabled view does not deliver clicks, so onClick never sees it; alpha 0.5 only greys
        // it. Values other than 1 to 4 change nothing.
        switch (option) {
            case 1:
                option1.setEnabled(false);
                option1.setAlpha(0.5f);
                break;
            case 2:
                option2.setEnabled(false);
                option2.setAlpha(0.5f);
                break;
            case 3:
                option3.setEnabled(false);
                option3.setAlpha(0.5f);
                break;
            case 4:
                option4.setEnabled(false);
                option4.setAlpha(0.5f);
                break;
            default:
                break;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20059);
    }

    public void enableOption(int option) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20060);
        // Undoes disableOption for the same position: clickable again and alpha back to 1.
        switch (option) {
            case 1:
                option1.setEnabled(true);
                option1.setAlpha(1f);
                break;

            case 2:
                option2.setEnabled(true);
                option2.setAlpha(1f);
                break;

            case 3:
                option3.setEnabled(true);
                option3.setAlpha(1f);
                break;

            case 4:
                option4.setEnabled(true);
                option4.setAlpha(1f);

                break;
            default:
                break;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20060);
    }

    /**
     * 设置监听
     */
    public void setTipClickListener(TipClickListener tipClickListener) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20056);
        this.tipClickListener = tipClickListener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(20056);
    }

    /**
     * 显示在右上角
     */
    public void showTopEnd(View anchor){
        com.renvozo.library.appcia.anr.AnrTracer.enter(20061);
        // The anchor only supplies the window; the popup sits at that window's top-right corner
        // with no offset, not beside the anchor.
        showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, 0, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20061);
    }

    /**
     * 显示在右下角
     */
    public void showBottomEnd(View anchor){
        com.renvozo.library.appcia.anr.AnrTracer.enter(20062);
        // Same as showTopEnd but pinned to the window's bottom-right corner.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20062);
    }


    public void setTextIds(int... textRes) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20057);
        // Null or empty input leaves every option unchanged.
        if (textRes == null || textRes.length == 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(20057);
            return;
        }
        // The lengths are exclusive, so at most one branch runs: two ids set option1 and option2
        // and hide 3 and 4. More than four ids match no branch and change nothing.
        if (textRes.length == 1) {
            option1.setText(textRes[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.GONE);
            option3.setVisibility(View.GONE);
            option4.setVisibility(View.GONE);
        }

        if (textRes.length == 2) {
            option1.setText(textRes[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setText(textRes[1]);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.GONE);
            option4.setVisibility(View.GONE);
        }

        if (textRes.length == 3) {
            option1.setText(textRes[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setText(textRes[1]);
            option2.setVisibility(View.VISIBLE);
            option3.setText(textRes[2]);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.GONE);
        }

        if (textRes.length == 4) {
            option1.setText(textRes[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setText(textRes[1]);
            option2.setVisibility(View.VISIBLE);
            option3.setText(textRes[2]);
            option3.setVisibility(View.VISIBLE);
            option4.setText(textRes[3]);
            option4.setVisibility(View.VISIBLE);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20057);
    }

    /**
     * Same visibility rules as setTextIds, but takes literal strings instead of resource ids.
     */
    public void setTexts(String... texts) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20058);
        // Null or empty input returns before any option is touched.
        if (texts == null || texts.length == 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(20058);
            return;
        }
        if (texts.length == 1) {
            option1.setText(texts[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.GONE);
            option3.setVisibility(View.GONE);
            option4.setVisibility(View.GONE);
        }

        if (texts.length == 2) {
            option1.setText(texts[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setText(texts[1]);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.GONE);
            option4.setVisibility(View.GONE);
        }

        if (texts.length == 3) {
            option1.setText(texts[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setText(texts[1]);
            option2.setVisibility(View.VISIBLE);
            option3.setText(texts[2]);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.GONE);
        }

        // Only exactly four strings show all options; a fifth string matches no branch and the
        // call changes nothing.
        if (texts.length == 4) {
            option1.setText(texts[0]);
            option1.setVisibility(View.VISIBLE);
            option2.setText(texts[1]);
            option2.setVisibility(View.VISIBLE);
            option3.setText(texts[2]);
            option3.setVisibility(View.VISIBLE);
            option4.setText(texts[3]);
            option4.setVisibility(View.VISIBLE);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20058);
    }

    @Override
    public void onClick(View v) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20063);
        // The flag is set before the listener runs, so if the listener dismisses the popup,
        // dismissCallback is skipped. onClick never dismisses the popup itself, and the flag stays
        // true until the next dismiss.
        switch (v.getId()) {
            case R.id.textview1:
                dismissedByClick = true;
                if (tipClickListener != null) {
                    tipClickListener.onTipClick(1);
                }
                break;
            case R.id.textview2:
                dismissedByClick = true;
                if (tipClickListener != null) {
                    tipClickListener.onTipClick(2);
                }
                break;
            case R.id.textview3:
                dismissedByClick = true;
                if (tipClickListener != null) {
                    tipClickListener.onTipClick(3);
                }
                break;
            case R.id.textview4:
                dismissedByClick = true;
                if (tipClickListener != null) {
                    tipClickListener.onTipClick(4);
                }
                break;
            default:
                break;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20063);
    }

    @Override
    public void dismiss() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20054);
        // The flag is checked after super.dismiss and then cleared, so the next showing starts
        // fresh. Clicking option 2 and then dismissing skips the callback, while a touch outside
        // runs it.
        super.dismiss();
        if (!dismissedByClick) {
            if (dismissCallback != null) {
                dismissCallback.run();
            }
        }
        dismissedByClick = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(20054);
    }


    /**
     * Receives the position, 1 to 4, of the option clicked; disabled options never report.
     */
    public interface TipClickListener {
        /**
         * @param clickPosition 点击控件位置，1 2 3 4
         */
        void onTipClick(int clickPosition);
    }

}
